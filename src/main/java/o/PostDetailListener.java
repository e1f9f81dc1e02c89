/*
 * Callback interface that is handed a post detail activity.
 */
package o;

import com.torlavia.stockplus.ui.post.PostDetailActivity;

public interface PostDetailListener {
  void onPostDetail(PostDetailActivity activity);
}
