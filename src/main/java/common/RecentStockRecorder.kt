package common

import o.RecentStockRepository

/** Records a stock the user opened in the recent stocks. */
object RecentStockRecorder {
    @JvmStatic
    fun record(repository: RecentStockRepository, shortCode: String, type: Int) =
        repository.addRecentItem(shortCode, type)
}
