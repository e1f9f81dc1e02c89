package app;

/**
 * A usage row that takes the clicks its listener forwards to it.
 */
public interface UsageItem {
    void onUsageClick();

    static void handleClick(UsageItem host) {
        host.onUsageClick();
    }
}
