/*
 * Click listener that ignores the clicked view and passes its stored activity and callback to
 * PostDetailActivity.handleAction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.post.PostDetailActivity;

public final class PostActionClickListener implements View.OnClickListener {

    public PostActionClickListener(PostDetailActivity activity, PostActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // handleAction is static, so the target activity is passed in.
        PostDetailActivity.handleAction(activity, callback);
    }


    public final PostDetailActivity activity;

    public final PostActionCallback callback;
}
