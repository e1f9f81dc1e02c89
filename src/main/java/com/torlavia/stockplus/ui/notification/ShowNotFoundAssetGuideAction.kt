/*
 * Shows the help sheet for the case where no asset information is found, hosted in the fragment's
 * child fragment manager, and logs the help click. Unlike the stock-event guide, this sheet gets
 * no selection or dismiss callbacks.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import o.AmplitudeTracker

class ShowNotFoundAssetGuideAction(private val fragment: StockNotificationSettingFragment) :
    () -> Unit {
    override fun invoke() {
        NotificationGuideBottomSheet.newInstance(NotificationGuideBottomSheet.Companion.Type.NOT_FOUND_ASSET)
            .apply {
                show(fragment.childFragmentManager, null)
            }
        fragment.amplitudeTracker.logEvent(
            "도움말_클릭", "알림설정",
            AmplitudeTracker.EventProperties(
                "종목탭_종목정보없음"
            )
        )
    }
}
