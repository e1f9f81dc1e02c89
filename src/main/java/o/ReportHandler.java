package o;

/**
 * A report screen that handles clicks on its own; its click listener hands each click on
 * through the static forwarder.
 */
public interface ReportHandler {
    void handleClick();

    static void handleClick(ReportHandler host) {
        host.handleClick();
    }
}
