/*
 * Handles a securities-firm pick from the selector by logging an analytics event and then taking
 * one of three paths. A linked firm is handed to the view model's selectSecurityFirm inside
 * viewModelScope. An Upbit firm starts a forced holding-account sync on the fragment's
 * lifecycleScope. Any other firm gets a ShowStockFlowPopup view event, built from Korean-market
 * simple-trade data and the current app key list, which is sent through the view model. The
 * fragment's view model and sync manager are read at selection time, not when the listener is
 * built.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.EventLogger
import o.SecurityFirmItem
import o.SecurityFirmSelector
import o.UiMode
import o.createSimpleTradeData

// 증권사 선택 결과에 따라 연동 방식을 분기
class ImportHoldingStockFragment11_2 internal constructor(
    private val fragment: ImportHoldingStockFragment
) : SecurityFirmSelector.Listener {
    /**
     * Holds the running Upbit sync, so a repeated selection cancels the earlier sync before
     * starting a new one.
     */
    private var upbitSyncJob: Job? = null

    override fun onSecurityFirmSelected(securityFirm: SecurityFirmItem) {
        EventLogger.logEvent(
            "관심종목_보유자산가져오기",
            "보유자산가져오기_증권사선택",
            securityFirm.securityFirmType,
        )

        // isLinked is checked first, so a firm that is both linked and Upbit takes the linked
        // path.
        if (securityFirm.isLinked) {
            val viewModel = fragment.viewModel
            val selectedSecurityFirmType = securityFirm.securityFirmType
            viewModel.viewModelScope.launch {
                viewModel.selectSecurityFirm(selectedSecurityFirmType = selectedSecurityFirmType)
            }
        } else if (securityFirm.isUpbit) {
            upbitSyncJob?.cancel()
            upbitSyncJob = fragment.lifecycleScope.launch {
                runCatching {
                    fragment.upbitHoldingAccountSyncManager.syncHoldingAccount(
                        entryPoint = "관심종목_보유자산가져오기",
                        forceUpdate = true,
                    )
                }.onSuccess {
                    // The manager is reset whether the sync finishes or throws, and the error is
                    // not passed on.
                    fragment.upbitHoldingAccountSyncManager.reset()
                }.onFailure {
                    fragment.upbitHoldingAccountSyncManager.reset()
                }
            }
        } else {
            val viewModel = fragment.viewModel
            val simpleTradeCreateRequestData: SimpleTradeData = viewModel.simpleTradeHelper.createSimpleTradeData(
                ExchangeCountry.KOREA,
                securityFirm.securityFirmType,
            )
            val uiMode = UiMode.MOBILE
            val showStockFlowPopup = ImportHoldingStockViewModel.ViewEvent.ShowStockFlowPopup(
                simpleTradeCreateRequestData,
                uiMode,
                viewModel.uiState.appKeyList.value,
                "",
            )
            viewModel.viewModelScope.launch {
                viewModel.sendViewEvent(showStockFlowPopup)
            }
        }
    }
}
