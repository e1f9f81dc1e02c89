/*
 * Fetches real-time data for a fixed set of world keys in one repository call.
 */
package com.torlavia.stockplus.ui.markettrend.global

import com.torlavia.stockplus.network.param.WorldCollectionKey

internal class MarketTrendGlobalKeyFetcher(
    private val viewModel: MarketTrendGlobalFragmentViewModel,
    private val keys: Array<WorldCollectionKey>
) {
    /**
     * Two keys whose key strings are A and B are sent as A,B.
     */
    suspend operator fun invoke() = viewModel.realTimeRepository.fetch(
        keys.joinToString(",") { it.toKeyString() },
        viewModel.countryKey
    )
}
