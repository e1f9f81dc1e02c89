package o;

/** Holder of the AddressSection hosts that the listeners of this package forward their events to. */
public final class AddressScreen {
    private AddressScreen() {
    }

    /** A host whose static entries hand each event to its own method of the same name. */
    public interface AddressSection {
        void onAddressClick();

        static void onAddressClick(AddressSection host) {
            host.onAddressClick();
        }
    }
}
