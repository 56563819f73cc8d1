/*
 * Shares a scroll origin: refresh copies the container's vertical scroll into viewport.origin.
 * container must be set before refresh.
 */
package host;

import android.view.View;

public final class SequenceHost {

    public View container;
    public final Viewport viewport = new Viewport();

    public void refresh() {
        viewport.origin = container.getScrollY();
    }

    public static final class Viewport { public float origin; }
}
