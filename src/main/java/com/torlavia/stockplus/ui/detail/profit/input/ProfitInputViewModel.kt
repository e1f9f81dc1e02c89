/*
 * Drives a screen for entering or editing a buy log of one security. It reads its arguments from
 * the saved state, loads security info on the repository dispatcher, and then fills the UI state
 * and emits chart events. Price edits are rounded to the nearest whole number and snapped down to
 * a bid unit, except for USA securities, then rescaled before they are emitted. A submit sends a
 * request and emits Reset only when the API returns non-null. The securityInfo field stays null
 * until the load finishes, so price formatting falls back to KOREA and emitFormattedPrice does
 * nothing until then.
 */
package com.torlavia.stockplus.ui.detail.profit.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.domain.usecase.GetStockBidUnit

import java.math.RoundingMode

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import common.BaseViewModel
import common.Injected as InjectConstructor
import common.AssetPriceFormatter
import common.ProfitApi
import common.ProfitRepository
import common.SecurityInfo
import common.SessionInfo
import common.StockFormatter

class ProfitInputViewModel @InjectConstructor constructor(
    private val repository: ProfitRepository,
    savedStateHandle: SavedStateHandle,
    private val profitApi: ProfitApi,
    private val stockBidUnit: GetStockBidUnit,
    sessionInfo: SessionInfo
) : BaseViewModel(sessionInfo) {

    /**
     * Missing arguments default to 0, the empty string and false, while price and buy_quantity
     * stay null.
     */
    private val assetId = savedStateHandle.get<Long>("assetId") ?: 0L
    private val shortCode = savedStateHandle.get<String>("shortCode") ?: ""
    private val isHoldingStock = savedStateHandle.get<Boolean>("is_holding_stock") ?: false
    private val price = savedStateHandle.get<Double?>("price")
    private val buyQuantity = savedStateHandle.get<Double?>("buy_quantity")

    val mode = savedStateHandle.get<ProfitInputActivity.Mode>("mode")
        ?: ProfitInputActivity.Mode.Buy
    val item = savedStateHandle.get<BuyLog?>("item")
    /**
     * For example, Buy mode with a price but no buy_quantity gives true, while Edit mode always
     * gives false.
     */
    val needsInput =
        mode != ProfitInputActivity.Mode.Edit && (price == null || buyQuantity == null)

    internal val uiState = MutableStateFlow(UiState())
    val uiStateLiveData = uiState.asLiveData()
    /**
     * Consecutive equal security info values are dropped, so state updates that leave the security
     * info equal emit nothing here.
     */
    val securityInfoFlow = SecurityInfoFlow(uiState).distinctUntilChanged()

    private val _chartEventFlow: MutableSharedFlow<ChartEvent> = MutableSharedFlow()
    val chartEventFlow = _chartEventFlow.asSharedFlow()

    /**
     * Set only by init, and left null if the loaded value is not a SecurityInfo.
     */
    private var securityInfo: SecurityInfo? = null

    init {
        viewModelScope.launch {
            // The `as?` cast yields null for any other result, and the launch then returns before
            // it emits any event or updates the state.
            securityInfo = withContext(repository.dispatcher) {
                repository.loadSecurityInfo(shortCode)
            } as? SecurityInfo
            val securityInfo = securityInfo ?: return@launch
            // The shared flow has no replay, so if nothing is collecting yet, this DefaultData is
            // lost.
            if (price != null && buyQuantity != null) {
                _chartEventFlow.emit(ChartEvent.DefaultData(price, buyQuantity))
            }
            // The item's qty wins over the buy_quantity argument, and isLoading copies
            // is_holding_stock.
            uiState.update { value ->
                value.copy(
                    label = StockFormatter.format(securityInfo),
                    mode = mode,
                    item = item,
                    quantity = item?.qty ?: buyQuantity,
                    securityInfo = securityInfo,
                    isLoading = isHoldingStock
                )
            }
            bindSecurity(securityInfo)
        }
    }

    fun priceFormatter(): AssetPriceFormatter {
        return StockPriceFormatter(securityInfo?.country ?: ExchangeCountry.KOREA)
    }

    fun emitFormattedPrice(value: Double) {
        viewModelScope.launch {
            val securityInfo = securityInfo ?: return@launch
            // USA prices keep their fraction, while other markets are first rounded to a whole
            // number.
            val decimal = if (ExchangeCountry.USA == securityInfo.country) {
                value
            } else {
                val coercedPrice = value.roundToInt()
                val bidUnit = stockBidUnit(
                    coercedPrice.toDouble(),
                    SecurityGroup.ETF == securityInfo.securityGroup
                        || SecurityGroup.ETN == securityInfo.securityGroup,
                    false,
                    GetStockBidUnit.Type.from(securityInfo)
                )
                // Subtracting the remainder snaps the price down to a multiple of the bid unit,
                // for example 12345.6 rounds to 12346 and, with a unit of 5, becomes 12345.
                coercedPrice - (coercedPrice % bidUnit)
            }.toString().toBigDecimal()
                .setScale(priceFormatter().scale(value), RoundingMode.HALF_DOWN)

            // toPlainString keeps the raw price free of exponent notation, and formattedPrice is a
            // display copy of the same value.
            _chartEventFlow.emit(
                ChartEvent.ChangeChartValue(
                    price = decimal.toPlainString(),
                    formattedPrice = priceFormatter().format(decimal.toDouble(), false)
                )
            )
        }
    }

    fun submitBuyLog(
        securityName: String,
        buyPrice: Double,
        buyQuantity: Double,
        date: String,
        buyLogId: Long
    ) {
        viewModelScope.launch {
            val data = ProfitApi.ProfitRequest(
                securityName = securityName,
                price = buyPrice,
                quantity = buyQuantity,
                date = date
            )

            // A null response ends the coroutine without Reset, so the entered values remain.
            profitApi.postBuyLog(assetId, buyLogId, data) ?: return@launch
            _chartEventFlow.emit(ChartEvent.Reset)
        }
    }

    fun submitUpdate(
        securityName: String,
        buyPrice: Double,
        buyQuantity: Double,
        date: String
    ) {
        viewModelScope.launch {
            val data = ProfitApi.ProfitRequest(
                securityName = securityName,
                price = buyPrice,
                quantity = buyQuantity,
                date = date
            )

            // Unlike submitBuyLog, this call passes no buy log id, only the asset id.
            profitApi.putBuyLog(assetId, data) ?: return@launch
            _chartEventFlow.emit(ChartEvent.Reset)
        }
    }

    data class UiState(
        val label: String? = null,
        val mode: ProfitInputActivity.Mode? = null,
        val item: BuyLog? = null,
        val quantityText: String? = null,
        val quantity: Double? = null,
        val securityInfo: SecurityInfo? = null,
        val isLoading: Boolean = false
    )

    /**
     * DefaultData comes from init, ChangeChartValue from emitFormattedPrice, and Reset after a
     * successful submit.
     */
    sealed interface ChartEvent {
        data class ChangeChartValue(val price: String, val formattedPrice: String) : ChartEvent
        data class DefaultData(val defaultPrice: Double, val defaultQuantity: Double) : ChartEvent
        data object Reset : ChartEvent
    }
}
