package app;

/**
 * A view or screen that takes the check changes its toggle listeners forward to it.
 */
public interface ToggleHost {
    void onHostCheckedChanged(boolean checked);

    static void handleCheckedChanged(ToggleHost host, boolean checked) {
        host.onHostCheckedChanged(checked);
    }
}
