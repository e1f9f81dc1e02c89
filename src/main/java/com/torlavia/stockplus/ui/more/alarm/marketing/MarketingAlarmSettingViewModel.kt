/*
 * Loads the marketing-consent agreement once when created and lets the screen change it. The init
 * block fetches the agreement and sets Data or NoData. updateMarketingAgreement waits for the
 * repository's callback, rewrites Data while keeping the title already loaded, emits a one-off
 * SuccessChangeAgree event and logs the new value to analytics. uiState maps state to what the
 * screen renders, turning NoData into Finished.
 */
package com.torlavia.stockplus.ui.more.alarm.marketing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.util.agreement.UserAgreementService
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import o.AgreementRepository
import o.Analytics
import o.DateUtils as DateUtil
import javax.inject.Inject as InjectConstructor

class MarketingAlarmSettingViewModel @InjectConstructor constructor(
    private val agreementRepository: AgreementRepository,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Loading lasts until the first fetch returns; NoData means no agreement or no display item,
     * and Data holds the formatted values.
     */
    sealed interface State {
        object Loading : State
        object NoData : State
        data class Data(
            val title: String,
            val isAgree: Boolean,
            val updatedAt: String,
        ) : State
    }

    sealed interface Event {
        data class SuccessChangeAgree(
            val title: String,
            val agree: Boolean,
            val updatedAt: String,
        ) : Event
    }

    /**
     * Starts as Loading, so collectors see Loading before the init coroutine finishes.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is not delivered later.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            val agreement = agreementRepository.run {
                getAgreements(UserAgreementService.Marketing)
            }
            // Only the first display item is used; an empty list gives NoData, the same as a null
            // agreement.
            val item = agreement?.displayItems?.firstOrNull()
            if (agreement != null && item != null) {
                // item.updatedAt is read as epoch milliseconds and formatted as year-month-day
                // text.
                val updatedAt = DateUtil.format(Date(item.updatedAt), "yyyy-MM-dd")
                _state.update {
                    State.Data(
                        title = item.title,
                        isAgree = agreement.isServiceAgreement,
                        updatedAt = updatedAt)
                }
            } else {
                _state.update { State.NoData }
            }
        }
    }

    fun updateMarketingAgreement(isAgree: Boolean) {
        viewModelScope.launch {
            // Bridges the callback-based request into the coroutine
            val agreement = suspendCancellableCoroutine<UserTermsAgreements?> { cont->
                agreementRepository.requestAgreements(UserAgreementService.Marketing, isAgree) { agreements ->
                    cont.resume(agreements)
                }
            }
            val item = agreement?.displayItems?.firstOrNull()
            // A null response or one with no items leaves state unchanged and sends no event or
            // log.
            if (agreement == null || item == null) return@launch

            // The title is carried over from the loaded state rather than taken from the response.
            val title = (_state.value as State.Data).title
            val updatedAt = DateUtil.format(Date(item.updatedAt), "yyyy-MM-dd")
            _state.update {
                State.Data(
                    title = title,
                    isAgree = agreement.isServiceAgreement,
                    updatedAt = updatedAt
                )
            }

            // The event carries the requested isAgree, while state and analytics use the
            // response's isServiceAgreement.
            _events.emit(
                Event.SuccessChangeAgree(
                    title = title,
                    agree = isAgree,
                    updatedAt = updatedAt
                )
            )

            // Runs after emit returns, so it follows delivery of the event to current collectors.
            analytics.logEvent("is_marketing_push_on", agreement.isServiceAgreement)
        }
    }

    var job: Job? = null

    /** The screen's view of [state]: loaded data is shown, and a screen without data closes. */
    sealed interface UiState {
        object Loading : UiState
        data class Loaded(val data: State.Data) : UiState
        object Finished : UiState
    }

    /**
     * Started eagerly in viewModelScope, so mapping runs from construction; the initial Loading
     * matches state's initial value.
     */
    val uiState: StateFlow<UiState> = state.map {
        when (it) {
            State.Loading -> UiState.Loading
            State.NoData -> UiState.Finished
            is State.Data -> UiState.Loaded(it)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)
}
