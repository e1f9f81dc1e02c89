package o;

import android.view.View;

import com.torlavia.stockplus.ui.post.PostDetailActivity;

/**
 * Click listener that passes the observer and the activity to the static detail handler; the view
 * is ignored.
 */
public final class PostDetailClickListener implements View.OnClickListener {
    public final PostDetailObserver observer;
    public final PostDetailActivity activity;

    public PostDetailClickListener(PostDetailObserver postDetailObserver, PostDetailActivity postDetailActivity) {
        this.observer = postDetailObserver;
        this.activity = postDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Argument order is observer first, then activity.
        PostDetailActivity.onDetailClick(this.observer, this.activity);
    }
}
