package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import realtime.StockItem

/**
 * Needs a coroutine scope because registering the alarm suspends.
 */
private class DetailActivity16(
    private val activity: DetailActivity,
    private val stockItem: StockItem,
) {

    /**
     * 알림을 구성합니다.
     */
    suspend operator fun invoke() {
        DetailActivity.registerAlarm(activity, stockItem)
    }
}

/** Starts the alarm registration of [stockItem] in the screen's lifecycle scope. */
internal fun DetailActivity.startAlarmRegistration(stockItem: StockItem) {
    lifecycleScope.launch { DetailActivity16(this@startAlarmRegistration, stockItem)() }
}
