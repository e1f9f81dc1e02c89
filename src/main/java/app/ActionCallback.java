package app;

/**
 * A callback that takes the action button clicks its listener forwards to it.
 */
public interface ActionCallback {
    void onActionClick();

    static void handleClick(ActionCallback host) {
        host.onActionClick();
    }
}
