/*
 * Opens the user level screen from the fragment, then records the click with the realtime event
 * logger.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity

import realtime.EventLogger as ClickLogger

internal class UserLevelClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(UserLevelActivity.createIntent(fragment.requireContext()))

        // Runs only after startActivity returns, so a failed launch logs nothing.
        ClickLogger.log(screen = "더보기", action = "회원등급_클릭")
    }
}
