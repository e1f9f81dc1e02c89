package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType

internal suspend fun FundamentalDetailViewModel.refreshState() {
    // Let a running load finish before reading the profit factors
    loadingJob?.join()
    val liveData = stateLiveData
    // Without a profit state, stateLiveData keeps its value and nothing is notified.
    val factorState = state(EntryDiagnosisType.PROFIT) ?: return
    liveData.value = factorState
    notifyChanged()
}
