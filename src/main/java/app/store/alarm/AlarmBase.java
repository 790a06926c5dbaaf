/*
 * Empty class with no fields or methods, so it holds no state or behavior.
 */
package app.store.alarm;

public class AlarmBase {

}
