package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.ui.theme.ThemeCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Runs the four loads in parallel and waits until all of them have finished.
internal suspend fun CoroutineScope.fetchThemeShareData(viewModel: ThemeDetailViewModel, currentCountry: ThemeCountry) {
    // If any load throws, awaitAll rethrows that first failure without waiting; it returns
    // normally only after all four finish.
    awaitAll(
        async { loadBasicInfo(viewModel) },
        async { loadPriceInfo(viewModel) },
        async { loadMetricInfo(viewModel) },
        async { loadCountryInfo(viewModel, currentCountry) }
    )
}
