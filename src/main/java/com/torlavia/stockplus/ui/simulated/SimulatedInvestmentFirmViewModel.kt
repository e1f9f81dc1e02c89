/*
 * Drives a screen for picking one securities firm and applying for simulated investment. On
 * creation it fetches the firms, drops those already in connectedFirmStore, shuffles the rest and
 * publishes them through uiState. Taps change the single selection and whether the action is
 * enabled. submitApplication sends the user id and nickname; on success it registers the firm,
 * marks the user as a representative and emits Completed. One-off outcomes go out through events.
 */
package com.torlavia.stockplus.ui.simulated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.manager.UserDataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import o.Analytics
import o.ApiCall as ApiCallHelper
import o.ApiResult
import o.ConnectedFirmStore
import common.ErrorReporter
import o.EventBus2 as EventBus
import o.FirmListCache
import o.RepresentativeStore
import o.ScopedDispatcher
import o.SecurityFirmRepository
import common.SessionRepository
import common.SimulatedInvestmentRepository
import o.ToastHelper

@HiltViewModel
class SimulatedInvestmentFirmViewModel @Inject constructor(
    private val securityFirmRepository: SecurityFirmRepository,
    private val simulatedInvestmentRepository: SimulatedInvestmentRepository,
    private val sessionRepository: SessionRepository,
    val userDataManager: UserDataManager,
    private val scopedDispatcher: ScopedDispatcher,
    private val representativeStore: RepresentativeStore,
    private val firmListCache: FirmListCache,
    private val connectedFirmStore: ConnectedFirmStore,
    private val eventBus: EventBus
) : ViewModel() {

    /**
     * These are one-shot signals sent through a MutableSharedFlow with no replay, so an event
     * emitted while nothing is collecting is lost.
     */
    sealed class UiEvent {
        object LoadFailed : UiEvent()
        object Completed : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
    }

    data class UiState(
        val listItems: List<FirmItem> = listOf(),
        val isEnabled: Boolean = false
    )

    data class FirmItem(
        val key: String = "",
        var selected: Boolean = false,
        val logoUrl: String = "",
        val name: String = ""
    ) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(isValidPerfMetric=$key, BuiltInFictitiousFunctionClassFactory=$selected, " +
                "findIgnoreUnknownProperties=$logoUrl, isCompatVectorFromResourcesEnabled=$name)"
    }

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events = mutableEvents.asSharedFlow()

    // Tapping a firm selects it alone; tapping the selected firm again clears the selection.
    fun selectFirm(key: String) {
        // Example: with A selected, selectFirm("B") gives A=false, B=true; calling it again with
        // "B" gives both false and disables the action. A key that matches no item clears every
        // selection.
        val newItems = mutableUiState.value.listItems.toMutableList()
        for (i in newItems.indices) {
            val item = newItems[i]
            newItems[i] = if (key == item.key && item.selected) {
                item.copy(selected = false)
            } else {
                item.copy(selected = key == item.key)
            }
        }
        val isEnabled = newItems.any { it.selected }
        mutableUiState.update { it.copy(listItems = newItems, isEnabled = isEnabled) }
    }

    /**
     * The load is asynchronous, so the screen first sees an empty, disabled state until the fetch
     * finishes.
     */
    init {
        viewModelScope.launch {
            val response = securityFirmRepository.fetchSecurityFirms()
            // A null response or a missing list counts as a load failure. An empty list does not;
            // it just shows no firms.
            val firms = response?.data?.securityFirms

            if (firms != null) {
                val shuffledFirms = firms
                    .filter { !connectedFirmStore.contains(it.key) }
                    .map { FirmItem(key = it.key, logoUrl = it.logoUrl, name = it.name) }
                    .shuffled()
                mutableUiState.update { it.copy(listItems = shuffledFirms) }
            } else {
                mutableEvents.emit(UiEvent.LoadFailed)
            }
        }
    }

    /**
     * The key is not sent to the server; it is used only after a successful reply. The nickname is
     * read before the coroutine starts.
     */
    fun submitApplication(key: String?, userData: UserData) {
        val nickname: String = userData.nick

        viewModelScope.launch {
            val params = hashMapOf(
                "uId" to sessionRepository.getUserId(),
                "nickName" to nickname
            )

            when (val result = ApiCallHelper.execute { simulatedInvestmentRepository.submitApplication(params) }) {
                is ApiResult.Success -> {
                    val wrapper = result.data
                    // A reply can succeed at the transport level but carry result=false; then its
                    // message is logged and a retry toast is shown.
                    if (wrapper.result) {
                        onFirmRegistered(key)
                        representativeStore.setRepresentative(true)
                        mutableEvents.emit(UiEvent.Completed)
                        Analytics.logEvent(
                            "모의투자신청",
                            "모의투자신청_신청완료선택"
                        )
                    } else {
                        wrapper.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                        showToast("잠시 후 다시 시도해주세요.")
                    }
                }
                is ApiResult.Error -> ErrorReporter.report(result)
                is ApiResult.NetworkError -> ToastHelper.showToast(R.string.common_network_error)
            }
        }
    }

    private fun onFirmRegistered(key: String?) {
        // The firm must be added first so that getFirm(key) below can find it for the cache
        // update.
        connectedFirmStore.add(key)
        scopedDispatcher.refreshFirmDetails()
        firmListCache.update(listOf(connectedFirmStore.getFirm(key)))
        eventBus.publishAsync(Event.SimulatedInvestmentChanged)
    }

    /**
     * Only failure is handled here, and it is shown as a toast through the ViewModel's event flow.
     */
    class ProfileLoadCallback(
        private val viewModel: SimulatedInvestmentFirmViewModel
    ) : UserDataManager.ProfileCallback {
        override fun onFailure(msg: String?) {
            viewModel.showToast("프로필 정보 가져오기 실패")
        }
    }

    /**
     * The toast is emitted as an event so the collecting UI shows it; the launched Job is returned
     * but unused by callers here.
     */
    private fun showToast(msg: String) = viewModelScope.launch {
        mutableEvents.emit(UiEvent.ShowToast(msg))
    }
}
