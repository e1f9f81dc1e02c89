package com.torlavia.stockplus.ui.detail.profit

/** Loads the holding info for [id] from the repository and returns it. */
internal class ProfitIndexRemover(
    private val model: DetailProfitViewModel,
    private val id: Long?,
) {
    /**
     * This throws NullPointerException when id is null, and the result may be null when no holding
     * matches.
     */
    suspend fun run() = DetailProfitViewModel.repositoryOf(model).loadHolding(id!!)
}
