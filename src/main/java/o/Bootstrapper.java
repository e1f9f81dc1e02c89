package o;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface Bootstrapper {
    /** Keyed entry of the host's hidden method table, which is not in the tree. */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        throw new UnsupportedOperationException("o.Bootstrapper.dispatch: entry " + key + " not in tree");
    }
}
