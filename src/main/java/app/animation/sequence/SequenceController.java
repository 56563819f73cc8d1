/*
 * Wraps a SequenceWalker: the constructor gives it the host and the anchor item, and walk passes
 * an item list straight to it and returns the item it picks.
 */
package app.animation.sequence;

import host.SequenceHost;
import items.Item;

import java.util.List;

public final class SequenceController {

    public boolean suspended;
    public final SequenceWalker walker = new SequenceWalker(this);

    public SequenceController(SequenceHost host, Item anchor) {
        walker.owner = host;
        walker.anchorItem = anchor;
    }

    public Item walk(List<Item> items) {
        return walker.walk(items);
    }
}
