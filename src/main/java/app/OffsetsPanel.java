package app;

/**
 * A panel whose reset button click resets its offsets.
 */
public interface OffsetsPanel {
    void onResetOffsetsClick();

    static void handleResetClick(OffsetsPanel host) {
        host.onResetOffsetsClick();
    }
}
