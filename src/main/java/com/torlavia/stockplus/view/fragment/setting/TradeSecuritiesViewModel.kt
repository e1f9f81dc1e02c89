/*
 * Loads the two trading-firm choices saved in settings and turns them into state for a settings
 * screen. Once, at creation, it reads both saved keys, asks the repository for each firm's
 * details, and writes one UiState. The write is either a full success, with names and logo URLs,
 * or an error flag. uiState exposes that state read-only, and selectionState reshapes each
 * emission for the firm choice sheet.
 */
package com.torlavia.stockplus.view.fragment.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.SecurityFirmRepository
import common.TradeSecuritiesSettings

class TradeSecuritiesViewModel @Inject constructor(
    private val securityFirmRepository: SecurityFirmRepository,
    private val settings: TradeSecuritiesSettings,
): ViewModel() {

    /**
     * Only the init coroutine writes here, so consumers see the default UiState until both
     * repository lookups return.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The trade-firm choice sheet's view of the state: the real trading firm first, the simulated
     * investment firm second. isFull is null while loading and true when the firms could not be
     * read (the sheet then closes).
     */
    val selectionState: Flow<SelectionState> = uiState.map {
        SelectionState(
            isFull = it.isError,
            firstCode = it.lastKoreaTradeSecuritiesKey,
            secondCode = it.lastSimulatedInvestmentKey,
            firstLogoUrl = it.urlKoreaTradeSecurity,
            secondLogoUrl = it.urlSimulated,
            message = it.koreaSecurityFirmName,
        )
    }

    /**
     * Runs once per ViewModel instance inside viewModelScope, so the work is cancelled if the
     * ViewModel is cleared mid-fetch. The second lookup starts only after the first returns.
     */
    init {
        viewModelScope.launch {

            val newKoreaTradeSecuritiesKey = settings.koreaTradeSecuritiesKey()
            val newSimulatedInvestmentKey = settings.simulatedInvestmentKey()

            val koreaSecurityFirmInfo: SecurityFirmInfo? = securityFirmRepository.fetchSecurityFirmInfo(
                securityFirmName = settings.koreaTradeSecuritiesKey()
            )

            val simulatedSecurityFirmInfo: SecurityFirmInfo? = securityFirmRepository.fetchSecurityFirmInfo(
                securityFirmName = settings.simulatedInvestmentKey()
            )

            // Both firms must be resolved; otherwise the screen shows the error state
            if(koreaSecurityFirmInfo != null && simulatedSecurityFirmInfo != null)
            // A firm found without a logo still counts as success; its null logoUrl becomes ""
            // through orEmpty.
            _uiState.update { currentState ->
                currentState.copy(
                    isError = false,
                    urlSimulated = simulatedSecurityFirmInfo.logoUrl.orEmpty(),
                    lastSimulatedInvestmentKey = newSimulatedInvestmentKey,
                    koreaSecurityFirmName = koreaSecurityFirmInfo?.name.orEmpty(),
                    urlKoreaTradeSecurity = koreaSecurityFirmInfo?.logoUrl.orEmpty(),
                    lastKoreaTradeSecuritiesKey = newKoreaTradeSecuritiesKey)
            } else {
                // Only isError changes here, so keys, name and URLs keep their empty defaults and
                // selectionState emits isFull = true with empty codes.
                _uiState.update { currentState ->
                    currentState.copy(isError = true)
                }
            }
        }
    }

    /**
     * isError has three states: null until the init coroutine finishes, false after both firms
     * resolve, and true if either lookup returns null.
     */
    data class UiState(
        val isError:Boolean?=null,
        val lastKoreaTradeSecuritiesKey: String = "",
        val lastSimulatedInvestmentKey: String = "",

        val koreaSecurityFirmName: String="",
        val urlKoreaTradeSecurity:String="",
        val urlSimulated:String="",
    )

    data class SelectionState(
        val isFull: Boolean? = null,
        val firstCode: String = "",
        val secondCode: String = "",
        val firstLogoUrl: String = "",
        val secondLogoUrl: String = "",
        val message: String = "",
    )

}
