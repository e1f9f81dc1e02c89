package o;

/** Holder of the ActionHandler hosts that the listeners of this package forward their events to. */
public final class ActionHelpers {
    private ActionHelpers() {
    }

    /** A host whose static entries hand each event to its own method of the same name. */
    public interface ActionHandler {
        void handle();

        static void handle(ActionHandler host) {
            host.handle();
        }
    }
}
