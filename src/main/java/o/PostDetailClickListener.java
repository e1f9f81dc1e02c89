/*
 * Click listener with three roles, chosen by constructor. Each constructor fills only the fields
 * its role reads, nulls the rest and records the role in kind. onClick then switches on kind to
 * call the matching static handler.
 */
package o;

import android.view.View;
import com.torlavia.stockplus.ui.post.PostDetailActivity;
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter;


public final class PostDetailClickListener implements View.OnClickListener {
    public final PostDetailActivity activity;
    public final long postId;
    public final PostDetailObserver observer;
    public final ActionModeHelper.Dispatcher dispatcher;
    public final PostDetailContentAdapter.ContentItem item;
    /**
     * Role selector: 0 for the activity and post id, 1 for the observer and activity, any other
     * value for the dispatcher and content item.
     */
    private final int kind;

    public PostDetailClickListener(PostDetailActivity activity, long postId) {
        this.activity = activity;
        this.postId = postId;
        this.observer = null;
        this.dispatcher = null;
        this.item = null;
        this.kind = 0;
    }

    public PostDetailClickListener(PostDetailObserver postDetailObserver, PostDetailActivity postDetailActivity) {
        this.observer = postDetailObserver;
        this.activity = postDetailActivity;
        this.postId = 0L;
        this.dispatcher = null;
        this.item = null;
        this.kind = 1;
    }

    public PostDetailClickListener(ActionModeHelper.Dispatcher dispatcher, PostDetailContentAdapter.ContentItem item) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.activity = null;
        this.postId = 0L;
        this.observer = null;
        this.kind = 2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Packs the activity and the boxed post id into an argument array; the trailing
                // integers go to dispatch as they stand.
                PostDetailActivity.dispatch(new Object[]{this.activity, Long.valueOf(this.postId)}, 1090750974, -1090750965, (int) System.currentTimeMillis());
                break;
            }
            case 1: {
                PostDetailActivity.onDetailClick(this.observer, this.activity);
                break;
            }
            // Only the third constructor reaches this branch, since it stores kind 2 and the other
            // two store 0 and 1.
            default: {
                ActionModeHelper.Dispatcher.dispatch(this.dispatcher, this.item);
                break;
            }
        }
    }
}
