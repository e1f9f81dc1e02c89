/*
 * Runs when a type is picked in the stock-event guide sheet. It opens the detail screen for the
 * stock code, updates the alarm for that code and id, and logs the click; the selected type itself
 * is not used.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.AmplitudeTracker

class OnDetailClickAction(
    private val fragment: StockNotificationSettingFragment,
    private val code: String, private val id: Long?
) : (NotificationGuideBottomSheet.Companion.Type) -> Unit {
    override fun invoke(type: NotificationGuideBottomSheet.Companion.Type) {
        // The intent is built from the fragment's context, so the fragment must be attached when
        // this runs, because requireContext throws otherwise.
        DetailActivity.createIntent(fragment.requireContext(), code).apply {
            fragment.startActivity(this)
        }
        fragment.getViewModel().updateAlarm(code, id)
        fragment.amplitudeTracker.logEvent(
            "더보기/상세보기_클릭", "알림설정",
            AmplitudeTracker.EventProperties(
                "종목탭_수정주가이벤트도움말바텀시트",
                "종목상세"

            )
        )
    }
}
