package com.torlavia.stockplus.ui.membership.invest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.InvestmentLevelRepository
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse
import common.ErrorReporter
import common.Injected as InjectConstructor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.GsonProvider
import retrofit2.HttpException

/**
 * Level-up screen state: asks the server to recalculate the investment level and reports whether
 * the level was newly set or changed, or why the recalculation failed.
 */
class InvestLevelUpViewModel @InjectConstructor constructor(
    private val repository: InvestmentLevelRepository,
) : ViewModel() {

    data class UiState(
        val step: Step = Step.Loading,
        val error: Error? = null,
        val isSuccess: Boolean = false,
        val list: List<ListItem> = emptyList(),
    ) {
        enum class Step { Loading, Error, Finish }

        /** showPopup: the server sent its own message; hasBalanceUpdate: holdings need a sync first. */
        data class Error(val message: String?, val showPopup: Boolean, val hasBalanceUpdate: Boolean)

        data class ListItem(val icon: Int, val text: String)
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Set by the screen once the first load has been started. */
    var isLoaded: Boolean = false

    /** Set when a load was cancelled before it finished, so the next resume starts it again. */
    var shouldRefresh: Boolean = false

    /** The running load, cancelled by the screen when it pauses. */
    var job: Job? = null

    suspend fun loadInvestLevelUiState() {
        job = currentCoroutineContext()[Job]
        _uiState.update { it.copy(step = UiState.Step.Loading, error = null) }
        try {
            val result = repository.refreshInvestmentLevel()
            _uiState.update { it.copy(step = UiState.Step.Finish, isSuccess = result.data.newOrChangeInvestmentLevel) }
        } catch (e: CancellationException) {
            shouldRefresh = true
            throw e
        } catch (e: HttpException) {
            ErrorReporter.report(e)
            val body = runCatching {
                GsonProvider.gson().fromJson(e.response()?.errorBody()?.string(), InvestmentLevelRefreshErrorResponse::class.java)
            }.getOrNull()
            val error = UiState.Error(
                message = body?.errorMessage,
                showPopup = !body?.errorMessage.isNullOrEmpty(),
                hasBalanceUpdate = !body?.data?.assetEvents.isNullOrEmpty(),
            )
            _uiState.update { it.copy(step = UiState.Step.Error, error = error) }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            _uiState.update { it.copy(step = UiState.Step.Error, error = UiState.Error(null, false, false)) }
        }
    }

    fun refresh() {
        shouldRefresh = false
        viewModelScope.launch { loadInvestLevelUiState() }
    }
}
