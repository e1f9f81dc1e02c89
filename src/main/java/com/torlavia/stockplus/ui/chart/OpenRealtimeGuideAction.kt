/*
 * Handles a guide bottom sheet callback by launching the realtime screen and then recording an
 * analytics event. The type argument is not read.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import o.AmplitudeTracker
import realtime.FenvoZaNames
import realtime.StockProvider

internal class OpenRealtimeGuideAction(
    private val activity: FragmentActivity,
    private val layout: ChartLayout,
    private val stockProvider: StockProvider,
) : (NotificationGuideBottomSheet.Companion.Type) -> Unit {
    override fun invoke(type: NotificationGuideBottomSheet.Companion.Type) {
        activity.startActivity(UsaRealtimeActivity.createIntent(activity))
        // A null setting name becomes an empty message.
        val settingName = FenvoZaNames.getSettingName(stockProvider).orEmpty()
        val stockCode = stockProvider.getStockCode()
        // Shares eventId, title and the property layout with ClosePopupAction, differing only in
        // eventName and the added buttonText.
        layout.amplitudeTracker.track(
            eventName = "설정_클릭",
            eventId = "종목상세_알림등록",
            properties = AmplitudeTracker.EventProperties(
                title = "15분지연시세_알림추가불가안내바텀시트",
                buttonText = "신청하기",
                message = settingName,
                stockCode = stockCode,
            ),
        )
    }
}
