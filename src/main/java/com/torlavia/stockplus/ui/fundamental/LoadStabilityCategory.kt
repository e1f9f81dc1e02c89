package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType

private suspend fun FundamentalDetailViewModel.loadStabilityCategory() {
    // Waits for the running load before reading the category.
    getIgnoredItemsJob?.join()
    // A null category returns early, keeping the previous value and skipping the loaded callback.
    stabilityCategory().value =
        loadCategory(EntryDiagnosisType.STABILITY) ?: return
    // Runs only after a non-null category was stored.
    onStabilityCategoryLoaded(this)
}
