package o;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface ItemActionHost {
    void onItemClicked(String text, long id);

    static void onItemClicked(String text, ItemActionHost host, long id) {
        host.onItemClicked(text, id);
    }
}
