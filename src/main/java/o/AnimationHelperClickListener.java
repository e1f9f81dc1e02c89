/*
 * Click listener that forwards each click to the static ItemActionHost.onItemClicked with the tag,
 * host and item id fixed at construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class AnimationHelperClickListener implements View.OnClickListener {

    public final String tag;
    public final ItemActionHost helper;
    public final long itemId;

    public AnimationHelperClickListener(String tag,
                                        final ItemActionHost helper, final long itemId) {
        this.tag = tag;
        this.helper = helper;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(final View view) {
        ItemActionHost.onItemClicked(tag, this.helper, this.itemId);
    }
}
