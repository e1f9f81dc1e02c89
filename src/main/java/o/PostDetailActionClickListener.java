/*
 * Click listener that forwards a captured post detail activity and post id to the activity's
 * static dispatcher.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.post.PostDetailActivity;

public final class PostDetailActionClickListener implements View.OnClickListener {
    public final PostDetailActivity activity;
    /**
     * Boxed with Long.valueOf at click time so that it fits the Object array passed to dispatch.
     */
    public final long postId;

    public PostDetailActionClickListener(PostDetailActivity postDetailActivity, long postId) {
        this.activity = postDetailActivity;
        this.postId = postId;
    }

    /**
     * The current time is cast to int, so only its low 32 bits reach dispatch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Routed through the activity's static dispatcher with its packed arguments
        PostDetailActivity.dispatch(new Object[]{this.activity, Long.valueOf(this.postId)}, 663386217, -663386216, (int) System.currentTimeMillis());
    }
}
