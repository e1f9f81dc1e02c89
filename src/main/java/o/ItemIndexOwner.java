package o;

/**
 * The host that the listeners of this package hold and forward their events to; its entries are
 * reached through the host's keyed method table.
 */
public interface ItemIndexOwner {
    /** Keyed entry of the host's hidden method table, which is not in the tree. */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        throw new UnsupportedOperationException("o.ItemIndexOwner.dispatch: entry " + key + " not in tree");
    }
}
