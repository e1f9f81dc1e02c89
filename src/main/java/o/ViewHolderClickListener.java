/*
 * Click listener tied to one item view holder; it forwards each click to the holder's static click
 * handler.
 */
package o;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final ItemAdapter.ViewHolder holder;

    public ViewHolderClickListener(ItemAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemAdapter.ViewHolder.onItemClicked(this.holder);
    }
}
