package app;

/**
 * A panel that takes the clicks on its content forwarded by its listener.
 */
public interface ContentPanel {
    void onContentClick();

    static void handleContentClick(ContentPanel host) {
        host.onContentClick();
    }
}
