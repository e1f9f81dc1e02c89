package common

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.ui.post.PostDetailActivity

/** Opens a post's detail page; [referrer] names the page the post was opened from. */
fun createPostDetailIntent(context: Context, postId: Long, referrer: String?): Intent =
    PostDetailActivity.createIntent(context, postId, referrer)
