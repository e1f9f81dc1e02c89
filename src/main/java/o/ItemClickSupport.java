package o;

/**
 * Holder of the Item of a clickable list row.
 */
public interface ItemClickSupport {
    /**
     * A list row that handles clicks on its own; its click listener hands each click on through
     * the static forwarder, ignoring the clicked view.
     */
    interface Item {
        void onItemClick();

        static void onItemClick(Item item) {
            item.onItemClick();
        }
    }
}
