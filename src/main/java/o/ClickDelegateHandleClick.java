package o;

import android.view.View;

public final class ClickDelegateHandleClick implements View.OnClickListener {
    public final ListItemAdapter.ItemViewHolder viewHolder;
    public final int index;

    public ClickDelegateHandleClick(ListItemAdapter.ItemViewHolder viewHolder, int index) {
        this.viewHolder = viewHolder;
        this.index = index;
    }

    public final void onClick(View view) {
        ListItemAdapter.ItemViewHolder.handleClick(this.viewHolder, this.index);
    }
}
