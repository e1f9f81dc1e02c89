package app;

/**
 * A selector of kinds that takes the clicks its listeners forward to it.
 */
public interface KindSelector {
    void onKindClick();

    static void handleClick(KindSelector host) {
        host.onKindClick();
    }
}
