package com.torlavia.stockplus.view.activity.detail

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import common.AnalyticsLogger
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

/**
 * The realtime guide's confirm: a US stock's price alarm needs realtime quotes, so the US realtime
 * screen is opened to apply for them.
 */
internal fun DetailActivity.onRealtimeGuideResult(model: DetailViewModel, result: NotificationGuideBottomSheet.Companion.Type) {
    if (result != NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA) return
    AnalyticsLogger.log("설정_클릭", "종목상세", REALTIME_GUIDE_LABEL, "신청하기")
    startActivity(UsaRealtimeActivity.createIntent(this))
}

/** The realtime guide closed without applying. */
internal fun DetailActivity.onRealtimeGuideDismissed(model: DetailViewModel) {
    AnalyticsLogger.log("닫기_클릭", "종목상세", REALTIME_GUIDE_LABEL)
}

private const val REALTIME_GUIDE_LABEL = "15분지연시세_알림추가불가안내바텀시트"
