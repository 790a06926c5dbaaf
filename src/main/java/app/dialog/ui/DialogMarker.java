/*
 * Empty interface with no methods; CommonDialog and CommonSupportDialog implement it.
 */
package app.dialog.ui;

public interface DialogMarker {
}
