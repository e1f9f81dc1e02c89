/*
 * Click listener that ignores the clicked view and sends each click to AttachmentItems.handleClick
 * with the items object it holds.
 */
package o;

import android.view.View;

public final class ExponentSeparatorClickListener implements View.OnClickListener {
    public final AttachmentItems items;

    public ExponentSeparatorClickListener(AttachmentItems items) {
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        AttachmentItems.handleClick(this.items);
    }
}
