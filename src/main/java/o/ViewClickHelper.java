package o;

/**
 * A view that handles clicks on its own; its click listener hands each click on through the
 * static forwarder, ignoring the clicked view.
 */
public interface ViewClickHelper {
    void onViewClicked();

    static void onViewClicked(ViewClickHelper host) {
        host.onViewClicked();
    }
}
