package o;

import android.view.View;

/**
 * Passes every click to ItemController.handleClick with the stored controller. The view is unused.
 */
public final class UnshareClickListener implements View.OnClickListener {
    public final ItemController controller;

    public UnshareClickListener(ItemController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemController.handleClick(this.controller);
    }
}
