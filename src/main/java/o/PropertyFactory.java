package o;

/** Holder of the ClickHandler hosts that the listeners of this package forward their events to. */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    /** A host whose static entries hand each event to its own method of the same name. */
    public interface ClickHandler {
        void handleClick();

        static void handleClick(ClickHandler host) {
            host.handleClick();
        }
    }
}
