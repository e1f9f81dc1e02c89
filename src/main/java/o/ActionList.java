package o;

/**
 * Holder of the Entry of an action list.
 */
public interface ActionList {
    /**
     * An action list row that handles clicks on its own; its click listener hands each click on
     * through the static forwarder, ignoring the clicked view.
     */
    interface Entry {
        void onEntryClick();

        static void onEntryClick(Entry entry) {
            entry.onEntryClick();
        }
    }
}
