/*
 * Writes the given codes to the recent-stock repository on the IO dispatcher, then fires the
 * model's refresh signal; any exception is only logged.
 */
package com.torlavia.stockplus.view.activity.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.Logger

internal class RecentStockClearTask(
    private val model: RecentStockModifyViewModel,
    private val codes: List<String>
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                model.recentStockRepository.updateRecentItems(codes)
            }
            model.refreshSignal.value = null
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
