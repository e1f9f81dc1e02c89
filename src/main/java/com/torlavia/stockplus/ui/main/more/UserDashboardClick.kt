/*
 * Opens the user dashboard screen from the fragment, then records the click with the realtime
 * event logger.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.ui.user.UserDashboardActivity

import realtime.EventLogger as ClickLogger

internal class UserDashboardClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(UserDashboardActivity.createIntent(fragment.requireContext()))

        // Runs only after startActivity returns, so a failed launch logs nothing.
        ClickLogger.log(screen = "더보기", action = "my홈 클릭")
    }
}
