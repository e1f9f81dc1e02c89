package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.util.TooltipType
import o.BaseViewModel
import common.ChartData
import common.FenvoZa
import common.FenvoZaRepository
import common.DisplayMode
import common.ModuleConfigProvider
import common.Stock
import common.StockUtils
import shared.TooltipManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DetailViewModel(
    private val repository: FenvoZaRepository,
    internal val tooltipManager: TooltipManager
) : BaseViewModel() {
    private var job: Job? = null
    val detailStock: MutableLiveData<Stock>
    internal val chartState: StateFlow<ChartState>
    private val chartData: MutableLiveData<ChartData>
    internal val _uiState: MutableStateFlow<UiState>
    val internalEvents: Flow<DisplayMode>
    private var isFirstLoad: Boolean
    private val chartSettings: HashMap<String, FenvoZa>

    fun refreshChart(stock: Stock, isUpdate: Boolean) {
        // Stocks without chart support leave the current chart and any running load untouched.
        if (!StockUtils.isChartAvailable(stock)) {
            return
        }
        // Cancels any load still running so a slower earlier result cannot overwrite chartData
        // after a newer request.
        job?.cancel()
        job = viewModelScope.launch {
            chartData.value = chartLoader.load(stock, isUpdate)
            onChartLoaded()
        }
    }

    fun loadDetail(symbol: Stock) {
        viewModelScope.launch { fetchDetail(symbol) }
    }

    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    fun onChartVisible(dataloading: Boolean) {
        val value = _uiState.value
        // Simple-trade handling runs only while the module is disabled, the state is not
        // restricted and trading is available; in any other case the panel is hidden and the
        // tooltip flag cleared.
        if (!ModuleConfigProvider.config.value.isModuleEnabled() && !value.isRestricted && isTradeAvailable()) {
            // In PRIMARY mode with data loading, the trade screen opens directly instead of
            // showing the panel; with no stock loaded yet, nothing happens.
            if (dataloading && value.displayMode == DisplayMode.PRIMARY) {
                val stock = detailStock.value
                if (stock != null) {
                    openTrade(stock)
                    return
                }
            } else {
                val showTooltip = dataloading && tooltipManager.shouldShow(TooltipType.SIMPLE_TRADE_ORDERBOOK_TOOLTIP)
                _uiState.update { it.copy(isSimpleTradeVisible = dataloading, showOrderbookTooltip = showTooltip) }
                // The tooltip is only shown on the first time the panel opens
                val isFirstTooltip = tooltipManager.shouldShow(TooltipType.SIMPLE_TRADE_ORDERBOOK_TOOLTIP) && isFirstLoad
                // The launch precedes the first-load check, so onSimpleTradeShown runs on every
                // opening, not only the first.
                viewModelScope.launch { onSimpleTradeShown(isFirstTooltip) }
                if (isFirstTooltip) {
                    // Cleared once so later openings pass false even while the tooltip may still
                    // be shown.
                    isFirstLoad = false
                    return
                }
            }
        } else {
            setPaused(false)
            _uiState.update { it.copy(isSimpleTradeVisible = false) }
        }
    }

    fun setPaused(isPaused: Boolean) {
        // The pause flag is stored as the orderbook tooltip visibility, so pausing shows the
        // tooltip and unpausing hides it.
        _uiState.update { it.copy(showOrderbookTooltip = isPaused) }
    }

    fun emitReset() {
        if (_uiState.value.displayMode == DisplayMode.PRIMARY) {
            // Reset is emitted only in PRIMARY mode; other modes ignore the call.
            viewModelScope.launch { _events.emit(DetailEvent.Reset) }
        }
    }

    // Fetches the settings for the given keys and caches them by key; a failed request adds nothing.
    private final suspend fun saveChartSettings(set: Set<String>) {
        // An empty set makes no request.
        if (set.isEmpty()) {
            return
        }
        this.chartSettings.putAll(
            runCatching { repository.getChartSettings(set.joinToString(",")) }
                .getOrDefault(emptyList())
                .associateBy { it.key }
        )
    }

    companion object {
        @JvmStatic
        internal fun isModuleDisabled(): Boolean {
            return !ModuleConfigProvider.config.value.isModuleEnabled()
        }
    }

}
