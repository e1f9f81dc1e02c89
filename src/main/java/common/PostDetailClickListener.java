/*
 * Forwards each click to PostDetailClickHandler.Dispatcher.dispatchClick with the stored item
 * holder; the clicked view is unused.
 */
package common;

import android.view.View;

public final class PostDetailClickListener implements View.OnClickListener {
    public final PostDetailAdapter.ItemHolder itemHolder;

    public PostDetailClickListener(PostDetailAdapter.ItemHolder itemHolder) {
        this.itemHolder = itemHolder;
    }

    public final void onClick(View view) {
        PostDetailClickHandler.Dispatcher.dispatchClick(this.itemHolder);
    }
}
