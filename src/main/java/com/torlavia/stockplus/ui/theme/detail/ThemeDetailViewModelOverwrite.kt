/*
 * Returns stockRepository's theme detail for this view model's themeId and themeName.
 */
package com.torlavia.stockplus.ui.theme.detail

public suspend fun ThemeDetailViewModel.overwriteStocks(): Any? {
        return stockRepository.fetchThemeDetail(themeId, themeName)
    }
