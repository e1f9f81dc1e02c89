package o;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface ActivityRow {
    boolean onRowLongClick();

    static boolean onRowLongClick(ActivityRow host) {
        return host.onRowLongClick();
    }
}
