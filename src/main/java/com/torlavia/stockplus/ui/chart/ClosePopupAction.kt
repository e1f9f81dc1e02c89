/*
 * Records an analytics event when invoked as a no-argument callback. It combines the provider's
 * setting name and stock code with fixed event labels, and it only tracks, with no navigation or
 * dismissal of its own.
 */
package com.torlavia.stockplus.ui.chart

import o.AmplitudeTracker
import realtime.FenvoZaNames
import realtime.StockProvider

internal class ClosePopupAction(
    private val layout: ChartLayout,
    private val stockProvider: StockProvider,
) : () -> Unit {
    override fun invoke() {
        // orEmpty turns a null setting name into an empty message.
        val settingName = FenvoZaNames.getSettingName(stockProvider).orEmpty()
        val stockCode = stockProvider.getStockCode()
        layout.amplitudeTracker.track(
            eventName = "닫기_클릭",
            eventId = "종목상세_알림등록",
            properties = AmplitudeTracker.EventProperties(
                title = "15분지연시세_알림추가불가안내바텀시트",
                message = settingName,
                stockCode = stockCode,
            ),
        )
    }
}
