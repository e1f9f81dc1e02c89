/*
 * Opens the stock-event help sheet for one stock code and alarm id, then logs the help click.
 * Picking a type in the sheet runs OnDetailClickAction and dismissing it runs OnCloseGuideAction.
 * Both are built with the same code and id, so either path updates that alarm.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import o.AmplitudeTracker

class ShowStockEventGuideAction(private val fragment: StockNotificationSettingFragment) :
    (String, Long?) -> Unit {
    override fun invoke(code: String, id: Long?) {
        NotificationGuideBottomSheet.newInstance(
            NotificationGuideBottomSheet.Companion.Type.STOCK_EVENT,
            onTypeSelected = OnDetailClickAction(fragment, code, id),
            onDismissCallback = OnCloseGuideAction(fragment, code, id)
        ).apply {
            // Hosting the sheet in childFragmentManager ties its lifetime to this fragment.
            show(fragment.childFragmentManager, null)
        }
        fragment.amplitudeTracker.logEvent(
            "도움말_클릭", "알림설정",
            AmplitudeTracker.EventProperties(
                "종목탭_수정주가이벤트"
            )
        )
    }
}
