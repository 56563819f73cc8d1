/*
 * Finds a view by id under root; findViewById gives null when no view has that id.
 */
package viewutil;

import android.view.View;

public final class ViewLookup {

    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }
}
