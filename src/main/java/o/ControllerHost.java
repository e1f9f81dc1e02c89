package o;

/** Hosts a toggle that ToggleClickListener forwards its clicks to. */
public interface ControllerHost {

    void onToggle();

    static void onToggle(ControllerHost host) {
        host.onToggle();
    }
}
