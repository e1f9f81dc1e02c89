package o;

/** Holder of the ClickTarget hosts that the listeners of this package forward their events to. */
public final class ClickableViews {
    private ClickableViews() {
    }

    /** A host whose static entries hand each event to its own method of the same name. */
    public interface ClickTarget {
        void onTargetClicked();

        static void onTargetClicked(ClickTarget host) {
            host.onTargetClicked();
        }
    }
}
