package o;

/**
 * A view or screen that takes the clicks its listeners forward to it. The listeners hold the host and
 * call one of the static entries below, each of which hands the click to {@link #onHostClick()}.
 */
public interface ClickHost {
    void onHostClick();

    static void handleClick(ClickHost host) {
        host.onHostClick();
    }

    static void onClicked(ClickHost host) {
        host.onHostClick();
    }

    static void processClick(ClickHost host) {
        host.onHostClick();
    }

    /** Keyed form of the same forward: the host is the first argument. */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        if (args.length > 0 && args[0] instanceof ClickHost) {
            ((ClickHost) args[0]).onHostClick();
            return null;
        }
        throw new UnsupportedOperationException("o.ClickHost.dispatch: entry " + key + " not in tree");
    }
}
