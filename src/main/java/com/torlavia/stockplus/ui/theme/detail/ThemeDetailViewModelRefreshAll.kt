/*
 * Calls loadThemeDetail and then loadThemeStocks on this view model, in that order.
 */
package com.torlavia.stockplus.ui.theme.detail

public suspend fun ThemeDetailViewModel.refreshAll() {
        ThemeDetailViewModel.loadThemeDetail(this)
        ThemeDetailViewModel.loadThemeStocks(this)
    }
