/*
 * Runs the keypad calculator for a foreign stock order. It takes entries for quantity, amount and
 * price, caps and normalizes them, and republishes each one multiplied by the latest exchange rate
 * as Compose state. Rates arrive from a market data listener and a one-off request, and both feed
 * updateExchangeRate. Orderable quantity and amount come from OrderableRepository and go back in
 * through applyInput. Many public methods pass their arguments to the companion dispatch, which
 * picks a helper from the sum of two integer keys. The instance input holders, the inherited state
 * objects and the static counters are shared across these paths, and onCleared removes the
 * listener that subscribeExchangeRate added.
 */
package com.torlavia.simpletrade.order.foreign

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleForeignStockInfo

import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode

import shared.AccountLookup
import shared.CalculatorMode
import shared.CalculatorViewModel
import app.CharDecoderState
import shared.DecimalInput
import common.ErrorReporter
import common.EventLogger
import shared.EventLoggers
import shared.ExchangeRateQuote
import common.Injected
import shared.InputField
import shared.MarketDataHub
import shared.MarketDataMessage
import shared.MarketDataRepository
import shared.NumberUtils
import shared.OrderableRepository
import common.OrderableResult
import shared.ProfileLookup
import o.ReflectionCache
import o.ResultCallback
import shared.SimpleTradeEnvironment
import shared.StockRequest
import shared.SubscriptionScope
import shared.TextDecoderState
import common.ErrorCode as TradeErrors
import shared.UiEventChannel

/**
 * Extends CalculatorViewModel and writes its inherited state objects (priceState,
 * focusedFieldState, the limit flags, isQuantityModeState) and text accessors. tradeController
 * supplies the trade data that stock info is read from, and the price change callback.
 */
class SimpleForeignCalculatorViewModel @Injected constructor(
    val tradeController: SimpleTradeController
) : CalculatorViewModel() {

    /**
     * Option index sent with each orderable request. When optionIndex() returns 1 at result time,
     * the amount is recomputed as price times quantity.
     */
    private var selectedOptionIndex = 0
    /**
     * Set only by enableSecondaryMode and never cleared in this class. It drives calculatorMode,
     * isSecondaryMode, modeLabel and the order side text chosen in requestOrderable.
     */
    private var secondaryMode = false
    /**
     * Quantity cap text, decoded once when the view model is built. applyQuantityInput replaces
     * any entry that parses at or above it with this exact text.
     */
    private val maxQuantity: String = run {
        val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 8
        val key = TextUtils.getOffsetAfter("", 0).toChar()
        val offset = Process.myTid() shr 22
        val out = arrayOfNulls<Any>(1)
        decodeText(length, key, offset, out)
        (out[0] as String).intern()
    }
    /**
     * Compose state for the three converted figures, each a formatted product with
     * currentExchangeRate. They are written only through the private setters, so
     * updateExchangeRate and the apply methods are the only places they change.
     */
    private val convertedAmountState = mutableStateOf("")
    private val convertedPriceState = mutableStateOf("")
    private val convertedTotalState = mutableStateOf("")
    /**
     * Rate shown to the UI through exchangeRate(). storeExchangeRate writes it, while
     * currentExchangeRate holds the same rate for the arithmetic. Both start at ZERO, so every
     * converted figure formats a zero product until the first rate arrives.
     */
    private val exchangeRateState = mutableStateOf(BigDecimal.ZERO)
    private var currentExchangeRate: BigDecimal = BigDecimal.ZERO
    private val eventChannel = UiEventChannel<() -> Unit>()
    /**
     * Raw quantity text as typed. appendInput and deleteLast build a new text from it and pass it
     * back through applyQuantityInput, which may replace it before storing.
     */
    private var quantityInput = ""
    /**
     * Amount kept as integer digits, fraction digits and a decimal point flag. appendInput adds to
     * the fraction only while hasDecimalPoint is set.
     */
    private var amountInput = DecimalInput()
    /**
     * Price in the same split form. Its integer part also gates how many fraction digits the
     * amount accepts in appendInput.
     */
    internal var priceInput = DecimalInput()
    /**
     * Price decimals taken from the foreign price format, or 4 when the settings have no price
     * format. It caps fraction digits in appendInput, picks the step in increase and decrease, and
     * scales orderable amounts through decimalScale.
     */
    private val priceScale: Int = run {
        val foreignConfig = SimpleTradeEnvironment.settings().foreignConfig()
        val priceFormat = foreignConfig?.priceFormat
        val scale: Int
        if (priceFormat != null) {
            scale = priceFormat.decimalPlaces()
            val branch = branchB + 45
            branchA = branch % 128
            val parity = branch % 2
            val zero = 2 % 2
        } else {
            val branch = branchB + 25
            branchA = branch % 128
            val parity = branch % 2
            val zero = 2 % 2
            scale = 4
        }
        scale
    }
    /**
     * Scope passed with the exchange rate request in subscribeExchangeRate.
     */
    val subscriptionScope: SubscriptionScope<Any> = SubscriptionScope.create()
    /**
     * Push listener registered by subscribeExchangeRate and removed in clearResources.
     */
    private val quoteListener = object : MarketDataHub.Listener {
        override fun onMessage(key: String, message: MarketDataMessage) {
            // Messages on other topics, or without a payload or exchange rate, are ignored.
            if (ExchangeRateQuote.topic() == key) {
                val payload = message.payload
                if (payload != null) {
                    val quote = payload.exchangeRate
                    if (quote != null) {
                        // The quote rate goes through NumberUtils.dispatch and is cast to
                        // BigDecimal before updateExchangeRate uses it; a result of another type
                        // throws ClassCastException here.
                        updateExchangeRate(
                            NumberUtils.dispatch(
                                arrayOf<Any?>(quote.rate),
                                -932772203, 932772205, System.currentTimeMillis().toInt()
                            ) as BigDecimal
                        )
                    }
                }
            }
        }
    }

    /**
     * Switches the calculator to secondary mode for the rest of this instance's life;
     * calculatorMode then returns SECONDARY and setMarketPrice applies its choice immediately.
     */
    fun enableSecondaryMode() {
        val zero = 2 % 2
        var branch = branchA + 13
        branchB = branch % 128
        val counter = branchB
        val parity = branch % 2
        secondaryMode = true
        branch = counter + 7
        branchA = branch % 128
        if (branch % 2 != 0) {
            val crash = 95 / 0
        }
    }

    /**
     * Reads the same flag that calculatorMode maps to SECONDARY. requestOrderable's callback uses
     * it to compute the amount from price and quantity.
     */
    fun isSecondaryMode(): Boolean {
        val zero = 2 % 2
        var counter = branchB
        val branch = counter + 3
        branchA = branch % 128
        val result: Boolean
        if (branch % 2 != 0) {
            result = secondaryMode
            val crash = 80 / 0
        } else {
            result = secondaryMode
        }
        counter += 47
        branchA = counter % 128
        val parity = counter % 2
        return result
    }

    /**
     * Stores the index that requestOrderable sends with the request and that the result callback
     * reads again through optionIndex().
     */
    fun setOptionIndex(index: Int) {
        val zero = 2 % 2
        var branch = branchB + 69
        branchA = branch % 128
        val counter = branchA
        val parity = branch % 2
        selectedOptionIndex = index
        branch = counter + 67
        branchB = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun optionIndex(): Int {
        val zero = 2 % 2
        val counter = branchB
        var branch = counter + 85
        branchA = branch % 128
        var parity = branch % 2
        val index = selectedOptionIndex
        branch = counter + 27
        branchA = branch % 128
        parity = branch % 2
        return index
    }

    /**
     * Private writer, so the converted amount changes only as part of a recalculation in
     * updateExchangeRate or applyAmountInput.
     */
    private fun setConvertedAmount(value: String) {
        val zero = 2 % 2
        var branch = branchB + 51
        branchA = branch % 128
        var parity = branch % 2
        convertedAmountState.value = value
        branch = branchA + 101
        branchB = branch % 128
        parity = branch % 2
    }

    /**
     * Reading the state value inside a composable subscribes that composable to later updates from
     * the setter.
     */
    fun convertedAmount(): String {
        val zero = 2 % 2
        var branch = branchA + 47
        branchB = branch % 128
        if (branch % 2 == 0) {
            val ignored = convertedAmountState.value
            throw NullPointerException()
        }
        val value = convertedAmountState.value
        branch = branchB + 53
        branchA = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun setConvertedPrice(value: String) {
        val zero = 2 % 2
        var branch = branchB + 9
        branchA = branch % 128
        var parity = branch % 2
        convertedPriceState.value = value
        branch = branchA + 81
        branchB = branch % 128
        parity = branch % 2
    }

    fun convertedPrice(): String {
        val zero = 2 % 2
        val branch = branchB + 19
        branchA = branch % 128
        val value: String
        if (branch % 2 != 0) {
            value = convertedPriceState.value
            val crash = 13 / 0
        } else {
            value = convertedPriceState.value
        }
        return value
    }

    private fun setConvertedTotal(value: String) {
        val zero = 2 % 2
        var branch = branchB + 81
        branchA = branch % 128
        if (branch % 2 != 0) {
            convertedTotalState.value = value
            throw NullPointerException()
        }
        convertedTotalState.value = value
        branch = branchA + 45
        branchB = branch % 128
        if (branch % 2 == 0) {
            val crash = 97 / 0
        }
    }

    fun convertedTotal(): String {
        val zero = 2 % 2
        val branch = branchA + 117
        branchB = branch % 128
        if (branch % 2 == 0) {
            val ignored = convertedTotalState.value
            throw NullPointerException()
        }
        return convertedTotalState.value
    }

    /**
     * UI copy of the rate. The arithmetic in this class uses currentExchangeRate instead.
     */
    fun exchangeRate(): BigDecimal {
        val zero = 2 % 2
        var branch = branchA + 107
        branchB = branch % 128
        val parity = branch % 2
        val value = exchangeRateState.value
        branch = branchA + 87
        branchB = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Stores the new rate and rebuilds all three converted figures from the current texts.
     * Example: an amount text of 100 at rate 1350 yields formatDecimal of 135000. The dispatch
     * keys -386688741 and 386688749 sum to 8, which selects storeExchangeRate to update the UI
     * rate state.
     */
    private fun updateExchangeRate(rate: BigDecimal) {
        val zero = 2 % 2
        var branch = branchA + 115
        branchB = branch % 128
        var parity = branch % 2
        currentExchangeRate = rate
        dispatch(arrayOf<Any?>(this, rate), -386688741, 386688749, System.identityHashCode(this))
        // The amount is re-read from amountText rather than from amountInput, so what gets
        // converted is the displayed text, including any replacement made by applyAmountInput.
        val amount = NumberUtils.parseDecimal(amountText())
        setConvertedAmount(NumberUtils.formatDecimal(amount.multiply(currentExchangeRate)))
        val price = NumberUtils.parseDecimal(priceState.value)
        setConvertedPrice(NumberUtils.formatDecimal(price.multiply(currentExchangeRate)))
        // Keys 478130850 and -478130849 sum to 1, which selects computeQuantity. That is the typed
        // quantity in quantity mode, otherwise the quantity estimated from amount and price. The
        // total is that quantity times the price text times the rate.
        val total = (dispatch(arrayOf<Any?>(this), 478130850, -478130849, System.identityHashCode(this)) as BigDecimal)
            .multiply(NumberUtils.parseDecimal(priceState.value))
        setConvertedTotal(NumberUtils.formatDecimal(total.multiply(currentExchangeRate)))
        branch = branchA + 43
        branchB = branch % 128
        parity = branch % 2
    }

    /**
     * Returns the one channel held by this instance, so every caller sees the same event stream.
     */
    fun events(): UiEventChannel<() -> Unit> {
        val zero = 2 % 2
        val branch = branchA + 13
        branchB = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
        return eventChannel
    }

    // Caps the quantity at the maximum and updates the derived values.
    private fun applyQuantityInput(input: String) {
        // value starts as the raw input and may be swapped for the cap text or for a decoded text
        // before it is stored and shown.
        var value = input
        val zero = 2 % 2
        val branch = branchA + 45
        branchB = branch % 128
        run limitCheck@{
            if (branch % 2 == 0) {
                isOverLimitState.value = true
                isBelowMinimumState.value = true
                // The comparison uses compareTo, so texts such as 5 and 5.0 count as equal. At or
                // above the cap, the entry becomes maxQuantity itself. inputStarted is cleared so
                // the next typed digit starts a fresh entry, and the zero replacement below is
                // skipped.
                if (NumberUtils.parseDecimal(value).compareTo(NumberUtils.parseDecimal(maxQuantity)) >= 0) {
                    inputStarted = false
                    isOverLimitState.value = true
                    value = maxQuantity
                    return@limitCheck
                }
            } else {
                // On this path both quantity flags are cleared first, so an entry within the cap
                // leaves neither flag set by the limit check.
                isOverLimitState.value = false
                isBelowMinimumState.value = false
                if (NumberUtils.parseDecimal(value).compareTo(NumberUtils.parseDecimal(maxQuantity)) >= 0) {
                    inputStarted = false
                    isOverLimitState.value = true
                    value = maxQuantity
                    return@limitCheck
                }
            }
            // BigDecimal equality also compares scale, so only a parse result equal to ZERO at
            // scale 0 takes this branch; a result such as 0.00 does not.
            if (NumberUtils.parseDecimal(value) == BigDecimal.ZERO) {
                val length = 1 - TextUtils.getOffsetBefore("", 0)
                val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val offset = 9 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decodeText(length, key, offset, out)
                value = (out[0] as String).intern()
            }
        }
        // The stored text and the displayed quantity text are set together. The converted total is
        // then rebuilt from quantityValue's selector 1 times the price text.
        quantityInput = value
        setQuantityText(value)
        val total = (dispatch(arrayOf<Any?>(this), 478130850, -478130849, System.identityHashCode(this)) as BigDecimal)
            .multiply(NumberUtils.parseDecimal(priceState.value))
        setConvertedTotal(NumberUtils.formatDecimal(total.multiply(currentExchangeRate)))
        // A quantity at or below zero updates isBelowMinimumState here; the amount and price apply
        // methods make the same zero-or-negative check on their own texts.
        if (NumberUtils.parseDecimal(quantityInput).compareTo(BigDecimal.ZERO) <= 0) {
            val next = branchB + 81
            branchA = next % 128
            val state: MutableState<Boolean>
            val flag: Boolean
            if (next % 2 != 0) {
                state = isBelowMinimumState
                flag = false
            } else {
                state = isBelowMinimumState
                flag = true
            }
            state.value = flag
        }
    }

    /**
     * Normalizes an amount entry, writes it to amountInput and the amount text, and rebuilds the
     * converted amount and total. It then sets the over-limit and below-minimum flags; both are
     * cleared first, so each call starts from a neutral state.
     */
    private fun applyAmountInput(input: DecimalInput) {
        var result = input
        val zero = 2 % 2
        val branch = branchB + 125
        branchA = branch % 128
        val parity = branch % 2
        isOverLimitState.value = false
        isBelowMinimumState.value = false
        // The two-decimal tick test is taken from priceInput's integer part as it is now. It
        // decides which decoded fraction replaces an over-limit amount, and whether the first text
        // comparison below runs.
        val twoDecimalPrice = NumberUtils.hasTwoDecimalTick(NumberUtils.parseDecimal(priceInput.integerPart))
        // An empty integer part is replaced by a decoded default text; copy keeps the typed
        // fraction and the point flag.
        if (input.integerPart.length == 0) {
            val length = TextUtils.getOffsetAfter("", 0) + 1
            val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = 9 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeText(length, key, offset, out)
            result = input.copy(integerPart = (out[0] as String).intern())
        } else {
            val amount = NumberUtils.parseDecimal(input.integerPart)
            val length = 12 - Gravity.getAbsoluteGravity(0, 0)
            val key = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val offset = ImageFormat.getBitsPerPixel(0) + 10
            val out = arrayOfNulls<Any>(1)
            decodeText(length, key, offset, out)
            val limit = (out[0] as String).intern()
            // Above the decoded limit, the whole entry is replaced by a new DecimalInput with
            // decoded integer and fraction parts and the point flag set, so the typed digits are
            // dropped. BigDecimal(limit) throws NumberFormatException if the decoded text is not
            // numeric.
            if (amount.compareTo(BigDecimal(limit)) > 0) {
                val next = branchB + 111
                branchA = next % 128
                if (next % 2 != 0) {
                    inputStarted = false
                    isOverLimitState.value = false
                } else {
                    inputStarted = false
                    isOverLimitState.value = true
                }
                val fractionOut = arrayOfNulls<Any>(1)
                // The replacement fraction depends on price precision. One decoded text is used
                // when priceScale is not 2 and the price is off the two-decimal tick; another is
                // used in every other case.
                if (priceScale != 2 && !twoDecimalPrice) {
                    decodeChars(Color.rgb(0, 0, 0) + 16838075, charArrayOf(), fractionOut)
                } else {
                    decodeText(
                        KeyEvent.normalizeMetaState(0) + 2,
                        (Process.getGidForName("") + 1).toChar(),
                        21 - (ViewConfiguration.getScrollBarSize() shr 8),
                        fractionOut
                    )
                }
                val fractionPart = (fractionOut[0] as String).intern()
                val integerOut = arrayOfNulls<Any>(1)
                decodeText(
                    (KeyEvent.getMaxKeyCode() shr 16) + 7,
                    (56387 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    23 - (ViewConfiguration.getEdgeSlop() shr 16),
                    integerOut
                )
                val integerPart = (integerOut[0] as String).intern()
                result = DecimalInput(integerPart, fractionPart, true)
            } else if (NumberUtils.parseDecimal(input.integerPart) == BigDecimal.ZERO) {
                val next = branchB + 67
                branchA = next % 128
                val zeroOut = arrayOfNulls<Any>(1)
                if (next % 2 != 0) {
                    val zeroLength = 1 ushr (ViewConfiguration.getKeyRepeatDelay() + 98)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val zeroKey = (1 % (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val zeroOffset = 36 shl (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                    decodeText(zeroLength, zeroKey, zeroOffset, zeroOut)
                } else {
                    val zeroLength = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val zeroKey = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val zeroOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 7
                    decodeText(zeroLength, zeroKey, zeroOffset, zeroOut)
                }
                result = input.copy(integerPart = (zeroOut[0] as String).intern())
            }
        }
        // amountInput is stored before the text is built. The text is integer part, decoded
        // separator and fraction, and the separator is added whether or not hasDecimalPoint is
        // set.
        amountInput = result
        val integerPart = result.integerPart
        val fractionPart = amountInput.fractionPart
        val builder = StringBuilder().append(integerPart)
        val separatorKey = Color.argb(0, 0, 0, 0) + 24781
        val separatorOut = arrayOfNulls<Any>(1)
        decodeChars(separatorKey, charArrayOf('\u79fb'), separatorOut)
        setAmountText(builder.append((separatorOut[0] as String).intern()).append(fractionPart).toString())
        // The converted amount is parsed back from the text just written, so it reflects any
        // replacement made above.
        val amount = NumberUtils.parseDecimal(amountText())
        setConvertedAmount(NumberUtils.formatDecimal(amount.multiply(currentExchangeRate)))
        val total = (dispatch(arrayOf<Any?>(this), 478130850, -478130849, System.identityHashCode(this)) as BigDecimal)
            .multiply(NumberUtils.parseDecimal(priceState.value))
        setConvertedTotal(NumberUtils.formatDecimal(total.multiply(currentExchangeRate)))
        // The finished amount text is compared with decoded texts. The first comparison runs only
        // when priceScale is 2 or the price is on a two-decimal tick; a match there sets the
        // over-limit flag and skips the second comparison. The second comparison runs in every
        // other case and also sets the flag when it matches.
        run limitCheck@{
            run scaledCheck@{
                if (priceScale != 2) {
                    val next = branchB + 97
                    branchA = next % 128
                    val nextParity = next % 2
                    if (!twoDecimalPrice) {
                        return@scaledCheck
                    }
                }
                val currentAmount = amountText()
                val uptime = SystemClock.uptimeMillis()
                val length = 11 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val key = (4811 - ExpandableListView.getPackedPositionType(0L)).toChar()
                val offset = TextUtils.indexOf("", '0', 0) + 31
                val out = arrayOfNulls<Any>(1)
                decodeText(length, key, offset, out)
                if (currentAmount == (out[0] as String).intern()) {
                    inputStarted = false
                    isOverLimitState.value = true
                    return@limitCheck
                }
            }
            val currentAmount = amountText()
            val length = 12 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val key = Color.red(0).toChar()
            val offset = 9 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val out = arrayOfNulls<Any>(1)
            decodeText(length, key, offset, out)
            if (currentAmount == (out[0] as String).intern()) {
                inputStarted = false
                isOverLimitState.value = true
            }
        }
        // This check runs after the limit checks and uses the final amount text.
        if (NumberUtils.parseDecimal(amountText()).compareTo(BigDecimal.ZERO) <= 0) {
            isBelowMinimumState.value = true
        }
    }

    /**
     * Normalizes a price entry and stores it in priceInput and priceState. It keeps the amount's
     * fraction in line with the price tick, rebuilds the converted price and total, notifies the
     * trade controller's callback, and sets the price flags. Only the two price flags are cleared
     * at the start.
     */
    private fun applyPriceInput(input: DecimalInput) {
        var result = input
        val zero = 2 % 2
        isPriceOverLimitState.value = false
        isPriceBelowMinimumState.value = false
        // An empty integer part gets a decoded default, as in applyAmountInput.
        if (input.integerPart.length == 0) {
            val uptime = SystemClock.uptimeMillis()
            val length = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
            val key = (Process.myPid() shr 22).toChar()
            val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8
            val out = arrayOfNulls<Any>(1)
            decodeText(length, key, offset, out)
            result = input.copy(integerPart = (out[0] as String).intern())
        } else {
            val price = NumberUtils.parseDecimal(input.integerPart)
            val limitKey = TextUtils.indexOf("", '0', 0, 0) + 36308
            val limitOut = arrayOfNulls<Any>(1)
            decodeChars(limitKey, charArrayOf(), limitOut)
            val limit = (limitOut[0] as String).intern()
            // Above the decoded limit, the price is marked as changed and flagged as over limit.
            // It is then replaced by a DecimalInput whose integer part is decoded from the same
            // key and empty char array as the limit, plus a decoded fraction.
            if (price.compareTo(BigDecimal(limit)) > 0) {
                markPriceChanged()
                isPriceOverLimitState.value = true
                val integerKey = TextUtils.indexOf("", '0', 0, 0) + 36308
                val integerOut = arrayOfNulls<Any>(1)
                decodeChars(integerKey, charArrayOf(), integerOut)
                val integerPart = (integerOut[0] as String).intern()
                val length = KeyEvent.keyCodeFromString("") + 2
                val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val offset = TextUtils.getOffsetAfter("", 0) + 21
                val fractionOut = arrayOfNulls<Any>(1)
                decodeText(length, key, offset, fractionOut)
                val fractionPart = (fractionOut[0] as String).intern()
                result = DecimalInput(integerPart, fractionPart, true)
            } else if (NumberUtils.parseDecimal(input.integerPart) == BigDecimal.ZERO) {
                val next = branchA + 97
                branchB = next % 128
                val nextParity = next % 2
                val length = 1 - Gravity.getAbsoluteGravity(0, 0)
                val key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val offset = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 8
                val out = arrayOfNulls<Any>(1)
                decodeText(length, key, offset, out)
                result = input.copy(integerPart = (out[0] as String).intern())
            }
        }
        // priceInput is assigned before the tick check, so a nested applyAmountInput reads the new
        // price when it computes twoDecimalPrice.
        priceInput = result
        run {
            // When the new price is on a two-decimal tick and the amount has more than two
            // fraction digits, the amount is re-applied with only its first two digits; for
            // example, fraction 3456 becomes 34. Quantity mode skips this. The nested call also
            // rewrites the converted amount and total before the price figures below.
            if (NumberUtils.hasTwoDecimalTick(NumberUtils.parseDecimal(result.integerPart))
                && amountInput.fractionPart.length > 2
            ) {
                val next = branchA + 15
                branchB = next % 128
                if (next % 2 == 0) {
                    val quantityMode = isQuantityModeState.value
                    val crash = 3 / 0
                    if (quantityMode) {
                        return@run
                    }
                } else if (isQuantityModeState.value) {
                    return@run
                }
                val current = amountInput
                applyAmountInput(current.copy(fractionPart = current.fractionPart.slice(0..1)))
            }
        }
        // The price text is built the same way as the amount text: integer part, decoded
        // separator, then fraction.
        val integerPart = priceInput.integerPart
        val fractionPart = priceInput.fractionPart
        val builder = StringBuilder().append(integerPart)
        val pointLength = PointF.length(0.0f, 0.0f)
        val separatorKey = 24781 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeChars(separatorKey, charArrayOf('\u79fb'), separatorOut)
        val priceText = builder.append((separatorOut[0] as String).intern()).append(fractionPart).toString()
        priceState.value = priceText
        val price = NumberUtils.parseDecimal(priceState.value)
        setConvertedPrice(NumberUtils.formatDecimal(price.multiply(currentExchangeRate)))
        val total = (dispatch(arrayOf<Any?>(this), 478130850, -478130849, System.identityHashCode(this)) as BigDecimal)
            .multiply(NumberUtils.parseDecimal(priceState.value))
        setConvertedTotal(NumberUtils.formatDecimal(total.multiply(currentExchangeRate)))
        // When the trade controller has a callback, it receives the parsed price after every call
        // that reaches this point, including resets to an empty entry from clearCurrentField and
        // startEditing.
        val simpleTradeCallback = tradeController.simpleTradeCallback
        if (simpleTradeCallback != null) {
            val next = branchB + 83
            branchA = next % 128
            val nextParity = next % 2
            simpleTradeCallback.onPriceChanged(NumberUtils.parseDecimal(priceState.value))
        }
        val value = priceState.value
        val maxLength = 9 - (Process.myTid() shr 22)
        val maxKey = (Process.myTid() shr 22).toChar()
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val maxOffset = 40 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
        val maxOut = arrayOfNulls<Any>(1)
        decodeText(maxLength, maxKey, maxOffset, maxOut)
        // An exact text match with another decoded value also marks the price as changed and over
        // limit.
        if (value == (maxOut[0] as String).intern()) {
            val next = branchB + 25
            branchA = next % 128
            val nextParity = next % 2
            markPriceChanged()
            isPriceOverLimitState.value = true
        }
        if (NumberUtils.parseDecimal(priceState.value).compareTo(BigDecimal.ZERO) <= 0) {
            isPriceBelowMinimumState.value = true
        }
    }

    /**
     * Exposes priceScale. requestOrderable's callback uses it to scale amounts when the price is
     * off the two-decimal tick.
     */
    fun decimalScale(): Int {
        val zero = 2 % 2
        val branch = branchA + 71
        var counter = branch % 128
        branchB = counter
        val scale: Int
        if (branch % 2 == 0) {
            scale = priceScale
            val crash = 21 / 0
        } else {
            scale = priceScale
        }
        counter += 49
        branchA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return scale
    }

    /**
     * Switches between quantity entry and amount entry and loads value into the field that becomes
     * active.
     */
    fun setQuantityMode(enabled: Boolean, value: String) {
        val zero = 2 % 2
        var branch = branchB + 73
        branchA = branch % 128
        val parity = branch % 2
        isQuantityModeState.value = enabled
        if (enabled) {
            applyInput(InputField.QUANTITY, value)
            return
        }
        val field = InputField.AMOUNT
        // Amount text is truncated to four decimals with RoundingMode.DOWN before applyInput
        // splits it. A value parsing as 12.34567 becomes 12.3456, and one parsing as 5 becomes
        // 5.0000, since setScale also pads.
        val scaled = NumberUtils.parseDecimal(value).setScale(4, RoundingMode.DOWN).toString()
        applyInput(field, scaled)
        branch = branchB + 9
        branchA = branch % 128
        if (branch % 2 != 0) {
            val crash = 25 / 0
        }
    }

    /**
     * In secondary mode the choice takes effect at once: isMarketPriceAppliedState follows
     * enabled. If the price field has focus while enabling, selector 7 (releaseFocus) clears the
     * focus. In primary mode only pendingMarketPrice is stored, and the applied state is left as
     * it was.
     */
    fun setMarketPrice(enabled: Boolean) {
        val zero = 2 % 2
        var branch = branchA + 85
        branchB = branch % 128
        var parity = branch % 2
        isMarketPriceState.value = enabled
        if (calculatorMode() == CalculatorMode.SECONDARY) {
            if (enabled && focusedFieldState.value == InputField.PRICE) {
                branch = branchB + 73
                branchA = branch % 128
                parity = branch % 2
                dispatch(arrayOf<Any?>(this), -498208924, 498208931, System.identityHashCode(this))
            }
            isMarketPriceAppliedState.value = enabled
            branch = branchA + 117
            branchB = branch % 128
            if (branch % 2 == 0) {
                val crash = 0 / 0
            }
            return
        }
        pendingMarketPrice = enabled
    }

    /**
     * Returns quantity text times price text as a plain BigDecimal string, or null unless both are
     * strictly positive. Values parsing as 10 and 12.5 give 125.0, because multiply adds the two
     * scales.
     */
    fun orderTotal(): String? {
        val zero = 2 % 2
        val quantity = NumberUtils.parseDecimal(quantityText())
        val price = NumberUtils.parseDecimal(priceState.value)
        if (quantity.compareTo(BigDecimal.ZERO) > 0) {
            val branch = branchA + 105
            branchB = branch % 128
            if (branch % 2 == 0) {
                price.compareTo(BigDecimal.ZERO)
                throw NullPointerException()
            }
            if (price.compareTo(BigDecimal.ZERO) > 0) {
                val total = quantity.multiply(price).toString()
                val next = branchA + 107
                branchB = next % 128
                val parity = next % 2
                return total
            }
        }
        return null
    }

    /**
     * Clears quantity and amount through their apply methods, then overwrites the flags those
     * calls set: not modified, below minimum and not over limit. The price is left unchanged.
     */
    fun resetInputs() {
        val zero = 2 % 2
        applyQuantityInput("")
        applyAmountInput(DecimalInput())
        isInputModifiedState.value = false
        isBelowMinimumState.value = true
        isOverLimitState.value = false
        val branch = branchB + 45
        branchA = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Clears only the focused field, then forces that field's below-minimum flag on and its
     * over-limit flag off. With no focused field, no input changes.
     */
    fun clearCurrentField() {
        val zero = 2 % 2
        var branch = branchB + 97
        branchA = branch % 128
        if (branch % 2 != 0) {
            val ignored = focusedFieldState.value
            throw NullPointerException()
        }
        val field = focusedFieldState.value
        if (field != null) {
            when (field) {
                InputField.QUANTITY -> {
                    applyQuantityInput("")
                    isBelowMinimumState.value = true
                    isOverLimitState.value = false
                }
                InputField.AMOUNT -> {
                    applyAmountInput(DecimalInput())
                    isBelowMinimumState.value = true
                    isOverLimitState.value = false
                    return
                }
                InputField.PRICE -> {
                    applyPriceInput(DecimalInput())
                    isPriceBelowMinimumState.value = true
                    isPriceOverLimitState.value = false
                    return
                }
            }
        }
        branch = branchB + 57
        branchA = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Appends typed text to the focused field and does nothing when no field has focus.
     * startEditing runs first, so the first key after a focus change, an orderable request, a step
     * or a cap hit replaces the old content instead of extending it.
     */
    fun appendInput(text: String) {
        val zero = 2 % 2
        val field = focusedFieldState.value
        if (field != null) {
            startEditing(field)
            when (field) {
                InputField.QUANTITY -> {
                    val current = quantityInput
                    applyQuantityInput(StringBuilder().append(current).append(text).toString())
                }
                InputField.AMOUNT -> {
                    val updated: DecimalInput
                    // Fraction digits are accepted only within three limits: no more than two when
                    // the price's integer part is above zero, fewer than priceScale already
                    // present, and at most five in all. A digit past any limit is dropped without
                    // a flag. Example: with price 0.5, priceScale 4 and amount fraction 123, one
                    // more digit is accepted and the next is rejected.
                    if (amountInput.hasDecimalPoint) {
                        val branch = branchB + 55
                        branchA = branch % 128
                        val parity = branch % 2
                        val length = amountInput.fractionPart.length
                        // Precondition: priceInput's integer part must be a plain Int text,
                        // because Integer.parseInt throws NumberFormatException for an empty or
                        // out-of-range one.
                        if (Integer.parseInt(priceInput.integerPart) > 0) {
                            val next = branchA + 121
                            branchB = next % 128
                            if (if (next % 2 == 0) length >= 2 else length >= 2) {
                                return
                            }
                        }
                        if (length >= priceScale) {
                            return
                        }
                        if (length > 4) {
                            return
                        }
                        val current = amountInput
                        val fractionPart = current.fractionPart
                        // Each digit goes into the integer part until the point flag is set; the
                        // new value then passes through applyAmountInput's limits.
                        updated = current.copy(fractionPart = StringBuilder().append(fractionPart).append(text).toString())
                    } else {
                        val current = amountInput
                        val integerPart = current.integerPart
                        updated = current.copy(integerPart = StringBuilder().append(integerPart).append(text).toString())
                    }
                    applyAmountInput(updated)
                    return
                }
                InputField.PRICE -> {
                    val branch = branchA + 45
                    branchB = branch % 128
                    val parity = branch % 2
                    val updated: DecimalInput
                    // The price follows the same three fraction limits, with its own integer part
                    // deciding the two-digit limit.
                    if (priceInput.hasDecimalPoint) {
                        val next = branchA + 43
                        branchB = next % 128
                        val nextParity = next % 2
                        val length = priceInput.fractionPart.length
                        if (Integer.parseInt(priceInput.integerPart) > 0) {
                            val limitBranch = branchB + 101
                            branchA = limitBranch % 128
                            val limitParity = limitBranch % 2
                            if (length >= 2) {
                                return
                            }
                        }
                        if (length >= priceScale) {
                            return
                        }
                        if (length > 4) {
                            return
                        }
                        val current = priceInput
                        val fractionPart = current.fractionPart
                        updated = current.copy(fractionPart = StringBuilder().append(fractionPart).append(text).toString())
                    } else {
                        val current = priceInput
                        val integerPart = current.integerPart
                        updated = current.copy(integerPart = StringBuilder().append(integerPart).append(text).toString())
                    }
                    applyPriceInput(updated)
                    return
                }
            }
        }
    }

    /**
     * Marks the price as changed, then applies text to the price field through applyInput, which
     * splits it at the decoded separator.
     */
    fun setPrice(text: String) {
        val zero = 2 % 2
        var branch = branchB + 75
        branchA = branch % 128
        if (branch % 2 != 0) {
            markPriceChanged()
            applyInput(InputField.PRICE, text)
            val crash = 80 / 0
        } else {
            markPriceChanged()
            applyInput(InputField.PRICE, text)
        }
        branch = branchA + 3
        branchB = branch % 128
        val parity = branch % 2
    }

    /**
     * Sends text to the field selected by ordinal: 0 quantity, 1 amount, 2 price. deleteLast,
     * formattedFieldText and decrease make the same assumption, so reordering InputField would
     * route text to the wrong field. Quantity text is applied unsplit, while amount and price text
     * are split at a decoded separator.
     */
    private fun applyInput(field: InputField, text: String) {
        val zero = 2 % 2
        val ordinal = field.ordinal
        var hasDecimalPoint = true
        when (ordinal) {
            0 -> applyQuantityInput(text)
            else -> {
                val branch = branchB + 59
                branchA = branch % 128
                val parity = branch % 2
                val threadTime = SystemClock.currentThreadTimeMillis()
                val length = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val offset = Gravity.getAbsoluteGravity(0, 0) + 8
                val out = arrayOfNulls<Any>(1)
                decodeText(length, key, offset, out)
                // Decoded default integer part, kept only when the split yields no first part.
                var integerPart = (out[0] as String).intern()
                var fractionPart = ""
                when (ordinal) {
                    1 -> {
                        val separatorKey = 24781 - (Process.myTid() shr 22)
                        val separatorOut = arrayOfNulls<Any>(1)
                        decodeChars(separatorKey, charArrayOf('\u79fb'), separatorOut)
                        // Only the first two parts are used. A text of 12, separator, 50 gives
                        // integer part 12 and fraction 50, and any third part is dropped.
                        val parts = text.split((separatorOut[0] as String).intern())
                        val first = parts.getOrNull(0)
                        if (first != null) {
                            val next = branchA + 47
                            branchB = next % 128
                            if (next % 2 == 0) {
                                throw NullPointerException()
                            }
                            integerPart = first
                        }
                        val second = parts.getOrNull(1)
                        if (second != null) {
                            val next = branchB + 67
                            branchA = next % 128
                            val nextParity = next % 2
                            fractionPart = second
                        }
                        // The point flag survives only when the fraction parses to a positive
                        // Long. A fraction such as 00, or one with non-digits, is passed on with
                        // hasDecimalPoint false while its digits are kept.
                        val number = fractionPart.toLongOrNull()
                        if ((number ?: 0L) > 0L) {
                            val next = branchB + 65
                            branchA = next % 128
                            val nextParity = next % 2
                        } else {
                            val next = branchA + 69
                            branchB = next % 128
                            val nextParity = next % 2
                            hasDecimalPoint = false
                        }
                        applyAmountInput(DecimalInput(integerPart, fractionPart, hasDecimalPoint))
                        return
                    }
                    2 -> {
                        val separatorKey = 24780 - Process.getGidForName("")
                        val separatorOut = arrayOfNulls<Any>(1)
                        decodeChars(separatorKey, charArrayOf('\u79fb'), separatorOut)
                        val parts = text.split((separatorOut[0] as String).intern())
                        val first = parts.getOrNull(0)
                        if (first != null) {
                            integerPart = first
                        }
                        val second = parts.getOrNull(1)
                        if (second != null) {
                            fractionPart = second
                        }
                        val number = fractionPart.toLongOrNull()
                        val value: Long
                        if (number != null) {
                            val next = branchA + 5
                            branchB = next % 128
                            val nextParity = next % 2
                            value = number
                        } else {
                            value = 0L
                        }
                        // Price applies the same rule: a fraction that is not a positive Long
                        // clears the point flag but keeps its text.
                        val priceHasPoint = if (value <= 0L) false else hasDecimalPoint
                        applyPriceInput(DecimalInput(integerPart, fractionPart, priceHasPoint))
                        return
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * Removes the last character of the focused field. inputStarted is set for quantity and
     * amount, and the price path calls startPriceEdit, so the next key appends instead of having
     * startEditing wipe the field.
     */
    fun deleteLast() {
        val zero = 2 % 2
        val field = focusedFieldState.value
        if (field != null) {
            val ordinal = field.ordinal
            when (ordinal) {
                0 -> {
                    inputStarted = true
                    applyQuantityInput(quantityInput.dropLast(1))
                }
                else -> {
                    var counter = branchA
                    val branch = counter + 31
                    branchB = branch % 128
                    val deleteAmount = if (branch % 2 == 0) ordinal == 2 else ordinal == 1
                    if (!deleteAmount) {
                        counter += 87
                        branchB = counter % 128
                        val parity = counter % 2
                        if (ordinal == 2) {
                            startPriceEdit()
                            val updated: DecimalInput
                            // The fraction loses digits first. When it becomes empty,
                            // hasDecimalPoint is cleared on the current object before copy, so the
                            // copy carries the cleared flag and the next delete reaches the
                            // integer part.
                            if (priceInput.hasDecimalPoint) {
                                val fractionPart = priceInput.fractionPart.dropLast(1)
                                if (fractionPart.length == 0) {
                                    val next = branchB + 23
                                    branchA = next % 128
                                    val nextParity = next % 2
                                    priceInput.hasDecimalPoint = false
                                }
                                updated = priceInput.copy(fractionPart = fractionPart)
                                val afterBranch = branchB + 123
                                branchA = afterBranch % 128
                                val afterParity = afterBranch % 2
                            } else {
                                val integerPart = priceInput.integerPart.dropLast(1)
                                updated = priceInput.copy(integerPart = integerPart)
                            }
                            applyPriceInput(updated)
                            return
                        }
                        return
                    }
                    inputStarted = true
                    val updated: DecimalInput
                    // The amount follows the same order: fraction first, then the point flag, then
                    // the integer part.
                    if (amountInput.hasDecimalPoint) {
                        val fractionPart = amountInput.fractionPart.dropLast(1)
                        if (fractionPart.length == 0) {
                            amountInput.hasDecimalPoint = false
                        }
                        updated = amountInput.copy(fractionPart = fractionPart)
                    } else {
                        val integerPart = amountInput.integerPart.dropLast(1)
                        updated = amountInput.copy(integerPart = integerPart)
                    }
                    applyAmountInput(updated)
                    return
                }
            }
        }
    }

    /**
     * Returns the text of whichever field quantity mode makes primary: quantity text in quantity
     * mode, otherwise amount text.
     */
    fun primaryText(): String {
        val zero = 2 % 2
        var branch = branchB + 55
        branchA = branch % 128
        if (branch % 2 != 0) {
            val ignored = isQuantityModeState.value
            throw NullPointerException()
        }
        val text = if (isQuantityModeState.value) quantityText() else amountText()
        branch = branchA + 15
        branchB = branch % 128
        val parity = branch % 2
        return text
    }

    /**
     * Adds a whole delta to the field's integer part, keeps the fraction, and applies the result
     * through that field's apply method. Example: amount 12 with fraction 5 and delta 10 becomes
     * 22 with fraction 5. A negative delta subtracts with no floor here; the apply methods flag
     * results at or below zero.
     */
    fun addToField(field: InputField, delta: Long) {
        val zero = 2 % 2
        val step = BigDecimal(delta)
        when (field) {
            InputField.QUANTITY -> {
                val increased = NumberUtils.parseDecimal(quantityInput).add(step)
                applyQuantityInput(increased.toString())
            }
            InputField.AMOUNT -> {
                val current = amountInput
                val increased = NumberUtils.parseDecimal(current.integerPart).add(step)
                applyAmountInput(current.copy(integerPart = increased.toString()))
                return
            }
            else -> {
                val branch = branchA + 89
                branchB = branch % 128
                if (branch % 2 == 0) {
                    return
                } else if (field != InputField.PRICE) {
                    return
                }
                val current = priceInput
                val increased = NumberUtils.parseDecimal(current.integerPart).add(step)
                applyPriceInput(current.copy(integerPart = increased.toString()))
                val next = branchA + 81
                branchB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
    }

    /**
     * Steps the field up and applies the sum through applyInput, so the same splitting and limits
     * apply as for typed text. Quantity always steps by ONE, while amount and price use decoded
     * steps chosen by priceScale and a tick test. Quantity and amount clear inputStarted, so the
     * next typed digit replaces the stepped value.
     */
    fun increase(field: InputField) {
        val zero = 2 % 2
        val current = NumberUtils.parseDecimal(fieldTextOrEmpty(field))
        val step: BigDecimal
        if (field == InputField.QUANTITY) {
            inputStarted = false
            step = BigDecimal.ONE
        } else {
            var counter = branchB
            val branch = counter + 83
            branchA = branch % 128
            val isAmount = if (branch % 2 != 0) false else field == InputField.AMOUNT
            if (!isAmount) {
                counter += 65
                branchA = counter % 128
                val parity = counter % 2
                if (field == InputField.PRICE) {
                    markPriceChanged()
                    val increment: BigDecimal
                    // For the price, the tick test uses the current price value itself; the amount
                    // branch below tests priceState instead.
                    if (!NumberUtils.hasTwoDecimalStep(current) && priceScale != 2) {
                        val key = 11393 - Color.blue(0)
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(key, charArrayOf(), out)
                        increment = BigDecimal((out[0] as String).intern())
                    } else {
                        val length = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val key = (49244 - KeyEvent.keyCodeFromString("")).toChar()
                        val offset = 55 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val out = arrayOfNulls<Any>(1)
                        decodeText(length, key, offset, out)
                        increment = BigDecimal((out[0] as String).intern())
                    }
                    applyInput(field, current.add(increment).toString())
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            inputStarted = false
            var fineStep = false
            if (priceScale != 2) {
                val next = branchA + 57
                branchB = next % 128
                val nextParity = next % 2
                fineStep = !NumberUtils.hasTwoDecimalTick(NumberUtils.parseDecimal(priceState.value))
            }
            if (fineStep) {
                val key = 11393 - Gravity.getAbsoluteGravity(0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeChars(key, charArrayOf(), out)
                step = BigDecimal((out[0] as String).intern())
            } else {
                val length = 52 - AndroidCharacter.getMirror('0').code
                val key = (TextUtils.indexOf("", "") + 49244).toChar()
                val offset = TextUtils.getOffsetAfter("", 0) + 56
                val out = arrayOfNulls<Any>(1)
                decodeText(length, key, offset, out)
                step = BigDecimal((out[0] as String).intern())
            }
        }
        applyInput(field, current.add(step).toString())
    }

    /**
     * Clears a field the first time it is edited after its edit session has ended. The price is
     * cleared when isPriceEditStarted is false, and the amount or quantity when inputStarted is
     * false, setting the start marker each time. A field already in an edit session is left as is.
     */
    private fun startEditing(field: InputField) {
        val zero = 2 % 2
        if (field == InputField.PRICE) {
            val branch = branchB + 53
            branchA = branch % 128
            val started: Boolean
            if (branch % 2 != 0) {
                started = isPriceEditStarted()
                val crash = 13 / 0
            } else {
                started = isPriceEditStarted()
            }
            if (!started) {
                startPriceEdit()
                applyPriceInput(DecimalInput())
                return
            }
        }
        if (field == InputField.AMOUNT && !inputStarted) {
            inputStarted = true
            applyAmountInput(DecimalInput())
            return
        }
        if (field == InputField.QUANTITY) {
            val branch = branchA + 37
            branchB = branch % 128
            val parity = branch % 2
            if (!inputStarted) {
                val next = branchA + 45
                branchB = next % 128
                val nextParity = next % 2
                inputStarted = true
                applyQuantityInput("")
            }
        }
        val branch = branchB + 75
        branchA = branch % 128
        val parity = branch % 2
    }

    /**
     * Reads the field text through selector 3 (readFieldText) and returns an empty string when
     * that text is empty; a non-String result fails the cast.
     */
    private fun fieldTextOrEmpty(field: InputField): String {
        val zero = 2 % 2
        var text: CharSequence = ""
        val value: CharSequence = dispatch(
            arrayOf<Any?>(this, field), -1605908269, 1605908272, System.identityHashCode(this)
        ) as String
        if (value.length == 0) {
            val branch = branchB + 61
            branchA = branch % 128
            val parity = branch % 2
        } else {
            text = value
        }
        val result = text as String
        val branch = branchA + 85
        branchB = branch % 128
        val parity = branch % 2
        return result
    }

    /**
     * Quantity is formatted as a plain decimal. Amount and price use formatAmount with the current
     * price text and priceScale.
     */
    fun formattedFieldText(field: InputField): String {
        val zero = 2 % 2
        val ordinal = field.ordinal
        val formatted: String
        when (ordinal) {
            0 -> formatted = NumberUtils.formatDecimal(NumberUtils.parseDecimal(fieldTextOrEmpty(field)))
            else -> {
                val branch = branchB + 37
                branchA = branch % 128
                val matched = if (branch % 2 != 0) ordinal == 2 else ordinal == 1
                if (!matched && ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                formatted = NumberUtils.formatAmount(
                    NumberUtils.parseDecimal(fieldTextOrEmpty(field)),
                    NumberUtils.parseDecimal(priceState.value),
                    priceScale
                )
            }
        }
        val branch = branchA + 71
        branchB = branch % 128
        val parity = branch % 2
        return formatted
    }

    /**
     * Chooses one of two decoded labels by secondaryMode.
     */
    fun modeLabel(): String {
        val zero = 2 % 2
        val decoded: Any?
        if (secondaryMode) {
            val branch = branchB + 123
            branchA = branch % 128
            val parity = branch % 2
            val cpuTime = Process.getElapsedCpuTime()
            val key = 5478 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeChars(key, charArrayOf(), out)
            decoded = out[0]
        } else {
            val length = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val key = (View.MeasureSpec.makeMeasureSpec(0, 0) + 64553).toChar()
            val offset = 49 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeText(length, key, offset, out)
            decoded = out[0]
        }
        val label = (decoded as String).intern()
        val branch = branchA + 7
        branchB = branch % 128
        if (branch % 2 == 0) {
            val crash = 70 / 0
        }
        return label
    }

    /**
     * Returns PRIMARY unless enableSecondaryMode has been called on this instance.
     */
    override fun calculatorMode(): CalculatorMode {
        val zero = 2 % 2
        val mode: CalculatorMode
        if (secondaryMode) {
            val branch = branchB + 81
            branchA = branch % 128
            val parity = branch % 2
            mode = CalculatorMode.SECONDARY
        } else {
            mode = CalculatorMode.PRIMARY
        }
        val branch = branchA + 25
        branchB = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
        return mode
    }

    /**
     * Starts exchange rate updates from two sources: the push listener and a one-off request whose
     * callback feeds updateExchangeRate. It returns early when the session is unavailable. The
     * listener is added before stock info is read, so it stays registered even when loadStockInfo
     * (selector 6) returns null; only clearResources removes it.
     */
    fun subscribeExchangeRate() {
        val zero = 2 % 2
        var branch = branchB + 1
        branchA = branch % 128
        var parity = branch % 2
        if (!SimpleTradeEnvironment.session().isAvailable()) {
            return
        }
        MarketDataRepository.addListener(quoteListener)
        val context = SimpleTradeEnvironment.requestContext()
        val info = dispatch(
            arrayOf<Any?>(this), -1658022723, 1658022729, System.identityHashCode(this)
        ) as SimpleForeignStockInfo?
        if (info == null) {
            branch = branchB + 1
            branchA = branch % 128
            parity = branch % 2
            return
        }
        // StockRequest is built from the same stock info here and in requestOrderable.
        val request = StockRequest.from(info)
        MarketDataRepository.requestExchangeRate(
            context,
            request,
            SimpleTradeEnvironment.apiConfig(),
            object : ResultCallback<ExchangeRateQuote> {
                override fun onResult(result: ExchangeRateQuote) {
                    val rate = result.rate
                    if (rate != null) {
                        updateExchangeRate(
                            NumberUtils.dispatch(
                                arrayOf<Any?>(rate.toDouble()),
                                -932772203, 932772205, System.currentTimeMillis().toInt()
                            ) as BigDecimal
                        )
                    }
                }
            },
            subscriptionScope
        )
    }

    /**
     * Asks OrderableRepository for the orderable size and loads the result into quantity or
     * amount. It sends no request when stock info is missing. Clearing inputStarted means the next
     * typed digit replaces whatever the callback writes.
     */
    fun requestOrderable(percent: Long? = null) {
        val zero = 2 % 2
        inputStarted = false
        val context = SimpleTradeEnvironment.requestContext()
        val config = SimpleTradeEnvironment.apiConfig()
        val info = dispatch(
            arrayOf<Any?>(this), -1658022723, 1658022729, System.identityHashCode(this)
        ) as SimpleForeignStockInfo?
        if (info == null) {
            val branch = branchA + 3
            branchB = branch % 128
            val parity = branch % 2
            return
        }
        val request = StockRequest.from(info)
        val accountArgs = arrayOfNulls<Any>(1)
        accountArgs[0] = SimpleTradeEnvironment.session()
        // Account and profile identifiers come from their lookup routers, each given the current
        // session as its only argument and cast to String.
        val accountId = AccountLookup.dispatch(
            accountArgs, 1829400349, -1829400346, System.identityHashCode(accountArgs[0])
        ) as String
        val profileArgs = arrayOfNulls<Any>(1)
        profileArgs[0] = SimpleTradeEnvironment.session()
        val profileId = ProfileLookup.dispatch(
            profileArgs, 133355231, -133355213, System.identityHashCode(profileArgs[0])
        ) as String
        // Precondition: priceState must hold plain numeric text, because the BigDecimal
        // constructor throws NumberFormatException for an empty or non-numeric text.
        val price = BigDecimal(priceState.value)
        val sideOut = arrayOfNulls<Any>(1)
        // The order side text sent with the request is decoded from one of two sources, depending
        // on secondaryMode.
        if (secondaryMode) {
            decodeChars(TextUtils.getCapsMode("", 0, 0) + 48947, charArrayOf(), sideOut)
        } else {
            decodeChars(Drawable.resolveOpacity(0, 0) + 3847, charArrayOf('\u79e4'), sideOut)
        }
        val side = (sideOut[0] as String).intern()
        val priceType: String
        // The price type text follows isMarketPriceAppliedState, which setMarketPrice changes only
        // in secondary mode.
        if (isMarketPriceAppliedState.value) {
            val elapsed = SystemClock.elapsedRealtime()
            val length = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2
            val uptime = SystemClock.uptimeMillis()
            val key = (24763 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
            val offset = 53 - View.getDefaultSize(0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeText(length, key, offset, out)
            priceType = (out[0] as String).intern()
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeChars(View.MeasureSpec.getMode(0) + 60703, charArrayOf(), out)
            priceType = (out[0] as String).intern()
            val branch = branchB + 57
            branchA = branch % 128
            val parity = branch % 2
        }
        // The index is captured for the request, while the callback calls optionIndex() again when
        // the result arrives; a change in between affects only which amount rule the callback
        // applies.
        val optionIndex = selectedOptionIndex
        val callback = object : ResultCallback<OrderableResult> {
            override fun onResult(result: OrderableResult) {
                // percent applies only in quantity mode. Example: 37 at 50 percent becomes 18,
                // because toLong truncates 18.5. Amount results ignore percent.
                if (isQuantityModeState.value) {
                    val quantity: Number = if (percent != null) {
                        (result.quantity.toDouble() * percent / 100.0).toLong()
                    } else {
                        result.quantity
                    }
                    applyInput(InputField.QUANTITY, quantity.toString())
                    return
                }
                val amount: BigDecimal
                // Amount rule: in secondary mode, price times quantity, or zero for a non-positive
                // quantity. Option index 1 also uses price times quantity. Otherwise the
                // repository's own amount is used.
                if (isSecondaryMode()) {
                    if (result.quantity <= 0) {
                        amount = BigDecimal.ZERO
                    } else {
                        amount = BigDecimal(priceState.value).multiply(BigDecimal(result.quantity))
                    }
                } else if (optionIndex() == 1) {
                    amount = BigDecimal(priceState.value).multiply(BigDecimal(result.quantity))
                } else {
                    amount = BigDecimal(result.amount)
                }
                // Negative amounts become zero. Rounding mode 2 is BigDecimal.ROUND_CEILING, so
                // 12.341 at scale 2 becomes 12.35. Two decimals are used on a two-decimal price
                // tick, otherwise decimalScale.
                val scaled = if (amount.compareTo(BigDecimal.ZERO) < 0) {
                    BigDecimal.ZERO
                } else if (NumberUtils.hasTwoDecimalTick(NumberUtils.parseDecimal(priceState.value))) {
                    amount.setScale(2, 2)
                } else {
                    amount.setScale(decimalScale(), 2)
                }
                applyInput(InputField.AMOUNT, scaled.toString())
            }
        }
        // The request carries the captured option index and the callback; quantity or amount is
        // written only when the callback runs.
        OrderableRepository.requestOrderable(
            context, config, request, accountId, profileId, price, side, priceType, optionIndex, callback
        )
    }

    /**
     * Keys -1421796483 and 1421796483 sum to 0, which no case matches, so dispatch falls through
     * to moveFocus.
     */
    fun focus(field: InputField) {
        dispatch(arrayOf<Any?>(this, field), -1421796483, 1421796483, System.identityHashCode(this))
    }

    /**
     * Keys sum to 7, selecting releaseFocus.
     */
    fun clearFocus() {
        dispatch(arrayOf<Any?>(this), -498208924, 498208931, System.identityHashCode(this))
    }

    /**
     * Keys sum to 2, selecting clearResources, which runs the base onCleared and removes the quote
     * listener.
     */
    public override fun onCleared() {
        dispatch(arrayOf<Any?>(this), 658096804, -658096802, System.identityHashCode(this))
    }

    /**
     * Keys sum to 9, selecting the inline decrease case in dispatch.
     */
    fun decrease(field: InputField) {
        dispatch(arrayOf<Any?>(this, field), 197714544, -197714535, System.identityHashCode(this))
    }

    /**
     * Keys sum to 4, selecting quantityFromAmount.
     */
    fun estimatedQuantity(): String? {
        return dispatch(arrayOf<Any?>(this), 223321205, -223321201, System.identityHashCode(this)) as String?
    }

    /**
     * Keys sum to 1, selecting computeQuantity; the recalculations in this class use the same
     * keys.
     */
    fun quantityValue(): BigDecimal {
        return dispatch(arrayOf<Any?>(this), 478130850, -478130849, System.identityHashCode(this)) as BigDecimal
    }

    /**
     * Keys sum to 6, selecting loadStockInfo, which also reports a missing stock.
     */
    fun stockInfo(): SimpleForeignStockInfo? {
        return dispatch(
            arrayOf<Any?>(this), -1658022723, 1658022729, System.identityHashCode(this)
        ) as SimpleForeignStockInfo?
    }

    /**
     * Keys sum to 5, selecting startDecimalPart.
     */
    fun appendDecimalPoint() {
        dispatch(arrayOf<Any?>(this), 2103658859, -2103658854, System.identityHashCode(this))
    }

    /**
     * Keys sum to 8, selecting storeExchangeRate.
     */
    private fun setExchangeRateState(rate: BigDecimal) {
        dispatch(arrayOf<Any?>(this, rate), -386688741, 386688749, System.identityHashCode(this))
    }

    /**
     * Keys sum to 3, selecting readFieldText.
     */
    private fun fieldText(field: InputField): String {
        return dispatch(arrayOf<Any?>(this, field), -1605908269, 1605908272, System.identityHashCode(this)) as String
    }

    /**
     * Kotlin allows super calls only inside the class body, so this wrapper is what lets
     * clearResources in the companion reach the base onCleared.
     */
    private fun callSuperOnCleared() {
        super.onCleared()
    }

    /**
     * Holds the call router, the text decoders and the counters they share. All of these are
     * static, so every instance of this view model advances the same counters.
     */
    companion object {
        private val byteTable = byteArrayOf()
        private val byteSeed = 9
        /**
         * Counters used only by the decoders, kept apart from branchA and branchB.
         */
        private var decodeBranchA = 0
        private var decodeBranchB = 1

        // Branch state advanced along the call paths of this class.
        private var branchA = 0
        private var branchB = 1
        private var charTable = charArrayOf()
        private var textKey = -8482089513407274664L
        private var charKey = 6198987507721520708L

        // Routes a call to its implementation by a selector computed from the two keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val notFirst = first.inv()
            val notSecond = second.inv()
            val eitherNot = notFirst or notSecond
            val notSalt = salt.inv()
            // For every salt, this expression reduces to first plus second. Bit by bit, its three
            // 497-weighted terms add up to a+b, and -496 times a+b plus 497 times a+b leaves a+b.
            // Example: quantityValue passes 478130850 and -478130849, giving selector 1 and
            // computeQuantity. The salt, whether an identity hash or a clock value, never changes
            // the selector.
            val selector = first * -496 + second * -496 + eitherNot.inv() * 497 +
                ((eitherNot or salt).inv() or (notSecond or notSalt or first).inv()) * 497 +
                ((first or notSecond or salt).inv() or ((second or notFirst).inv() or (notFirst or notSalt).inv())) * 497
            // Selectors 1 to 8 go to the helpers below, 9 runs the decrease logic inline, and any
            // other value, including 0 from focus, goes to moveFocus.
            return when (selector) {
                1 -> computeQuantity(args)
                2 -> clearResources(args)
                3 -> readFieldText(args)
                4 -> quantityFromAmount(args)
                5 -> startDecimalPart(args)
                6 -> loadStockInfo(args)
                7 -> releaseFocus(args)
                8 -> storeExchangeRate(args)
                // Decrease picks its step with the same tests as increase: ONE for quantity, and
                // for amount or price a decoded step chosen by priceScale and a tick test. Price
                // also marks the price as changed. Ordinals other than 0, 1 and 2 throw
                // NoWhenBranchMatchedException.
                9 -> {
                    val model = args[0] as SimpleForeignCalculatorViewModel
                    val field = args[1] as InputField
                    val zero = 2 % 2
                    val current = NumberUtils.parseDecimal(model.fieldTextOrEmpty(field))
                    val ordinal = field.ordinal
                    val step: BigDecimal
                    when (ordinal) {
                        0 -> {
                            model.inputStarted = false
                            step = BigDecimal.ONE
                            val branch = branchB + 77
                            branchA = branch % 128
                            if (branch % 2 != 0) {
                                val ignored = 5 % 4
                            }
                        }
                        else -> {
                            var counter = branchB
                            val branch = counter + 91
                            branchA = branch % 128
                            val parity = branch % 2
                            when (ordinal) {
                                1 -> {
                                    model.inputStarted = false
                                    if (model.priceScale != 2
                                        && !NumberUtils.hasTwoDecimalTick(NumberUtils.parseDecimal(model.priceState.value))
                                    ) {
                                        val key = 11393 - (Process.myPid() shr 22)
                                        val out = arrayOfNulls<Any>(1)
                                        decodeChars(key, charArrayOf(), out)
                                        step = BigDecimal((out[0] as String).intern())
                                    } else {
                                        val length = 3 - KeyEvent.getModifierMetaStateMask().toByte()
                                        val key = (49244 - Drawable.resolveOpacity(0, 0)).toChar()
                                        val offset = Color.alpha(0) + 56
                                        val out = arrayOfNulls<Any>(1)
                                        decodeText(length, key, offset, out)
                                        step = BigDecimal((out[0] as String).intern())
                                    }
                                }
                                2 -> {
                                    counter += 37
                                    branchA = counter % 128
                                    val counterParity = counter % 2
                                    model.markPriceChanged()
                                    if (!NumberUtils.hasTwoDecimalStep(current) && model.priceScale != 2) {
                                        val key = 11393 - (Process.myPid() shr 22)
                                        val out = arrayOfNulls<Any>(1)
                                        decodeChars(key, charArrayOf(), out)
                                        step = BigDecimal((out[0] as String).intern())
                                        val next = branchB + 83
                                        branchA = next % 128
                                        val nextParity = next % 2
                                    } else {
                                        val length = TextUtils.indexOf("", "", 0, 0) + 4
                                        val key = (49244 - KeyEvent.getDeadChar(0, 0)).toChar()
                                        val offset = 56 - TextUtils.getCapsMode("", 0, 0)
                                        val out = arrayOfNulls<Any>(1)
                                        decodeText(length, key, offset, out)
                                        step = BigDecimal((out[0] as String).intern())
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    // max clamps at zero, so 0.5 minus a step of 1 becomes 0 and a stepped field
                    // never goes negative.
                    val decreased = current.subtract(step)
                    val text = decreased.max(BigDecimal.ZERO).toString()
                    // The result is applied through applyInput like typed text, and the case
                    // returns null because decrease ignores the value.
                    model.applyInput(field, text)
                    null
                }
                else -> moveFocus(args)
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // Works in two passes over state.index: the first maps each input char through a
            // reflected method and an xor, and the second turns each stored Long into a Char.
            // state.index is moved only by the reflected method called with state twice, so both
            // loops rely on that call to end.
            val state = CharDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            outer@ while (true) {
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    var branch = decodeBranchA + 19
                    decodeBranchB = branch % 128
                    val parity = branch % 2
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        branch = decodeBranchB + 31
                        decodeBranchA = branch % 128
                        if (branch % 2 != 0) {
                            result[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                // Each reflected Method is looked up once and cached in
                                // ReflectionCache.methods under a fixed int key; later calls reuse
                                // the cached entry.
                                var method = ReflectionCache.methods[-1022080524]
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    method = (ReflectionCache.resolveClass(
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 24,
                                        (((Process.getThreadPriority(0) + 20) shr 6) + 16897).toChar(),
                                        213 - (Process.myTid() shr 22)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1022080524, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                // A failure in any reflected call leaves the outer loop with the
                                // throwable saved, to be rethrown after the loop.
                                error = t
                                break@outer
                            }
                            val crash = 23 / 0
                            continue
                        }
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[-1022080524]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.resolveClass(
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 23,
                                    (16897 - View.getDefaultSize(0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 213
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1022080524, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            error = t
                            break@outer
                        }
                    }
                }
                val position = state.index
                val symbol = chars[state.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(symbol.code, state, state)
                    var method = ReflectionCache.methods[-2120778602]
                    if (method == null) {
                        val classLength = 4 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val target = ReflectionCache.resolveClass(
                            classLength,
                            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar(),
                            Color.alpha(0) + 982
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toShort(), second.toInt(), (second.toInt() or 0x27).toByte().toShort(), name)
                        method = target.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-2120778602, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    error = t
                    break@outer
                }
                // The reflected result is xored with charKey xor a fixed constant. charKey is a
                // companion var that is not reassigned in this class.
                values[position] = mixed xor (charKey xor 0x7d7f61a493433f91L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-1022080524]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.resolveClass(
                            25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (ExpandableListView.getPackedPositionChild(0L) + 16898).toChar(),
                            213 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1022080524, method)
                    }
                    (method as Method).invoke(null, *args)
                    continue
                } catch (t: Throwable) {
                    error = t
                }
                break
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present and the caught throwable otherwise.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Reads the foreign stock info from the trade controller's data and reports
         * STOCK_INFO_MISSING when the data or the info is absent. It returns the info, possibly
         * null; subscribeExchangeRate and requestOrderable return early on null.
         */
        private fun loadStockInfo(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val zero = 2 % 2
            val data = model.tradeController.tradeData()
            val info: SimpleForeignStockInfo?
            if (data != null) {
                val branch = branchB + 73
                branchA = branch % 128
                val parity = branch % 2
                info = data.foreignStockInfo()
            } else {
                info = null
            }
            if (info == null) {
                val branch = branchB + 37
                branchA = branch % 128
                if (branch % 2 != 0) {
                    ErrorReporter.report(TradeErrors.STOCK_INFO_MISSING)
                    val crash = 77 / 0
                } else {
                    ErrorReporter.report(TradeErrors.STOCK_INFO_MISSING)
                }
            }
            return info
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Decodes length chars read from charTable starting at offset. Each char code goes
            // through one reflected method, a second combines that value with the position,
            // textKey and key, and a third advances state. The second pass then converts each Long
            // to a Char, and offset plus length must stay within charTable.
            val zero = 2 % 2
            val state = TextDecoderState()
            val values = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            outer@ while (true) {
                if (state.index < length) {
                    var branch = decodeBranchB + 37
                    decodeBranchA = branch % 128
                    var parity = branch % 2
                    val position = state.index
                    val symbol = charTable[offset + state.index]
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(symbol.code)
                        var method = ReflectionCache.methods[1362024026]
                        if (method == null) {
                            val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                            val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 793).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val target = ReflectionCache.resolveClass(
                                classLength,
                                classKey,
                                329 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            // The reflected method name is itself produced by decodeString, with a
                            // length taken from byteTable's size.
                            val first = 0.toByte()
                            val size = byteTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), first.toInt(), size.toShort(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1362024026, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        error = t
                        break@outer
                    }
                    val index = state.index.toLong()
                    val currentKey = textKey
                    val decoded: Long = try {
                        val args = arrayOf<Any?>(mixed, index, currentKey, key.code)
                        var method = ReflectionCache.methods[472901521]
                        if (method == null) {
                            val target = ReflectionCache.resolveClass(
                                TextUtils.indexOf("", '0', 0, 0) + 5,
                                (6960 - View.combineMeasuredStates(0, 0)).toChar(),
                                View.MeasureSpec.getMode(0) + 854
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), second.toInt(), second.toShort(), name)
                            method = target.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(472901521, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        error = t
                        break@outer
                    }
                    values[position] = decoded
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-1911587490]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (Process.myTid() shr 22) + 12,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                201 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1911587490, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        error = t
                        break@outer
                    }
                    branch = decodeBranchA + 5
                    decodeBranchB = branch % 128
                    parity = branch % 2
                    continue
                }
                // Second pass: state.index is reset so the same state object walks the stored
                // values again.
                val result = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index >= length) {
                        out[0] = String(result)
                        return
                    }
                    val branch = decodeBranchB + 57
                    decodeBranchA = branch % 128
                    if (branch % 2 != 0) {
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[-1911587490]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    201 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1911587490, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            error = t
                            break@outer
                        }
                        throw NullPointerException()
                    }
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-1911587490]
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 11,
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                200 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1911587490, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        error = t
                        break@outer
                    }
                }
            }
            // Rethrows by the same cause-first rule as decodeChars.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Writes only the UI rate state; updateExchangeRate sets currentExchangeRate itself before
         * calling this.
         */
        private fun storeExchangeRate(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val rate = args[1] as BigDecimal
            val zero = 2 % 2
            var branch = branchB + 15
            branchA = branch % 128
            val parity = branch % 2
            model.exchangeRateState.value = rate
            branch = branchA + 73
            branchB = branch % 128
            if (branch % 2 == 0) {
                val crash = 35 / 0
            }
            return null
        }

        /**
         * Moves focus to field. Moving to quantity or amount clears inputStarted, so the next key
         * replaces that field's text. Moving to the price calls markPriceChanged instead and
         * leaves inputStarted alone.
         */
        private fun moveFocus(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val field = args[1] as InputField
            val zero = 2 % 2
            val branch = branchB + 15
            branchA = branch % 128
            if (branch % 2 != 0) {
                model.focusedFieldState.value = field
                val price = InputField.PRICE
                val crash = 66 / 0
                if (field != price) {
                    model.inputStarted = false
                    return null
                }
            } else {
                model.focusedFieldState.value = field
                if (field != InputField.PRICE) {
                    model.inputStarted = false
                    return null
                }
            }
            model.markPriceChanged()
            val next = branchA + 61
            branchB = next % 128
            if (next % 2 == 0) {
                val crash = 90 / 0
            }
            return null
        }

        /**
         * Estimates a whole quantity as amount divided by price, rounded down at scale 0: 1000 and
         * 300 give 3. It returns null for an amount at or below zero and a decoded text for a
         * price at or below zero; the price check also keeps the division from running with a zero
         * divisor.
         */
        private fun quantityFromAmount(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val zero = 2 % 2
            val amount = NumberUtils.parseDecimal(model.amountText())
            if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                val branch = branchA + 55
                branchB = branch % 128
                val parity = branch % 2
                return null
            }
            val price = NumberUtils.parseDecimal(model.priceState.value)
            if (price.compareTo(BigDecimal.ZERO) <= 0) {
                val branch = branchA + 37
                branchB = branch % 128
                val parity = branch % 2
                val uptime = SystemClock.uptimeMillis()
                val length = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val key = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                val offset = 8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeText(length, key, offset, out)
                return (out[0] as String).intern()
            }
            return amount.divide(price, 0, RoundingMode.DOWN).toString()
        }

        /**
         * Sets focusedFieldState to null. After that, appendInput, deleteLast and
         * clearCurrentField leave every input unchanged until focus is set again.
         */
        private fun releaseFocus(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val zero = 2 % 2
            var branch = branchA + 125
            branchB = branch % 128
            if (branch % 2 == 0) {
                model.focusedFieldState.value = null
                throw NullPointerException()
            }
            model.focusedFieldState.value = null
            branch = branchA + 49
            branchB = branch % 128
            val parity = branch % 2
            return null
        }

        /**
         * Quantity used in totals: the typed quantityText in quantity mode, otherwise the estimate
         * from quantityFromAmount (selector 4), parsed as BigDecimal.
         */
        private fun computeQuantity(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val zero = 2 % 2
            var branch = branchB + 11
            branchA = branch % 128
            if (branch % 2 != 0) {
                val quantityMode = model.isQuantityModeState.value
                val crash = 66 / 0
                if (!quantityMode) {
                    val estimated = dispatch(
                        arrayOf<Any?>(model), 223321205, -223321201, System.identityHashCode(model)
                    ) as String?
                    return NumberUtils.parseDecimal(estimated)
                }
            } else if (!model.isQuantityModeState.value) {
                val estimated = dispatch(
                    arrayOf<Any?>(model), 223321205, -223321201, System.identityHashCode(model)
                ) as String?
                return NumberUtils.parseDecimal(estimated)
            }
            val entered = model.quantityText()
            branch = branchB + 85
            branchA = branch % 128
            val parity = branch % 2
            return NumberUtils.parseDecimal(entered)
        }

        /**
         * Builds a logger event for the primary or secondary screen, named by a decoded text
         * chosen by the same flag.
         */
        @JvmStatic
        fun screenEvent(secondary: Boolean): EventLogger.Event {
            val zero = 2 % 2
            var branch = branchA + 123
            branchB = branch % 128
            if (branch % 2 == 0) {
                EventLoggers.current()
                throw NullPointerException()
            }
            val logger = EventLoggers.current()
            val screen: EventLogger.Screen
            if (secondary) {
                screen = EventLogger.Screen.SECONDARY
                branch = branchB + 125
                branchA = branch % 128
                val parity = branch % 2
            } else {
                screen = EventLogger.Screen.PRIMARY
            }
            val out = arrayOfNulls<Any>(1)
            if (secondary) {
                val key = KeyEvent.getModifierMetaStateMask().toByte() + 48948
                decodeChars(key, charArrayOf(), out)
            } else {
                val key = 3846 - TextUtils.lastIndexOf("", '0')
                decodeChars(key, charArrayOf('\u79e4'), out)
            }
            val event = logger.event(screen, (out[0] as String).intern())
            branch = branchB + 61
            branchA = branch % 128
            val parity = branch % 2
            return event
        }

        /**
         * Runs the base onCleared, then removes the quote listener, so pushed rates stop reaching
         * this instance once it is cleared.
         */
        private fun clearResources(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val zero = 2 % 2
            var branch = branchB + 29
            branchA = branch % 128
            var parity = branch % 2
            model.callSuperOnCleared()
            MarketDataRepository.removeListener(model.quoteListener)
            branch = branchB + 53
            branchA = branch % 128
            parity = branch % 2
            return null
        }

        /**
         * Starts the fractional part of the focused amount or price by setting hasDecimalPoint
         * after startEditing. No text is rebuilt here; the flag only changes where the next digit
         * goes in appendInput. A focused quantity is left unchanged.
         */
        private fun startDecimalPart(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val zero = 2 % 2
            val branch = branchA + 117
            branchB = branch % 128
            val parity = branch % 2
            val field = model.focusedFieldState.value
            if (field != null) {
                model.startEditing(field)
                when (field) {
                    InputField.AMOUNT -> model.amountInput.hasDecimalPoint = true
                    InputField.PRICE -> {
                        val next = branchA + 75
                        branchB = next % 128
                        val nextParity = next % 2
                        model.priceInput.hasDecimalPoint = true
                        val after = branchB + 73
                        branchA = after % 128
                        val afterParity = after % 2
                        return null
                    }
                    else -> {
                    }
                }
            }
            return null
        }

        /**
         * Returns the text behind a field: quantityText, amountText or priceState's value.
         */
        private fun readFieldText(args: Array<Any?>): Any? {
            val model = args[0] as SimpleForeignCalculatorViewModel
            val field = args[1] as InputField
            val zero = 2 % 2
            val branch = branchA + 13
            branchB = branch % 128
            if (branch % 2 != 0 && field == InputField.QUANTITY) {
                return model.quantityText()
            }
            if (field == InputField.AMOUNT) {
                val text = model.amountText()
                val next = branchA + 75
                branchB = next % 128
                if (next % 2 == 0) {
                    val ignored = 4 % 5
                }
                return text
            }
            val next = branchA + 63
            branchB = next % 128
            if (field == InputField.PRICE) {
                return model.priceState.value
            }
            throw NoWhenBranchMatchedException()
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(seed: Short, count: Int, base: Short, out: Array<Any?>) {
            // Builds count times 4 plus 1 bytes. The first byte is 106 minus base, and each
            // following byte is the previous value minus the next byteTable entry, read from index
            // seed times 3 plus 4 onward.
            var value = seed * 3 + 4
            val table: ByteArray? = byteTable
            val size = count * 4 + 1
            var delta = 106 - base
            val bytes = ByteArray(size)
            run {
                var written: Int
                var position: Int
                if (table == null) {
                    written = 0
                    position = value
                } else {
                    val start = 0
                    position = value
                    value = delta
                    written = start + 1
                    bytes[start] = value.toByte()
                    if (written == size) {
                        return@run
                    }
                    delta = table[position].toInt()
                }
                while (true) {
                    value += -delta
                    position++
                    val index = written
                    written = index + 1
                    bytes[index] = value.toByte()
                    if (written == size) {
                        break
                    }
                    delta = table!![position].toInt()
                }
            }
            // The java.lang.String constructor taking bytes and a high byte of 0 maps each byte to
            // one char whose high byte is 0.
            out[0] = java.lang.String(bytes, 0).toString()
        }
    }
}
