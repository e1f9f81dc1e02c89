package o;

/** A screen that runs the action its click listeners forward to it. */
public interface ActionHost {
    void onHostAction();

    static void handleClick(ActionHost host) {
        host.onHostAction();
    }

    static void handleActionClick(ActionHost host) {
        host.onHostAction();
    }

    static void performAction(ActionHost host) {
        host.onHostAction();
    }

    /** Keyed form of the same forward: the host is the first argument. */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        if (args.length > 0 && args[0] instanceof ActionHost) {
            ((ActionHost) args[0]).onHostAction();
            return null;
        }
        throw new UnsupportedOperationException("o.ActionHost.dispatch: entry " + key + " not in tree");
    }
}
