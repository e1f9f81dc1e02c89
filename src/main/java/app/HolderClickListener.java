/*
 * Click listener that ignores the clicked view and passes its stored list holder to
 * ItemClickHandler.handleClick.
 */
package app;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final ItemAdapter.Holder holder;

    public HolderClickListener(ItemAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickHandler.handleClick(this.holder);
    }
}
