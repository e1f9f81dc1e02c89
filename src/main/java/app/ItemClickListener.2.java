package app;

import android.view.View;

/**
 * Click handler that forwards its captured host and item id to the host's shared dispatcher rather
 * than acting itself.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemActionHost listener;
    public final long id;

    public ItemClickListener(ItemActionHost listener, long id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final void onClick(View it) {
        // Hands the host and the item id to the host's shared click dispatcher
        ItemActionHost.dispatcher.dispatch(new Object[]{listener, Long.valueOf(id)}, -173388701, 173388701,
                (int) System.currentTimeMillis());
    }
}
