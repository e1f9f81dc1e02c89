package o;

/**
 * A foreground view that handles clicks on its own; its click listener hands each click on
 * through the static forwarder.
 */
public interface ForegroundHelper {
    void handleClick();

    static void handleClick(ForegroundHelper host) {
        host.handleClick();
    }
}
