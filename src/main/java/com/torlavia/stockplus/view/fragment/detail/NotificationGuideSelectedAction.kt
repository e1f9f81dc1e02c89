/*
 * Ignores which guide type was chosen: every type starts the same activity and logs the same
 * event, with the tab and product ids taken from the stock source.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import o.AmplitudeTracker
import common.ConfigContainer
import common.StockDetailSource

/**
 * Opens the US realtime quote screen from the notification guide bottom sheet
 * and logs the click.
 */
internal class NotificationGuideSelectedAction(
    private val fragment: DetailOrderbookFragment,
    private val seconds: StockDetailSource
) : (NotificationGuideBottomSheet.Companion.Type) -> Unit {
    override fun invoke(type: NotificationGuideBottomSheet.Companion.Type) {
        // requireContext throws IllegalStateException if the fragment is detached when the
        // callback fires.
        fragment.startActivity(UsaRealtimeActivity.createIntent(fragment.requireContext()))
        // A missing tab uid is logged as an empty string, so the event is still sent.
        this.fragment.amplitudeTracker.logEvent(
            eventName = "설정_클릭",
            eventCategory = "종목상세_알림등록",
            event = AmplitudeTracker.Event(
                posDetailVer = "15분지연시세_알림추가불가안내바텀시트",
                action = "신청하기",
                tablUid = ConfigContainer.tablUidOf(seconds) ?: "",
                prodId = seconds.prodId()
            )
        )
    }
}
