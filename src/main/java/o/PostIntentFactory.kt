package o

import android.content.Context
import android.content.Intent
import common.PostDetailNavigator

/** The post detail screen's intent, under the name the post history screens use. */
object PostIntentFactory {

    fun buildPostIntent(context: Context, id: Long, scrollToComment: Boolean, trackType: String? = null): Intent =
        PostDetailNavigator.createIntent(context, id, scrollToComment, trackType)
}
