package o;

/**
 * A section whose visibility a click toggles; its click listener hands each click on through
 * the static forwarder.
 */
public interface FlowVisibility {
    void toggleVisibility();

    static void toggleVisibility(FlowVisibility host) {
        host.toggleVisibility();
    }
}
