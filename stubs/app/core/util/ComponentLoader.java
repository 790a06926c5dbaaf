// Stands in for the maker's SDK loader of remote components. Nothing is downloaded: load does
// nothing.
package app.core.util;

import android.app.Application;

public final class ComponentLoader {

    public static void load(Application app) {
    }
}
