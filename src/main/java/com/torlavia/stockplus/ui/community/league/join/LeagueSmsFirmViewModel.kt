/*
 * Fetches the SMS firm list once, when the view model is created, and exposes it through a
 * read-only StateFlow of FirmsState.
 */
package com.torlavia.stockplus.ui.community.league.join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.league.SmsFirmItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import o.LeagueRepository

class LeagueSmsFirmViewModel @Inject constructor(
    private val repository: LeagueRepository
) : ViewModel() {

    /**
     * Starts with an empty list, so collectors see an empty state until the fetch ends.
     */
    private val _firms = MutableStateFlow(FirmsState())
    val firms: StateFlow<FirmsState> = _firms.asStateFlow()

    init {
        viewModelScope.launch {
            // runCatching with getOrNull turns any thrown exception, cancellation included, into
            // null.
            val response = runCatching { repository.fetchSmsFirms() }.getOrNull()
            // A failed request leaves an empty firm list
            if (response == null) {
                _firms.update { FirmsState(emptyList()) }
                return@launch
            }
            _firms.update {
                // copy keeps any other state and replaces only the firm list.
                it.copy(firms = response.data.firms)
            }
        }
    }

    data class FirmsState(
        val firms: List<SmsFirmItem> = emptyList()
    )
}
