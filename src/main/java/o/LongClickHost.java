package o;

/**
 * A view or screen that takes the long clicks its listeners forward to it; the returned flag says
 * whether the long click was consumed.
 */
public interface LongClickHost {
    boolean onHostLongClickEvent();

    static boolean handleLongClick(LongClickHost host) {
        return host.onHostLongClickEvent();
    }

    static boolean onHostLongClick(LongClickHost host) {
        return host.onHostLongClickEvent();
    }

    /** Keyed form of the same forward: the host is the first argument. */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        if (args.length > 0 && args[0] instanceof LongClickHost) {
            return ((LongClickHost) args[0]).onHostLongClickEvent();
        }
        throw new UnsupportedOperationException("o.LongClickHost.dispatch: entry " + key + " not in tree");
    }
}
