/*
 * Fetches this theme's stocks from stockRepository; throws when selectedSortOption holds no value.
 */
package com.torlavia.stockplus.ui.theme.detail

public suspend fun ThemeDetailViewModel.collectStocks(): Any? {
        val repository = stockRepository
        return repository.fetchStocks(
            themeId, themeName,
            selectedSortOption.value!!.isSelected
        )
    }
