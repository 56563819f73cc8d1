/*
 * Holds one static check of whether an item lies within a window measured from an anchor, after
 * the host's scroll origin is removed.
 */
package com.bumptech.glide;

import host.SequenceHost;
import items.Item;

public final class oOoOoOo0O0O0oO0o_2 {

    // The anchor accepts an item whose distance past it lies within extent.
    public static boolean oOoOoO0O0o0O0o0o(SequenceHost owner, Item item, Item anchor, float extent, int mode) {
        float distance = item.getPosition() - owner.viewport.origin - anchor.offset;
        // Mode 0 accepts both sides, any other mode only at or past the anchor: origin 100, offset
        // 30 and an item at 120 give -10, so mode 1 rejects it.
        return distance <= extent && (mode == 0 ? distance >= -extent : distance >= 0);
    }
}
