/*
 * An item fixed at a position within a container view, with a settable offset and holders for
 * extent and mode. When it is the anchor, its offset shifts the window that oOoOoOo0O0O0oO0o_2
 * checks items against.
 */
package items;

import android.view.View;

public final class Item {

    public float offset;
    public final Metrics metrics = new Metrics();
    public final Params params = new Params();
    private final View container;
    private final float position;

    public Item(View container, float position) {
        this.container = container;
        this.position = position;
    }

    public View getContainer() {
        return container;
    }

    public float getPosition() {
        return position;
    }

    public static final class Metrics { public float extent; }

    public static final class Params { public int mode; }
}
