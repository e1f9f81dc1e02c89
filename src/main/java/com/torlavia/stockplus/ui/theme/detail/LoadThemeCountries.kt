package com.torlavia.stockplus.ui.theme.detail

// Any failure while decoding yields an empty list.
internal suspend fun loadThemeCountries(viewModel: ThemeDetailViewModel, names: List<String>, type: Int) = try {
    viewModel.countrySerializer.decode(names, type, ThemeDetailViewModel.defaultFields)
} catch (e: Exception) {
    // Callers can't tell a failed decode from having no countries.
    emptyList()
}
