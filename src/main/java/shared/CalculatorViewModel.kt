package shared

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The keypad calculator's shared state: the quantity, amount and price texts, the focused field
 * and the limit flags the calculator screens show. Subclasses say which side they trade for.
 */
abstract class CalculatorViewModel : ViewModel() {

    val priceState: MutableState<String> = mutableStateOf("")
    val quantityState: MutableState<String> = mutableStateOf("")
    val amountState: MutableState<String> = mutableStateOf("")
    val focusedFieldState: MutableState<InputField?> = mutableStateOf(null)

    val isOverLimitState: MutableState<Boolean> = mutableStateOf(false)
    val isBelowMinimumState: MutableState<Boolean> = mutableStateOf(false)
    val isPriceOverLimitState: MutableState<Boolean> = mutableStateOf(false)
    val isPriceBelowMinimumState: MutableState<Boolean> = mutableStateOf(false)
    val isQuantityModeState: MutableState<Boolean> = mutableStateOf(false)
    val isMarketPriceState: MutableState<Boolean> = mutableStateOf(false)
    val isMarketPriceAppliedState: MutableState<Boolean> = mutableStateOf(false)
    val isInputModifiedState: MutableState<Boolean> = mutableStateOf(false)
    val isPriceChangedState: MutableState<Boolean> = mutableStateOf(false)

    /** True once the user typed into the field being edited (the next key appends rather than replaces). */
    var inputStarted: Boolean = false

    /** A market-price choice made before the form could apply it. */
    var pendingMarketPrice: Boolean = false

    private var priceEditStarted = false

    abstract fun calculatorMode(): CalculatorMode

    fun quantityText(): String = quantityState.value

    fun setQuantityText(text: String) {
        quantityState.value = text
    }

    fun amountText(): String = amountState.value

    fun setAmountText(text: String) {
        amountState.value = text
    }

    /** The user changed the price by hand. */
    fun markPriceChanged() {
        isPriceChangedState.value = true
        isInputModifiedState.value = true
    }

    fun isPriceEditStarted(): Boolean = priceEditStarted

    fun startPriceEdit() {
        priceEditStarted = true
    }

    public override fun onCleared() {
        super.onCleared()
    }
}
