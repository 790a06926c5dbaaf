/*
 * Declares an empty interface with no methods to implement.
 */
package app.register.callback;

public interface RegisterCallback {

}
