/*
 * Runs the splash screen's two preload steps: one fetches remote config in a coroutine and stores
 * its transaction tax, the other sets chart settings inactive at once.
 */
package com.torlavia.stockplus.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues
import com.torlavia.stockplus.manager.UserDataManager
import common.ChartSettings
import common.Injected as InjectConstructor
import common.LayoutGate
import common.RemoteConfigSource
import common.TransactionTaxHolder
import kotlinx.coroutines.launch

class SplashViewModel @InjectConstructor constructor(
    private val chartSettings: ChartSettings,
    private val remoteConfigSource: RemoteConfigSource,
    private val transactionTaxHolder: TransactionTaxHolder,
    val userDataManager: UserDataManager,
    val layoutGate: LayoutGate
) : ViewModel() {

    // Applies the transaction tax from the remote config, if one was fetched
    private suspend fun applyTransactionTax() {
        // A null fetch result skips setTransactionTax entirely.
        remoteConfigSource.fetchRemoteConfig()?.let { values: RemoteConfigValues ->
            transactionTaxHolder.setTransactionTax(values.transactionTax)
        }
    }

    private fun resetChartSettings() {
        chartSettings.setActive(false)
    }

    // The splash's two preload steps, in this order
    fun preloadFirst() {
        // launch returns at once, so the tax may be stored after preloadSecond has run;
        // viewModelScope cancels the fetch if the ViewModel is cleared.
        viewModelScope.launch { applyTransactionTax() }
    }

    fun preloadSecond() = resetChartSettings()
}
