package o;

/**
 * A flow step that handles clicks on its own; its click listener hands each click on through
 * the static forwarder.
 */
public interface FlowController {
    void onClicked();

    static void onClicked(FlowController host) {
        host.onClicked();
    }
}
