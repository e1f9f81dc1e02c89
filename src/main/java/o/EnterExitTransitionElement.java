package o;

/**
 * A view that runs its enter or exit transition on a click; its click listener hands each
 * click on through the static forwarder, ignoring the clicked view.
 */
public interface EnterExitTransitionElement {
    void handleClick();

    static void handleClick(EnterExitTransitionElement host) {
        host.handleClick();
    }
}
