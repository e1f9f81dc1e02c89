package o;

import com.torlavia.stockplus.ui.post.PostDetailActivity;

/**
 * Injection entry point for PostDetailActivity members: the component fills the fields.
 */
public interface PostDetailActivity_GeneratedInjector {
    void injectPostDetailActivity(PostDetailActivity postDetailActivity);
}
