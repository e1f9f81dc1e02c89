/*
 * Opens the friend-invite page in the in-app web view, then logs a click on the more screen
 * through the fragment's tracker.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity

import common.EventLogger
import common.WebPages

internal class FriendInviteClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(StockPlusWebViewActivity.createIntent(fragment.requireContext(), WebPages.friendInvite()))

        // Logging comes after startActivity, so a throw there skips the event.
        EventLogger.logClick(fragment.tracker(), action = "친구초대_클릭", screen = "더보기")
    }
}
