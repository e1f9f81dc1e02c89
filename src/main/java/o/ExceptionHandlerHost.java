package o;

/**
 * An error screen that handles clicks on its own; its click listener hands each click on
 * through the static forwarder.
 */
public interface ExceptionHandlerHost {
    void onClicked();

    static void onClicked(ExceptionHandlerHost host) {
        host.onClicked();
    }
}
