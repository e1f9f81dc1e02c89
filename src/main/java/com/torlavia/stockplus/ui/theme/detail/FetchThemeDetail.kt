/*
 * Fetches theme detail from the repository by the view model's key and name.
 */
package com.torlavia.stockplus.ui.theme.detail

internal suspend fun fetchThemeDetail(viewModel: ThemeDetailViewModel) =
    viewModel.themeRepository.fetchThemeDetail(viewModel.themeKey, viewModel.themeName)
