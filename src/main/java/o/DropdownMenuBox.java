package o;

/**
 * A dropdown box that opens or closes its menu on a click; its click listener hands each click
 * on through the static forwarder, ignoring the clicked view.
 */
public interface DropdownMenuBox {
    void handleClick();

    static void handleClick(DropdownMenuBox host) {
        host.handleClick();
    }
}
