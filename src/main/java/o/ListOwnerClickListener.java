package o;

import android.view.View;

/**
 * Click listener that only forwards to ListOwner.handleClick.
 */
public final class ListOwnerClickListener implements View.OnClickListener {
    public final ListOwner owner;

    public ListOwnerClickListener(ListOwner listOwner) {
        this.owner = listOwner;
    }

    public final void onClick(View view) {
        ListOwner.handleClick(this.owner);
    }
}
