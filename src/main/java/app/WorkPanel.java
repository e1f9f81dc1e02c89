package app;

/**
 * A panel whose stop button click ends its running work.
 */
public interface WorkPanel {
    void onStopWorkClick();

    static void handleStopClick(WorkPanel host) {
        host.onStopWorkClick();
    }
}
