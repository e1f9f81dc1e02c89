package com.torlavia.stockplus.ui.detail.calculator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.detail.DetailModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * The average-down calculator: a held position (average buy price, quantity, fee rate, from the
 * arguments) plus one more buy at a price with a quantity or an amount; the result is the new
 * average price, the totals and the profit at the current price.
 */
class AverageDownCalculatorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The keypad's function key; the label is what the key shows. */
    enum class FunctionKey(val displayName: String) {
        /** Puts the current trade price into the price input. */
        TRADE_PRICE("현재가"),
        ZERO_2TIMES("00"),
        ZERO("0"),
    }

    /** One sample buy amount of the keypad's sample row. */
    data class Sample(val displayName: String, val value: Long)

    data class InputState(
        val isQuantitySelected: Boolean = false,
        val modeLabel: String = "수량",
        val quantityText: String = "0",
        val isQuantityMinusEnabled: Boolean = false,
        val isQuantityPlusEnabled: Boolean = true,
        val isQuantityHintVisible: Boolean = false,
        val quantityHint: String = "",
        val isPriceSelected: Boolean = false,
        val priceText: String = "0",
        val isPricePlusEnabled: Boolean = true,
        val isPriceMinusEnabled: Boolean = false,
        val isPriceHintVisible: Boolean = false,
        val priceHint: String = "",
    )

    data class KeypadState(
        val isSampleVisible: Boolean = false,
        val samples: List<Sample> = emptyList(),
        val functionKey: FunctionKey = FunctionKey.TRADE_PRICE,
    )

    /** What the screen shows around the inputs: the result hides while an amount is typed. */
    data class ViewState(val isResultVisible: Boolean = true)

    data class ResultState(
        val title: String = "",
        val isSubtitleVisible: Boolean = false,
        val subtitle: String = "",
        val isCalculated: Boolean = false,
        val averagePrice: String = "-",
        val averagePriceChange: String = "",
        val averagePriceChangeType: Change = Change.EVEN,
        val isAveragePriceNoteVisible: Boolean = false,
        val averagePriceNote: String = "",
        val quantity: String = "-",
        val evaluation: String = "-",
        val evaluationChange: String = "",
        val evaluationChangeType: Change = Change.EVEN,
        val buyAmount: String = "-",
        val totalQuantity: String = "-",
        val totalBuyAmount: String = "-",
        val isKrwVisible: Boolean = false,
        val krwAmount: String = "",
        val profit: String = "-",
        val krwProfit: String = "",
        val profitRate: String = "",
        val profitRateChangeType: Change = Change.EVEN,
    )

    /** The numbers of one calculation (amounts before fees; profit after the fees of both sides). */
    data class CalculationResult(
        val buyQuantity: BigDecimal,
        val buyAmount: BigDecimal,
        val totalQuantity: BigDecimal,
        val totalBuyAmount: BigDecimal,
        val averagePrice: BigDecimal,
        val averagePriceChange: BigDecimal,
        val averagePriceChangeRate: BigDecimal,
        val evaluation: BigDecimal,
        val evaluationChange: BigDecimal,
        val profit: BigDecimal,
        val profitRate: BigDecimal,
    )

    /** The number of decimals a price keeps. */
    fun interface PriceScalePolicy {
        fun scaleOf(value: Double): Int
    }

    val shortCode: String = savedStateHandle.get<String>("shortCode").orEmpty()

    val holdingQuantity: BigDecimal = BigDecimal.valueOf(savedStateHandle.get<Double>("buy_quantity") ?: 0.0)

    val averageBuyPrice: BigDecimal = BigDecimal.valueOf(savedStateHandle.get<Double>("average_buy_price") ?: 0.0)

    /** The fee in percent of each trade's amount. */
    val feeRate: BigDecimal = BigDecimal.valueOf(savedStateHandle.get<Double>("feeRate") ?: 0.0)

    val isHoldingStock: Boolean = savedStateHandle.get<Boolean>("is_holding_stock") ?: false

    /**
     * Korean short codes are six digits; any other code is taken for a US stock, priced in dollars
     * with cents and fractional quantities.
     */
    val isUsaStock: Boolean = !(shortCode.length == 6 && shortCode.all { it.isDigit() })

    /** The stock's detail (a common.StockDetail), once the screen has one; the tracking needs it. */
    var stockSummary: Any? = null

    val priceScalePolicy: PriceScalePolicy =
        if (isUsaStock) PriceScalePolicy { if (it < 1.0) 4 else 2 } else PriceScalePolicy { 0 }

    private val quantityScale = if (isUsaStock) 6 else 0

    var currentPrice: BigDecimal = BigDecimal.ZERO

    var isInitialPriceSet = false

    /** KRW per dollar, zero until the forex data arrives. */
    var exchangeRate: BigDecimal = BigDecimal.ZERO

    var isAmountMode = false

    var isProfitAmountShown = true

    var isAmountManuallyEdited = false

    var isPriceManuallyEdited = false

    /** True while an input is selected for the keypad. */
    var isEditing = false
        private set

    /** The quantity bought for the amount (amount mode) or the amount paid for the quantity. */
    var convertedValue: BigDecimal? = BigDecimal.ZERO
        private set

    val buyAmountSamples: List<Sample> = if (isUsaStock) {
        listOf(Sample("$100", 100), Sample("$500", 500), Sample("$1,000", 1_000), Sample("$5,000", 5_000))
    } else {
        listOf(
            Sample("10만", 100_000), Sample("50만", 500_000),
            Sample("100만", 1_000_000), Sample("500만", 5_000_000),
        )
    }

    val priceInput: AverageDownCalculatorInput = AverageDownCalculatorInput()
        .withMaxFractionalLengthCallback { priceScalePolicy.scaleOf(it.toDouble()) }
        .withUpdateCallback { onInputChanged() }

    val quantityInput: AverageDownCalculatorInput = AverageDownCalculatorInput()
        .withMaxFractionalLengthCallback { quantityScale }
        .withUpdateCallback { onInputChanged() }

    val amountInput: AverageDownCalculatorInput = AverageDownCalculatorInput()
        .withMaxFractionalLengthCallback { if (isUsaStock) 2 else 0 }
        .withUpdateCallback { onInputChanged() }

    /** The input the keypad types into. */
    var currentInput: AverageDownCalculatorInput = priceInput

    var currentFunctionKey: FunctionKey = FunctionKey.TRADE_PRICE

    val mutableInputState = MutableStateFlow(InputState())

    val inputState: StateFlow<InputState> = mutableInputState.asStateFlow()

    val mutableKeypadState = MutableStateFlow(KeypadState(samples = buyAmountSamples))

    val keypadState: StateFlow<KeypadState> = mutableKeypadState.asStateFlow()

    val mutableResultState = MutableStateFlow(ResultState())

    val resultState: StateFlow<ResultState> = mutableResultState.asStateFlow()

    val mutableScreenState = MutableStateFlow(ViewState())

    val screenState: StateFlow<ViewState> = mutableScreenState.asStateFlow()

    /** The stock whose prices the screen subscribes to. */
    val stockCodeToSubscribe: Flow<String> =
        MutableStateFlow(shortCode.takeIf { it.isNotEmpty() }).filterNotNull()

    /** The dollar rate, subscribed to for US stocks only. */
    val forexCodeToSubscribe: Flow<String> =
        MutableStateFlow(if (isUsaStock) DetailModel.DETAIL_CODE_FOREX_USD_KRW else null).filterNotNull()

    private var result: CalculationResult? = null

    init {
        refreshStates()
    }

    /** The key the function key button shows for the current input. */
    fun defaultFunctionKey(): FunctionKey = when {
        currentInput === priceInput -> FunctionKey.TRADE_PRICE
        currentInput === amountInput -> FunctionKey.ZERO_2TIMES
        else -> FunctionKey.ZERO
    }

    fun onFunctionKeyClick(key: FunctionKey) {
        when (key) {
            FunctionKey.TRADE_PRICE -> {
                isPriceManuallyEdited = false
                priceInput.updateValue(currentPrice)
            }
            FunctionKey.ZERO_2TIMES -> {
                onKeyInput()
                currentInput.append("00")
            }
            FunctionKey.ZERO -> {
                onKeyInput()
                currentInput.append("0")
            }
        }
    }

    /** A typed key marks the current input as edited by hand. */
    fun onKeyInput() {
        if (currentInput === priceInput) isPriceManuallyEdited = true else isAmountManuallyEdited = true
    }

    /** An input was selected: the keypad opens on it. */
    fun onInputSelected() {
        isEditing = true
        currentFunctionKey = defaultFunctionKey()
        mutableKeypadState.update {
            it.copy(isSampleVisible = currentInput === amountInput, functionKey = currentFunctionKey)
        }
        mutableScreenState.update { it.copy(isResultVisible = currentInput !== amountInput) }
        refreshStates()
    }

    fun finishEditing() {
        isEditing = false
        mutableKeypadState.update { it.copy(isSampleVisible = false) }
        mutableScreenState.update { it.copy(isResultVisible = true) }
        refreshStates()
    }

    /** One step of the quantity (one share, or a cent's worth for US stocks) or of the amount. */
    fun increaseQuantityOrAmount() {
        isAmountManuallyEdited = true
        if (isAmountMode) amountInput.add(amountStep()) else quantityInput.add(BigDecimal.ONE)
    }

    fun decreaseQuantityOrAmount() {
        isAmountManuallyEdited = true
        if (isAmountMode) amountInput.subtract(amountStep()) else quantityInput.subtract(BigDecimal.ONE)
    }

    /** One tick of the price. */
    fun increasePrice() {
        isPriceManuallyEdited = true
        priceInput.add(priceTick(priceInput.value))
    }

    fun decreasePrice() {
        isPriceManuallyEdited = true
        priceInput.subtract(priceTick(priceInput.value))
    }

    /** The label the tracking events carry for the current input. */
    fun trackingLabel(): String = when {
        currentInput === priceInput -> "가격"
        isAmountMode -> "금액"
        else -> "수량"
    }

    /** The dollar rate changed: nothing to convert but the KRW rows of the result. */
    fun applyExchangeRate() {
        calculate()
    }

    fun refreshStates() {
        calculate()
    }

    /**
     * The buy is priced: in amount mode the quantity is the amount over the price (whole shares for
     * Korean stocks), in quantity mode the amount is price times quantity. Then the new average
     * price and the profit at the current price follow.
     */
    fun calculate() {
        val price = priceInput.value
        val buyQuantity: BigDecimal
        val buyAmount: BigDecimal
        if (isAmountMode) {
            buyAmount = amountInput.value
            buyQuantity = if (price.signum() > 0) {
                buyAmount.divide(price, quantityScale, RoundingMode.DOWN)
            } else {
                BigDecimal.ZERO
            }
            convertedValue = buyQuantity
        } else {
            buyQuantity = quantityInput.value
            buyAmount = price.multiply(buyQuantity)
            convertedValue = buyAmount
        }
        result = if (price.signum() > 0 && buyQuantity.signum() > 0) {
            calculate(price, buyQuantity, buyAmount)
        } else {
            null
        }
        updateInputState()
        updateResultState()
    }

    private fun calculate(price: BigDecimal, buyQuantity: BigDecimal, buyAmountIn: BigDecimal): CalculationResult {
        // In amount mode the whole amount is not spent: only the shares bought count.
        val buyAmount = if (isAmountMode) price.multiply(buyQuantity) else buyAmountIn
        val heldAmount = averageBuyPrice.multiply(holdingQuantity)
        val totalQuantity = holdingQuantity.add(buyQuantity)
        val totalBuyAmount = heldAmount.add(buyAmount)
        val averagePrice = totalBuyAmount.divide(totalQuantity, priceScale(totalBuyAmount) + 2, RoundingMode.HALF_UP)
        val averagePriceChange = averagePrice.subtract(averageBuyPrice)
        val averagePriceChangeRate = if (averageBuyPrice.signum() > 0) {
            averagePriceChange.multiply(HUNDRED).divide(averageBuyPrice, 2, RoundingMode.HALF_UP)
        } else {
            BigDecimal.ZERO
        }
        val marketPrice = if (currentPrice.signum() > 0) currentPrice else price
        val evaluation = marketPrice.multiply(totalQuantity)
        val evaluationChange = evaluation.subtract(marketPrice.multiply(holdingQuantity))
        // The fee is paid on buying (the total bought) and on selling (the evaluation).
        val fees = totalBuyAmount.add(evaluation).multiply(feeRate).divide(HUNDRED, 8, RoundingMode.HALF_UP)
        val profit = evaluation.subtract(totalBuyAmount).subtract(fees)
        val profitRate = if (totalBuyAmount.signum() > 0) {
            profit.multiply(HUNDRED).divide(totalBuyAmount, 2, RoundingMode.HALF_UP)
        } else {
            BigDecimal.ZERO
        }
        return CalculationResult(
            buyQuantity, buyAmount, totalQuantity, totalBuyAmount, averagePrice, averagePriceChange,
            averagePriceChangeRate, evaluation, evaluationChange, profit, profitRate,
        )
    }

    fun updateInputState() {
        val editing = isEditing
        val quantityInputShown = if (isAmountMode) amountInput else quantityInput
        mutableInputState.update {
            it.copy(
                isQuantitySelected = editing && currentInput !== priceInput,
                modeLabel = if (isAmountMode) "금액" else "수량",
                quantityText = if (isAmountMode) formatAmount(amountInput.value) else formatQuantity(quantityInput.value),
                isQuantityMinusEnabled = quantityInputShown.value.signum() > 0,
                isQuantityPlusEnabled = true,
                isQuantityHintVisible = isAmountMode && convertedValue != null,
                quantityHint = if (isAmountMode) "${formatQuantity(convertedValue ?: BigDecimal.ZERO)}주" else "",
                isPriceSelected = editing && currentInput === priceInput,
                priceText = formatPrice(priceInput.value),
                isPricePlusEnabled = true,
                isPriceMinusEnabled = priceInput.value.signum() > 0,
                isPriceHintVisible = !isAmountMode && quantityInput.value.signum() > 0,
                priceHint = if (!isAmountMode) formatAmount(convertedValue ?: BigDecimal.ZERO) else "",
            )
        }
    }

    fun updateResultState() {
        val calculation = result
        if (calculation == null) {
            mutableResultState.value = ResultState(
                title = "물타기 결과",
                averagePrice = formatPrice(averageBuyPrice),
                quantity = formatQuantity(holdingQuantity),
            )
            return
        }
        val showKrw = isUsaStock && exchangeRate.signum() > 0
        mutableResultState.value = ResultState(
            title = "물타기 결과",
            isSubtitleVisible = feeRate.signum() > 0,
            subtitle = if (feeRate.signum() > 0) "수수료 ${feeRate.stripTrailingZeros().toPlainString()}% 포함" else "",
            isCalculated = true,
            averagePrice = formatPrice(calculation.averagePrice.setScale(priceScale(calculation.averagePrice), RoundingMode.HALF_UP)),
            averagePriceChange = "${formatSigned(calculation.averagePriceChange, ::formatPrice)} (${formatSigned(calculation.averagePriceChangeRate) { rate -> rate.toPlainString() }}%)",
            averagePriceChangeType = Change.getChangeComparedZero(calculation.averagePriceChange),
            isAveragePriceNoteVisible = currentPrice.signum() == 0,
            averagePriceNote = if (currentPrice.signum() == 0) "입력한 가격 기준" else "",
            quantity = formatQuantity(calculation.buyQuantity),
            evaluation = formatAmount(calculation.evaluation),
            evaluationChange = formatSigned(calculation.evaluationChange, ::formatAmount),
            evaluationChangeType = Change.getChangeComparedZero(calculation.evaluationChange),
            buyAmount = formatAmount(calculation.buyAmount),
            totalQuantity = formatQuantity(calculation.totalQuantity),
            totalBuyAmount = formatAmount(calculation.totalBuyAmount),
            isKrwVisible = showKrw,
            krwAmount = if (showKrw) "${formatKrw(calculation.totalBuyAmount.multiply(exchangeRate))}원" else "",
            profit = if (isProfitAmountShown) {
                formatSigned(calculation.profit, ::formatAmount)
            } else {
                "${formatSigned(calculation.profitRate) { rate -> rate.toPlainString() }}%"
            },
            krwProfit = if (showKrw) "${formatSigned(calculation.profit.multiply(exchangeRate), ::formatKrw)}원" else "",
            profitRate = "${formatSigned(calculation.profitRate) { rate -> rate.toPlainString() }}%",
            profitRateChangeType = Change.getChangeComparedZero(calculation.profit),
        )
    }

    private fun onInputChanged() {
        calculate()
    }

    private fun priceScale(value: BigDecimal): Int = priceScalePolicy.scaleOf(value.toDouble())

    /** The price tick: a cent (US) or the Korean exchange's tick for the price band. */
    private fun priceTick(price: BigDecimal): BigDecimal {
        if (isUsaStock) return if (price < BigDecimal.ONE) BigDecimal("0.0001") else BigDecimal("0.01")
        val p = price.toLong()
        val tick = when {
            p < 2_000 -> 1L
            p < 5_000 -> 5L
            p < 20_000 -> 10L
            p < 50_000 -> 50L
            p < 200_000 -> 100L
            p < 500_000 -> 500L
            else -> 1_000L
        }
        return BigDecimal.valueOf(tick)
    }

    /** The amount step of the plus and minus keys: one share at the entered price, at least one unit. */
    private fun amountStep(): BigDecimal =
        priceInput.value.takeIf { it.signum() > 0 } ?: BigDecimal.ONE

    private fun formatPrice(value: BigDecimal): String =
        decimalFormat(priceScale(value)).format(value)

    private fun formatAmount(value: BigDecimal): String =
        decimalFormat(if (isUsaStock) 2 else 0).format(value.setScale(if (isUsaStock) 2 else 0, RoundingMode.DOWN))

    private fun formatQuantity(value: BigDecimal): String = decimalFormat(quantityScale).format(value)

    private fun formatKrw(value: BigDecimal): String = decimalFormat(0).format(value.setScale(0, RoundingMode.DOWN))

    private fun formatSigned(value: BigDecimal, format: (BigDecimal) -> String): String =
        if (value.signum() > 0) "+${format(value)}" else format(value)

    private fun decimalFormat(scale: Int): DecimalFormat =
        DecimalFormat(if (scale > 0) "#,##0." + "#".repeat(scale) else "#,##0")

    companion object {
        private val HUNDRED = BigDecimal.valueOf(100L)

        /** The refresh and the price scale, as the sheet's deferred actions call them. */
        @JvmStatic
        internal fun refresh(viewModel: AverageDownCalculatorViewModel) = viewModel.refreshStates()

        @JvmStatic
        internal fun scaleOf(viewModel: AverageDownCalculatorViewModel, value: BigDecimal): Int =
            viewModel.priceScalePolicy.scaleOf(value.toDouble())
    }
}
