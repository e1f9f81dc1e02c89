package com.torlavia.stockplus.ui.detail.info.finance

/** True when a finished load left the finance tab nothing to show (it failed or gave no rows). */
val DetailFinanceViewModel.UiState.isEmpty: Boolean
    get() = !isLoading && (isError || items.isEmpty())
