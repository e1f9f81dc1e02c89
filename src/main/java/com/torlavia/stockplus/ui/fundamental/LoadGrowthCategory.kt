package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType

private suspend fun FundamentalDetailViewModel.loadGrowthCategory() {
    // Waits for the running load before reading the category.
    getIgnoredItemsJob?.join()
    // A null result returns early, so the previous category value stays in place.
    growthCategory(this).value =
        loadCategory(EntryDiagnosisType.GROWTH) ?: return
}
