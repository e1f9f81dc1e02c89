package o;

/**
 * A screen that handles clicks on its foreground view; its click listener hands each click
 * on through the static forwarder.
 */
public interface ForegroundHost {
    void onForegroundClick();

    static void onForegroundClick(ForegroundHost host) {
        host.onForegroundClick();
    }
}
