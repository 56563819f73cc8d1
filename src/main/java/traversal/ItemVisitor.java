/*
 * A template walk: reset once, then visit the items in order, returning the first whose visit
 * gives 0, or null when none does.
 */
package traversal;

import items.Item;

import java.util.List;

public abstract class ItemVisitor {

    public abstract void reset();

    public abstract int visit(Item item);

    public final Item walk(List<Item> items) {
        reset();
        for (Item item : items) if (visit(item) == 0) return item;
        return null;
    }
}
