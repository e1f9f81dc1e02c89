package o;

/** Holder of the ItemHolder hosts that the listeners of this package forward their events to. */
public final class PropertyList {
    private PropertyList() {
    }

    /** A host whose static entries hand each event to its own method of the same name. */
    public interface ItemHolder {
        void onItemClick();

        static void onItemClick(ItemHolder host) {
            host.onItemClick();
        }
    }
}
