package o;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface CheckedStateTarget {
    void handleCheckedChange(boolean flag);

    static void handleCheckedChange(CheckedStateTarget host, boolean flag) {
        host.handleCheckedChange(flag);
    }
}
