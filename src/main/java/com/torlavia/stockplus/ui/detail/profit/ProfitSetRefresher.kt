package com.torlavia.stockplus.ui.detail.profit

/**
 * Passes the group ids in [ids] to the repository and calls
 * [DetailProfitViewModel.refreshProfit] only if it returns `true`.
 */
internal class ProfitSetRefresher(
    private val model: DetailProfitViewModel,
    private val ids: Set<Long>,
) {

    suspend fun run() {
        // The ids are sent as a list, so their order follows the set's iteration order.
        val updated = DetailProfitViewModel.repositoryOf(model).checkAll(ids.toList())
        if (updated) DetailProfitViewModel.refreshProfit(model, true, 2)
    }

}
