/*
 * A suspend function object taking a CoroutineScope. It ignores the scope and only calls
 * ThemeDetailViewModel.loadThemeDetail with its stored model.
 */
package com.torlavia.stockplus.ui.theme.detail

import kotlinx.coroutines.CoroutineScope

internal class ThemeDetailViewModelLoadThemeDetailLambda(
    private val model: ThemeDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        ThemeDetailViewModel.loadThemeDetail(model)
    }
}
