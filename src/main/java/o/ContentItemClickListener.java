/*
 * Forwards a click on the attached view to ContentItem.perform with the item given at
 * construction, ignoring the view argument.
 */
package o;

import android.view.View;

public final class ContentItemClickListener implements View.OnClickListener {
    public final ContentItem item;

    public ContentItemClickListener(ContentItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ContentItem.perform(this.item);
    }
}
