package com.torlavia.stockplus.ui.theme.detail

// Falls back to an empty list when the request fails.
public suspend fun ThemeDetailViewModel.fetchPage(page: Int, codes: List<String>): List<String> {
        return try {
            // Requests at most 100 items per page. On failure callers get an empty list,
            // indistinguishable from an empty page.
            themeApi.fetchThemeStocks(
                page,
                codes,
                100,
                true,
                ThemeDetailViewModel.REQUEST_FIELDS
            )
        } catch (e: Exception) {
            emptyList()
        }
    }
