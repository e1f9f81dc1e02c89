package o;

import android.view.View;

import com.torlavia.stockplus.ui.post.PostDetailActivity;

public final class PostDetailClickListener implements View.OnClickListener {
    public final PostDetailActivity activity;
    public final long postId;

    public PostDetailClickListener(PostDetailActivity activity, long postId) {
        this.activity = activity;
        this.postId = postId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostDetailActivity.dispatch(new Object[]{this.activity, Long.valueOf(this.postId)}, 1090750974, -1090750965, (int) System.currentTimeMillis());
    }
}
