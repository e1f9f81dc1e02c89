package com.torlavia.stockplus.view.activity.detail

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet
import com.torlavia.stockplus.util.trade.SimpleTradeLauncher

/** The guide sheet of [type] with its confirm (the chosen type) and dismiss handlers, as the detail events open it. */
internal fun NotificationGuideBottomSheet.Companion.create(
    type: NotificationGuideBottomSheet.Companion.Type,
    onConfirm: (NotificationGuideBottomSheet.Companion.Type) -> Unit,
    onDismiss: () -> Unit,
): NotificationGuideBottomSheet = newInstance(type, null, onConfirm, onDismiss)

/** The community follow help sheet, as the detail events open it. */
internal fun CommunityFollowHelpBottomSheet.Companion.createDialog(
    isUserCommunity: Boolean,
    key: String,
    name: String?,
): CommunityFollowHelpBottomSheet = newInstance(isUserCommunity, key, name)

/** The launcher's trade controller under the name the detail events use. */
internal val SimpleTradeLauncher.simpleTradeController: SimpleTradeController
    get() = controller

/** How many simple trades are open: one while the controller holds trade data, else none. */
internal fun SimpleTradeController.activeCount(): Int = if (tradeData() != null) 1 else 0

/**
 * The detail screen's information dialog: [title] and [content] with the confirm button, and the
 * [option] button beside it when the view model names one; either button closes it.
 */
internal fun DetailActivity.showDetailDialog(title: String, content: String, option: String?) {
    if (isFinishing || supportFragmentManager.isDestroyed) return
    CommonPopupDialogFragment.newInstance(title, content, getString(R.string.confirm), option)
        .show(supportFragmentManager, "detail_dialog")
}
