package com.torlavia.stockplus.ui.integrated.autocomplete

import androidx.recyclerview.widget.RecyclerView
import shared.FragmentIntegratedSearchAutoCompleteBinding

/** The suggestion list, the root view of the autocomplete layout. */
internal val FragmentIntegratedSearchAutoCompleteBinding.recyclerView: RecyclerView
    get() = findIgnoreUnknownProperties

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
