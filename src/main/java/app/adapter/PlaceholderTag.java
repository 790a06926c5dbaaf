/*
 * Empty class with no members, carrying no state or behavior.
 */
package app.adapter;

public class PlaceholderTag {
}
