/*
 * A suspend function object taking a CoroutineScope. It ignores the scope and passes its stored
 * model and country to ThemeDetailViewModel.loadMarketIndices.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.ui.theme.ThemeCountry
import kotlinx.coroutines.CoroutineScope

internal class ThemeDetailViewModelLoadMarketIndicesLambda(
    private val model: ThemeDetailViewModel,
    private val country: ThemeCountry
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        ThemeDetailViewModel.loadMarketIndices(model, country)
    }
}
