package com.torlavia.stockplus.ui.detail.profit

/** Calls the repository's `updateIndex` for [id] and returns its result. */
internal class ProfitIndexUpdater(
    private val model: DetailProfitViewModel,
    private val id: Long?,
) {
    /**
     * This throws NullPointerException when id is null, which happens before the repository is
     * called.
     */
    suspend fun run() = DetailProfitViewModel.repositoryOf(model).updateIndex(id!!)
}
