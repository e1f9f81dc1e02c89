/*
 * Click callback that asks the fragment's view model to start adding a stock, then logs a click
 * event through the fragment's amplitude tracker.
 */
package com.torlavia.stockplus.ui.notification

import o.AmplitudeTracker

/**
 * 종목 추가하기 클릭
 */
internal class AlarmListActionAddStock(
    val fragment: StockNotificationSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.requestAddStock()
        fragment.amplitudeTracker.logEvent(
            "\uc885\ubaa9\ucd94\uac00_\ud074\ub9ad",
            "\uc54c\ub9bc\uc124\uc815",
            AmplitudeTracker.EventProperties("\uc885\ubaa9\ud0ed_\uc0c1\ub2e8", "\uc885\ubaa9\ucd94\uac00\ubc84\ud2bc")
        )
    }
}
