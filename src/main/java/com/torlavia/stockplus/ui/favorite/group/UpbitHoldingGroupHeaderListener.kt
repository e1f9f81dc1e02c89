/*
 * Handles taps on the holding group's favorite header: editing opens the modify screen for the
 * view model's group, and settings logs an analytics event before opening the settings screen.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.ui.setting.MoreSettingActivity

import common.FavoriteHeader
import common.logEvent

class UpbitHoldingGroupHeaderListener(private val f: UpbitHoldingGroupFragment) : FavoriteHeader.Listener {
    override fun onEditClick() {
        // requireContext throws if the fragment is not attached.
        val context = f.requireContext()
        f.startActivity(
            FavoriteModifyActivity.createGroupIntent(
                context,
                f.viewModel.group,
                null
            )
        )
    }

    override fun onSettingClick() {
        // The analytics label reflects whether the view model is in block or list layout.
        val title =
            if (f.viewModel.isBlockType) "(블록형)관심종목" else "(리스트형)관심종목"

        f.analytics.logEvent("설정_클릭", title, "보유그룹")
        val context = f.requireContext()
        f.startActivity(MoreSettingActivity.buildIntent(context, 400))
    }
}
