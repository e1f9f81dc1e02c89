/*
 * Holds the user search screen's state in a StateFlow and fills it from a nickname search through
 * the injected api. A failed call sets the error flag. A successful call replaces the items and
 * derives the empty flag from them.
 */
package com.torlavia.stockplus.ui.integrated.result.user

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.user.User
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import o.RankingRepository as UserSearchApi

class IntegratedSearchUserViewModel @Inject constructor(
    private val api: UserSearchApi,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    var searchJob: Job? = null
    var keyword: String = ""

    private suspend fun loadUsers(keyword: String) {
        // Any exception or a null response ends the load as an error. This clears loading but
        // keeps the previous items in place.
        val response = runCatching { api.searchUsers(nick = keyword) }.getOrNull() ?: run {
            _uiState.update { it.copy(isError = true, loading = false) }
            return
        }
        // A missing data or users field counts as zero users, so isEmpty becomes true instead of
        // isError.
        val users = response.data?.users ?: emptyList()
        _uiState.update {
            it.copy(
                loading = false,
                isError = false,
                items = users,
                isEmpty = users.isEmpty()
            )
        }
    }

    data class UiState(
        val items: List<User> = emptyList(),
        val isEmpty: Boolean = false,
        val isError: Boolean = false,
        val scrollTop: Boolean = false,
        val loading: Boolean = false,
    )
}
