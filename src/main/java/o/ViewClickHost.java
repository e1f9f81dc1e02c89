package o;

/**
 * A view or screen that takes the clicks its listeners forward to it.
 */
public interface ViewClickHost {
    void onHostViewClick();

    static void handleClick(ViewClickHost host) {
        host.onHostViewClick();
    }

    static void onViewClicked(ViewClickHost host) {
        host.onHostViewClick();
    }
}
