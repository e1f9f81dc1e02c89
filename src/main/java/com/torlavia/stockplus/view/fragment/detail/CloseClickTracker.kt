/*
 * A callback that logs a close-click analytics event for the source's stock through the fragment's
 * tracker.
 */
package com.torlavia.stockplus.view.fragment.detail

import o.AmplitudeTracker
import common.ChartSettingsLookup
import common.StockCodeSource

private class CloseClickTracker(private val fragment: DetailOrderbookFragment, private val source: StockCodeSource) :
    () -> Unit {
  override fun invoke() {
    // stkType becomes an empty string when ChartSettingsLookup returns null for the source.
    fragment.amplitudeTracker.logEvent(
      "닫기_클릭",
      "종목상세_알림등록",
      AmplitudeTracker.Event(
        screenName = "15분지연시세_알림추가불가안내바텀시트",
        stkType = ChartSettingsLookup.lookup(source).orEmpty(),
        stkCode = source.stockCode,
      ),
    )
  }
}
