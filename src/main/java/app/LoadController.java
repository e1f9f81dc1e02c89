package app;

/**
 * A loader that takes the (re)load clicks its listeners forward to it.
 */
public interface LoadController {
    void onLoadClick();

    static void handleClick(LoadController host) {
        host.onLoadClick();
    }
}
