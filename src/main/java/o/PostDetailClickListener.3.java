package o;

import android.view.View;

import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter;

/**
 * Forwards each click to the static dispatch with the dispatcher and content item captured at
 * construction. The clicked view is ignored.
 */
public final class PostDetailClickListener implements View.OnClickListener {
    public final ActionModeHelper.Dispatcher dispatcher;
    public final PostDetailContentAdapter.ContentItem item;

    public PostDetailClickListener(ActionModeHelper.Dispatcher dispatcher, PostDetailContentAdapter.ContentItem item) {
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionModeHelper.Dispatcher.dispatch(this.dispatcher, this.item);
    }
}
