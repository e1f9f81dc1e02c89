package common

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.ui.post.PostDetailActivity

/**
 * Opens a post's detail screen (PostDetailActivity) for the post id, with where the user came
 * from as its referrer.
 */
object PostDetailNavigator {

    fun createIntent(context: Context, postId: Long, referrer: String? = null): Intent =
        PostDetailActivity.createIntent(context, postId, referrer)

    /**
     * The feed screens' form: [trackType] is the referrer. The detail screen opens at its top, so
     * [scrollToComment] has nothing to select there.
     */
    fun createIntent(context: Context, postId: Long, scrollToComment: Boolean, trackType: String?): Intent =
        createIntent(context, postId, trackType)
}
