package app;

/**
 * A screen that takes the navigation clicks its listeners forward to it.
 */
public interface NavigationTarget {
    void onNavigationClick();

    static void handleClick(NavigationTarget host) {
        host.onNavigationClick();
    }
}
