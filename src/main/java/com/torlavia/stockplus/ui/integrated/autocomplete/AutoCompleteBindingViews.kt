package com.torlavia.stockplus.ui.integrated.autocomplete

/** The current suggestions, as the fragment observes them. */
internal val IntegratedSearchAutoCompleteViewModel.uiState
    get() = state

/** The suggestion rows of the state. */
internal val IntegratedSearchAutoCompleteViewModel.UiState.items
    get() = list

/** Starts a search for [query]; a missing query searches for the empty keyword. */
internal fun com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel.search(
    query: String?,
    type: com.torlavia.stockplus.network.entities.search.ActionLogType,
    extra: String?,
) = search(query.orEmpty(), type, extra)
