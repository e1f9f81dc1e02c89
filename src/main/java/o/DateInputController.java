package o;

/**
 * The host that the listeners of this package hold and forward their events to; its entries are
 * reached through the host's keyed method table.
 */
public interface DateInputController {
    /** Keyed entry of the host's hidden method table, which is not in the tree. */
    static Object invokeById(Object[] args, int key, int keyComplement, int identity) {
        throw new UnsupportedOperationException("o.DateInputController.invokeById: entry " + key + " not in tree");
    }
}
