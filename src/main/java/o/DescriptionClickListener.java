/*
 * Click listener that ignores the clicked view and forwards every click to
 * AttachmentItems.onItemsClick with the items captured at construction.
 */
package o;

import android.view.View;

public final class DescriptionClickListener implements View.OnClickListener {

    public final AttachmentItems items;

    public DescriptionClickListener(AttachmentItems feedParentNewsBundleItem) {
        this.items = feedParentNewsBundleItem;
    }

    @Override
    public final void onClick(View view) {
        AttachmentItems.onItemsClick(this.items);
    }
}
