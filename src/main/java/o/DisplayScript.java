package o;

/**
 * A script item that handles clicks on its own; its click listener hands each click on
 * through the static forwarder.
 */
public interface DisplayScript {
    void handleClick();

    static void handleClick(DisplayScript host) {
        host.handleClick();
    }
}
