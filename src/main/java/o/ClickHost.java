package o;

/**
 * A view or screen that handles clicks on its own; its click listeners hand each click on
 * through the static forwarders, ignoring the clicked view.
 */
public interface ClickHost {
    void handleClick();

    static void handleClick(ClickHost host) {
        host.handleClick();
    }

    static void processClick(ClickHost host) {
        host.handleClick();
    }
}
