/*
 * Loads the security firms, keeps only those whose keys FirmKeyProvider returns, and publishes
 * them as a UiState through a StateFlow. If the firm response is null, the error flag is set
 * instead and the previous list is kept. Clicking a firm fetches a plus-friend record for the
 * given url and emits a one-shot Event: the friend's stocks url when there is one, otherwise the
 * response's message as a toast. The load runs once, from init, on viewModelScope.
 */
package com.torlavia.stockplus.view.dialog.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import shared.FirmKeyProvider
import common.Injected as Injectable
import common.PlusFriendRepository as PlusFriendsRepository
import o.SecurityFirmRepository

class SecurityFirmImportStockViewModel @Injectable constructor(
    private val plusFriendsRepository: PlusFriendsRepository,
    private val securityFirmRepository: SecurityFirmRepository,
    val keysProvider: FirmKeyProvider,
) : ViewModel() {

    data class UiState(
        val isError: Boolean = false,
        val listItems: List<FirmItem> = listOf()
    ) {
        companion object {
            /**
             * Sets the error flag but keeps the current list, so items already shown stay visible.
             */
            fun withError(properties: UiState) =
                UiState(true, properties.listItems)

            fun withItems(error: Boolean, listItems: List<FirmItem>) =
                UiState(false, listItems)
        }
    }

    data class FirmItem(
        val key: String = "",
        val name: String = "",
        val logoUrl: String = ""
    ) {
        override fun toString() =
            "ProtoBufTypeBuilder(isCompatVectorFromResourcesEnabled=$key, findIgnoreUnknownProperties=$name, BuiltInFictitiousFunctionClassFactory=$logoUrl)"
    }

    sealed class Event {
        data class Toast(val msg: String) : Event()
        data class OnClickedFirm(val url: String) : Event()
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until every active collector has taken it.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        // Shows only the security firms whose keys the provider lists; a missing response marks an error.
        viewModelScope.launch {
            // Keys are read before the request. A firm is kept only if its key is among them: keys
            // [a, b] and firms a and c leave just a.
            val keys = keysProvider.getFirmKeys()
            securityFirmRepository.getSecurityFirms()?.let { resp ->
                val listItems = resp.data.securityFirms
                    .filter { keys.contains(it.key) }
                    .map {
                        FirmItem(
                            it.key,
                            it.name,
                            it.logoUrl
                        )
                    }
                _uiState.update { _ -> UiState.withItems(false, listItems) }
            } ?: _uiState.update { UiState.withError(it) }
        }
    }

    /** Where the firms' import pages are found: the firm keys' provider. */
    val urlRepository: FirmKeyProvider get() = keysProvider

    /** Opens the import page of a firm: its friend's stock list, or the server's message. */
    fun openImportUrl(url: String) = onClickFirm(url)

    fun onClickFirm(url: String) {
        viewModelScope.launch {
            // A null response emits nothing, and so does a response with neither a friend nor a
            // message.
            plusFriendsRepository.fetchPlusFriend(url)?.let { resp ->
                resp.data.friend?.let {
                    _events.emit(Event.OnClickedFirm(it.getStocksUrl))
                } ?: resp.message?.let {
                    _events.emit(Event.Toast(it))
                }
            }
        }
    }

}
