package app;

/**
 * A view or screen that takes the touches its listeners forward to it; the returned flag says whether the touch was consumed.
 */
public interface TouchHost {
    boolean onHostTouch(android.view.MotionEvent event);

    static boolean onTouchUpEvent(TouchHost host, android.view.MotionEvent event) {
        return host.onHostTouch(event);
    }

    /** Keyed form of the same forward: the host is the first argument (the event is not passed). */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        if (args.length > 0 && args[0] instanceof TouchHost) {
            return ((TouchHost) args[0]).onHostTouch(null);
        }
        throw new UnsupportedOperationException("app.TouchHost.dispatch: entry " + key + " not in tree");
    }
}
