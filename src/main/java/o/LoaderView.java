package o;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface LoaderView {
    void handleClick();

    static void handleClick(LoaderView host) {
        host.handleClick();
    }
}
