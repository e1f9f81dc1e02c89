package o

import android.content.Context
import android.content.Intent
import common.PostDetailNavigator

/**
 * The detail screen of a plus friend feed post ([feedItem] is its post id); [tabName], the tab it
 * was opened from, is the referrer.
 */
fun createFeedDetailIntent(context: Context, feedItem: Long, tabName: String): Intent =
    PostDetailNavigator.createIntent(context, feedItem, tabName)
