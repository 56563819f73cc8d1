/*
 * Scans items on behalf of a SequenceController, looking for one that an acceptance check against
 * the anchor item passes. reset clears the per-pass state, and visit runs once per item. visit
 * counts calls, skips the anchor itself and checks the container of the first item only. When an
 * item is accepted, it stores that item's distance from the viewport origin.
 */
package app.animation.sequence;

import host.SequenceHost;
import items.Item;
import traversal.ItemVisitor;

public final class SequenceWalker extends ItemVisitor {
    public final SequenceController parent;
    public SequenceHost owner;

    public Item anchorItem;
    public Item firstItem;
    public Item pendingItem;

    /**
     * reset leaves this untouched, so a negative value from an earlier acceptance carries into
     * later passes.
     */
    public float remainingDistance;

    public boolean found;
    public int callCount;

    public SequenceWalker(SequenceController parent) {
        this.parent = parent;
    }

    @Override
    public final void reset() {
        callCount = 0;
        firstItem = null;
        pendingItem = null;

        found = false;
    }

    // Returns 0 once the anchor accepts the item, otherwise 1.
    @Override
    public final int visit(Item item) {
        // While suspended, items are not counted.
        if (parent.suspended) return 1;

        callCount++;

        if (item == anchorItem) {
            pendingItem = null;
            found = false;
            return 1;
        }

        if (firstItem == null) {
            firstItem = item;

            // On a container mismatch, firstItem stays set, so later items skip this check.
            if (item.getContainer() != owner.container) return 1;
        }

        // Uses the distance stored by the last accepted item, taken before refresh. For example,
        // position 40, origin 50 and offset 0 give -10, which counts as hidden.
        boolean prevCompletelyHidden = (remainingDistance < 0);
        int status = 1;
        owner.refresh();

        if (prevCompletelyHidden) pendingItem = null;
        else {
            boolean accepted = com.bumptech.glide.oOoOoOo0O0O0oO0o_2.oOoOoO0O0o0O0o0o(owner, item, anchorItem, anchorItem.metrics.extent, anchorItem.params.mode);

            if (!(found = accepted)) {
                pendingItem = item;
            } else {
                // For example, position 120, origin 100 and offset 5 give 15.
                remainingDistance = item.getPosition() - owner.viewport.origin - anchorItem.offset;

                status = 0;
            }
        }

        return status;
    }
}
