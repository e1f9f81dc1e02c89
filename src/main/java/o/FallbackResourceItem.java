package o;

/**
 * An item shown with a fallback resource that handles clicks on its own; its click listener
 * hands each click on through the static forwarder.
 */
public interface FallbackResourceItem {
    void onFallbackClicked();

    static void onFallbackClicked(FallbackResourceItem host) {
        host.onFallbackClicked();
    }
}
