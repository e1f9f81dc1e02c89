/*
 * A ViewModel behind a keypad stock-order calculator. It holds price, quantity and amount inputs,
 * clamps them to maximum values, derives quantity from amount (and amount from quantity) at the
 * current price, and asks remote calculators for the largest orderable quantity. Every edit goes
 * through applyValue: normalize cleans the text, the over-max and empty flags are set, and the
 * value is stored through the base-class update methods or priceText, with price changes also sent
 * to the controller callback. focusedInput picks the field that keypad calls edit, and isEditing
 * or the price-typing state decides whether the next digit replaces or appends. Constant strings
 * such as the limits, default texts and account keys are built at runtime by the companion's
 * decodePair and decodeChars, whose reflected helper methods are looked up once and cached in
 * HiddenClasses.methodCache.
 */
package com.torlavia.simpletrade.order.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleStockInfo
import common.AccountManager
import common.AccountProvider
import common.BaseCalculatorViewModel
import common.CalculatorType
import o.CharCursor
import common.DecimalUtils
import common.DepositCalculator
import common.DepositResult
import common.ErrorCode
import common.ErrorReporter
import o.HiddenClasses
import common.Injected as InjectConstructor
import common.OrderInputType
import common.OrderService
import common.OrderableCalculator
import common.OrderableResult
import app.PairCursor
import common.ResultListener
import realtime.SingleLiveEvent as SingleEvent
import common.StockMapper
import common.TickSize
import common.TradeSession
import common.TradeSettingsModels
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Injected ViewModel. The controller supplies the current trade data and the price-change
 * callback, and orderService supplies recent trades for loadRecentPrice.
 */
class SimpleCalculatorViewModel @InjectConstructor constructor(
    val controller: SimpleTradeController,
    private val orderService: OrderService
) : BaseCalculatorViewModel() {

    // 상수값 (입력 가능한 최대값)
    private val maxPrice: String
    private val maxQuantity: String
    private val maxAmount: String

    /**
     * Fills the three limits once at construction. normalize returns exactly these strings when it
     * clamps, so the equality checks in applyValue match any clamped value. The arguments are
     * built from platform calls plus constants and select which encoded characters and key are
     * used.
     */
    init {
        val priceOut = arrayOfNulls<Any>(1)
        decodeChars(
            Drawable.resolveOpacity(0, 0) + 7,
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            TextUtils.getTrimmedLength("").toChar(),
            priceOut
        )
        maxPrice = (priceOut[0] as String).intern()
        val quantityOut = arrayOfNulls<Any>(1)
        decodePair(Color.rgb(0, 0, 0) + 16777224, charArrayOf(), quantityOut)
        maxQuantity = (quantityOut[0] as String).intern()
        val amountOut = arrayOfNulls<Any>(1)
        decodePair(Color.green(0) + 10, charArrayOf(), amountOut)
        maxAmount = (amountOut[0] as String).intern()
    }

    /**
     * One-shot event carrying a callback to run. It is exposed through layouts as the same object,
     * typed as SingleEvent.
     */
    private val _layouts = SingleEvent<() -> Unit>()
    val layouts: SingleEvent<() -> Unit>
        get() = _layouts

    /**
     * Holds the quantity from the last max-order result. applyValue clears it whenever the price
     * changes, so it never outlives the price it was computed for.
     */
    private var availableQuantity: Long? = null

    var isSecondaryAccount = false
        private set

    /**
     * One-way switch: nothing in this class sets the flag back to false. It selects the account
     * kinds and keys in account and accountSize, and the amount formula in requestMaxOrder.
     */
    fun useSecondaryAccount() {
        isSecondaryAccount = true
    }

    val stockInfo: SimpleStockInfo?
        get() {
            // Read afresh on every access, so each null read reports STOCK_INFO_MISSING again.
            // increaseValue and decreaseValue read it three times per call.
            val tradeData = controller.currentTradeData()
            val stockInfo = tradeData?.stockInfo()
            if (stockInfo == null) {
                ErrorReporter.report(ErrorCode.STOCK_INFO_MISSING)
            }
            return stockInfo
        }

    /**
     * Switches between quantity and amount entry, then writes stockQuantity into the newly chosen
     * field through applyValue so it is normalized and its empty and over-max flags are refreshed.
     */
    fun selectInputMode(isPublicFavorite: Boolean, stockQuantity: String) {
        isQuantityMode.value = isPublicFavorite
        val orderType = if (isPublicFavorite) {
            OrderInputType.QUANTITY
        } else {
            OrderInputType.AMOUNT
        }
        applyValue(orderType, stockQuantity)
    }

    /**
     * Focusing the price only marks it changed and keeps isEditing. Focusing quantity or amount
     * clears isEditing, so the next appendInput replaces the field instead of appending to it.
     */
    fun focus(except: OrderInputType) {
        focusedInput.value = except
        if (except == OrderInputType.PRICE) {
            markPriceChanged()
            return
        }
        isEditing = false
    }

    /**
     * calculatorType here always returns ORDER, so isMarketPriceChecked always mirrors the flag.
     * Focus leaves the price field when market price is switched on, because there is no price to
     * type.
     */
    fun setMarketPrice(isPublicFavorite: Boolean) {
        isMarketPrice.value = isPublicFavorite

        if (calculatorType() == CalculatorType.ORDER)
            isMarketPriceChecked.value = isPublicFavorite

        if (isPublicFavorite && focusedInput.value == OrderInputType.PRICE) {
            clearFocus()
        }
    }

    // 금액 / 가격 = 수량
    fun quantityFromAmount(): String? {
        // Integer division drops the remainder: amount 10000 at price 3000 gives "3". The result
        // is null when the amount does not parse or is zero or negative.
        var result: String? = null
        val amount = amountValue().toLongOrNull()
        if (amount != null) {
            if (amount <= 0L) {
                return null
            }
            val price = priceText.value.toLongOrNull()
            val out = arrayOfNulls<Any>(1)
            // This decoded text is what comes back when the price text does not parse as a Long.
            decodePair(1 - KeyEvent.keyCodeFromString(""), charArrayOf('\u28bb', '\ua5b9'), out)
            result = (out[0] as String).intern()
            if (price != null) {
                if (price > 0L) {
                    return (amount / price).toString()
                }
                // A zero or negative price returns its own decoded text instead of dividing, which
                // avoids ArithmeticException from division by zero.
                val zeroOut = arrayOfNulls<Any>(1)
                decodePair(View.combineMeasuredStates(0, 0) + 1, charArrayOf('\u28bb', '\ua5b9'), zeroOut)
                return (zeroOut[0] as String).intern()
            }
        }
        return result
    }

    // 수량 * 가격 = 금액
    fun amountFromQuantity(): String? {
        // Both values must parse and be positive, otherwise the result is null. Example: quantity
        // 7 at price 12500 gives "87500".
        val quantity = quantityValue().toLongOrNull()
        if (quantity != null) {
            val price = priceText.value.toLongOrNull()
            if (price != null && quantity > 0L && price > 0L) {
                return (quantity * price).toString()
            }
        }
        return null
    }

    /**
     * The price is left as it is. The flags are assigned first, then applyValue recomputes
     * isValueEmpty and isOverMaxValue from the normalized text of each field.
     */
    fun resetValues() {
        isOverMaxValue.value = false
        isValueEmpty.value = true
        isCalculated.value = false
        applyValue(OrderInputType.QUANTITY, "")
        applyValue(OrderInputType.AMOUNT, "")
    }

    fun clearValue() {
        // Does nothing when no field has focus. Only the flags of the focused field's group are
        // reset before it is cleared.
        val orderType = focusedInput.value ?: return
        when (orderType) {
            OrderInputType.QUANTITY, OrderInputType.AMOUNT -> {
                isValueEmpty.value = true
                isOverMaxValue.value = false
            }

            OrderInputType.PRICE -> {
                isPriceEmpty.value = true
                isPriceOverMax.value = false
            }
        }
        applyValue(orderType, "")
    }

    fun clearFocus() {
        focusedInput.value = null
    }

    fun appendInput(stockQuantity: String) {
        // The first digit after focus replaces the field with a decoded prefix plus the digit,
        // later digits append. The price field tracks this with the base-class typing state, the
        // other fields with isEditing.
        val orderType = focusedInput.value ?: return
        if (orderType == OrderInputType.PRICE && !isPriceTyping()) {
            beginPriceTyping()
            val out = arrayOfNulls<Any>(1)
            decodePair(Color.red(0) + 1, charArrayOf('\u28bb', '\ua5b9'), out)
            val prefix = (out[0] as String).intern()
            applyValue(orderType, prefix + stockQuantity)
            return
        }
        if (orderType != OrderInputType.PRICE && !isEditing) {
            isEditing = true
            val out = arrayOfNulls<Any>(1)
            decodePair((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, charArrayOf('\u28bb', '\ua5b9'), out)
            val prefix = (out[0] as String).intern()
            applyValue(orderType, prefix + stockQuantity)
            return
        }
        // Appending still passes through normalize, so leading zeros vanish and over-long text is
        // clamped.
        applyValue(orderType, valueOf(orderType) + stockQuantity)
    }

    fun deleteLastInput() {
        // Marks the field as being edited so the next appendInput appends rather than replaces.
        // dropLast on empty text yields empty text, which normalize maps to its decoded default.
        val orderType = focusedInput.value
        if (orderType != null) {
            if (focusedInput.value == OrderInputType.PRICE) {
                beginPriceTyping()
            } else {
                isEditing = true
            }
            applyValue(orderType, valueOf(orderType).dropLast(1))
        }
    }

    fun currentValueType(): OrderInputType {
        // Mirrors isQuantityMode: quantity mode means the user types shares, otherwise a money
        // amount.
        return if (isQuantityMode.value) {
            OrderInputType.QUANTITY
        } else {
            OrderInputType.AMOUNT
        }
    }

    fun orderQuantity(): Long {
        // In quantity mode toLong throws NumberFormatException on non-digit display text. In
        // amount mode any unparsable result falls back to 0.
        val quantity: Long? = if (isQuantityMode.value) {
            displayValue(OrderInputType.QUANTITY).toLong()
        } else {
            quantityFromAmount()?.toLongOrNull()
        }
        return quantity ?: 0L
    }

    fun orderAmount(): Long {
        // Always multiplies by the stored quantity field, even in amount mode, and ignores
        // isMarketPrice. Example: price 12500 and quantity 8 give 100000.
        val price = displayValue(OrderInputType.PRICE).toLong()
        return price * displayValue(OrderInputType.QUANTITY).toLong()
    }

    fun orderPrice(): Long {
        // Market orders report price 0 whatever price text is stored.
        return if (isMarketPrice.value) {
            0L
        } else {
            displayValue(OrderInputType.PRICE).toLong()
        }
    }

    fun setPrice(stockQuantity: String) {
        // The price goes through normalize like typed input. loadRecentPrice uses this path.
        markPriceChanged()

        applyValue(OrderInputType.PRICE, stockQuantity)
    }

    fun addValue(except: OrderInputType, newValue: Long) {
        // Unparsable current text counts as 0: a quantity of "10" plus 5 becomes "15". isEditing
        // is not touched.
        val oldValue = valueOf(except).toLongOrNull() ?: 0L
        applyValue(except, (oldValue + newValue).toString())
    }

    // 가격은 호가 단위만큼 증가
    fun increaseValue(except: OrderInputType) {
        // The price moves up to the next tick boundary, since the step is tick minus the
        // remainder. With tick 5, price 2003 gets step 2 and becomes 2005, and 2005 gets step 5
        // and becomes 2010. ETF and ETN prices use tick 5 from 2000 up and tick 1 below, other
        // stocks use TickSize.of. Quantity and amount step by 1 and clear isEditing.
        val price = valueOf(except).toLongOrNull() ?: 0L
        val tickSize = if (except == OrderInputType.PRICE) {
            stockInfo?.marketType()?.toIntOrNull()
            val isEtf = stockInfo?.isEtf() ?: false
            val isEtn = stockInfo?.isEtn() ?: false
            val tick = if (!isEtf && !isEtn) {
                TickSize.of(price)
            } else if (price >= 2000L) {
                5
            } else {
                1
            }

            markPriceChanged()
            tick - price % tick
        } else {
            isEditing = false
            1L
        }
        applyValue(except, (price + tickSize).toString())
    }

    // 가격은 호가 단위만큼 감소
    fun decreaseValue(except: OrderInputType) {
        // The tick is looked up at price minus one, so stepping down across a band edge uses the
        // lower band's tick. Example for an ETF: 2003 looks at 2002 (tick 5) with remainder 3 and
        // lands on 2000, while 2000 looks at 1999 (tick 1) and lands on 1999.
        val price = valueOf(except).toLongOrNull() ?: 0L
        var step = 1L
        if (except == OrderInputType.PRICE) {
            stockInfo?.marketType()?.toIntOrNull()
            val isEtf = stockInfo?.isEtf() ?: false
            val isEtn = stockInfo?.isEtn() ?: false
            val lowerPrice = price - 1L
            val tick = if (!isEtf && !isEtn) {
                TickSize.of(lowerPrice)
            } else if (lowerPrice >= 2000L) {
                5
            } else {
                1
            }
            step = tick.toLong()
            // An off-grid price first snaps down to its boundary instead of moving a full tick.
            val remainder = price % step
            if (remainder > 0L) {
                step = remainder
            }
            markPriceChanged()
        } else {
            isEditing = false
        }
        // From 0 the result is -1, which normalize replaces with its decoded text for zero or
        // negative input.
        applyValue(except, (price - step).toString())
    }

    fun displayValue(except: OrderInputType): String {
        // Empty stored text is shown as a decoded default rather than as an empty string.
        var value = valueOf(except)
        if (value.isEmpty()) {
            val out = arrayOfNulls<Any>(1)
            decodePair((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf('\u28bb', '\ua5b9'), out)
            value = (out[0] as String).intern()
        }
        return value
    }

    fun formattedValue(except: OrderInputType): String {
        // The BigDecimal constructor throws NumberFormatException if the displayed text is not
        // numeric.
        return DecimalUtils.format(BigDecimal(displayValue(except)))
    }

    val account: AccountManager.Entry
        get() {
            // The AccountManager comes from AccountProvider.dispatch with fixed integer selectors
            // and the current time truncated to Int. The entry is then picked by kind and by a
            // decoded key, which is built differently for the secondary account.
            val accountManager = AccountProvider.dispatch(
                arrayOf<Any?>(),
                -1324758544,
                1324758545,
                System.currentTimeMillis().toInt()
            ) as AccountManager
            val kind = if (!isSecondaryAccount) {
                AccountManager.Kind.ACCOUNT
            } else {
                AccountManager.Kind.SECONDARY_ACCOUNT
            }
            val out = arrayOfNulls<Any>(1)
            if (isSecondaryAccount) {
                decodePair((ViewConfiguration.getEdgeSlop() shr 16) + 4, charArrayOf(), out)
            } else {
                val friction = ViewConfiguration.getScrollFriction()
                decodeChars(
                    -TextUtils.indexOf("", '0', 0),
                    16 - friction.compareTo(0f),
                    View.MeasureSpec.getSize(0).toChar(),
                    out
                )
            }
            return accountManager.accountOf(kind, (out[0] as String).intern())
        }

    val accountSize: AccountManager.Entry
        get() {
            // Same lookup as account, with four decoded keys chosen by whether the secondary
            // account is used and whether market price is on.
            val accountManager = AccountProvider.dispatch(
                arrayOf<Any?>(),
                -1324758544,
                1324758545,
                System.currentTimeMillis().toInt()
            ) as AccountManager
            val kind = if (!isSecondaryAccount) {
                AccountManager.Kind.SIZE
            } else {
                AccountManager.Kind.SECONDARY_SIZE
            }
            val out = arrayOfNulls<Any>(1)
            if (isSecondaryAccount) {
                if (isMarketPrice.value) {
                    decodePair(5 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), out)
                } else {
                    val friction = ViewConfiguration.getScrollFriction()
                    decodeChars(
                        5 - TextUtils.getOffsetAfter("", 0),
                        TextUtils.indexOf("", '0') + 8,
                        (friction.compareTo(0f) - 1).toChar(),
                        out
                    )
                }
            } else if (!isMarketPrice.value) {
                decodePair(3 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), out)
            } else {
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                decodeChars(
                    2 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getTouchSlop() shr 8) + 12,
                    packedPosition.compareTo(0L).toChar(),
                    out
                )
            }
            return accountManager.sizeOf(kind, (out[0] as String).intern())
        }

    fun requestMaxOrder(
        isPublicFavorite: Boolean,
        percent: Long? = null
    ) {
        if (stockInfo == null) return
        isEditing = false

        val settings = TradeSession.settingsRepository().current()!!
        if (settings.dialogType == 1) {
            val accountNumber = TradeSession.accountInfo().accountNumber()
            DepositCalculator.request(
                accountNumber,
                TradeSession.accountInfo().accountType(),
                StockMapper.toProduct(stockInfo),
                priceText.value.toDouble().toLong(),
                account.amount,
                accountSize.amount,
                "",
                object : ResultListener {
                    override fun onResult(result: Any) {
                        val deposits = result as DepositResult
                        // Records the full quantity even when the favorite variant is applied to
                        // the field below.
                        availableQuantity = deposits.quantity

                        val quantity = if (isPublicFavorite) deposits.favoriteQuantity else deposits.quantity

                        if (isQuantityMode.value) {
                            // percent scales only in quantity mode, and the fraction is truncated:
                            // 37 shares at 25 percent is 9.25, stored as 9.
                            val volumePrice = if (percent != null) {
                                (quantity.toDouble() * percent / 100.0).toLong()
                            } else quantity
                            applyValue(OrderInputType.QUANTITY, volumePrice.toString())
                            return
                        }

                        // In amount mode percent is ignored. The secondary account recomputes
                        // price times quantity, for example 12000 × 9 = 108000; otherwise the
                        // server's favorite or plain amount is used.
                        val amount = if (isSecondaryAccount) {
                            (priceText.value.toLongOrNull() ?: 0L) * quantity
                        } else if (isPublicFavorite) {
                            deposits.favoriteAmount
                        } else {
                            deposits.amount
                        }
                        applyValue(OrderInputType.AMOUNT, amount.toString())
                    }
                }
            )
            return
        }

        val accountNumber = TradeSession.accountInfo().accountNumber()
        // Same flow as the deposit path, except the calculator also receives 0L and
        // isPublicFavorite and returns a single quantity.
        OrderableCalculator.request(
            accountNumber,
            TradeSession.accountInfo().accountType(),
            StockMapper.toProduct(stockInfo),
            account.amount,
            accountSize.amount,
            priceText.value.toDouble().toLong(),
            "",
            0L,
            isPublicFavorite,
            object : ResultListener {
                override fun onResult(result: Any) {
                    val orderable = result as OrderableResult
                    availableQuantity = orderable.quantity

                    if (isQuantityMode.value) {
                        val volumePrice = if (percent != null) {
                            (orderable.quantity.toDouble() * percent / 100.0).toLong()
                        } else orderable.quantity
                        applyValue(OrderInputType.QUANTITY, volumePrice.toString())
                        return
                    }

                    // Settings are read again when the result arrives rather than captured at
                    // request time. The BY_PRICE mode and the secondary account both recompute
                    // price times quantity; any other mode uses the server amount.
                    val couponPrice = if (!isSecondaryAccount) {
                        val currentSettings = TradeSession.settingsRepository().current()
                        if (currentSettings?.priceMode != TradeSettingsModels.PriceMode.BY_PRICE) {
                            orderable.amount
                        } else {
                            (priceText.value.toLongOrNull() ?: 0L) * orderable.quantity
                        }
                    } else {
                        (priceText.value.toLongOrNull() ?: 0L) * orderable.quantity
                    }

                    applyValue(OrderInputType.AMOUNT, couponPrice.toString())
                }
            }
        )
    }

    // 최근 체결가를 가격으로 설정
    fun loadRecentPrice() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. A null or
        // empty response leaves the price unchanged.
        viewModelScope.launch {
            val stockCode = stockInfo?.stockCode()
            val ordersResponse = orderService.getRecentStocks(stockCode)
            val ordersResponse1 = ordersResponse?.firstOrNull() ?: return@launch
            val tradePrice = ordersResponse1.tradePrice
            setPrice(tradePrice.toLong().toString())
        }
    }

    private fun applyValue(except: OrderInputType, stockQuantity: String) {
        // normalize runs first and resets the over-max flag for the field group. A value typed
        // exactly equal to a limit also raises the flag, because the check is equality with the
        // limit, not whether clamping happened.
        val price = normalize(except, stockQuantity)

        if (except == OrderInputType.PRICE && price == maxPrice) {
            markPriceChanged()
            isPriceOverMax.value = true
        } else if (except == OrderInputType.QUANTITY && price == maxQuantity) {
            isEditing = false

            isOverMaxValue.value = true
        } else if (except == OrderInputType.AMOUNT && price == maxAmount) {
            isEditing = false

            isOverMaxValue.value = true
        }

        // True for empty text or text equal to a decoded constant. This result is what the empty
        // flags receive.
        val isValid = if (price.isEmpty()) {
            true
        } else {
            val out = arrayOfNulls<Any>(1)
            decodePair(1 - View.MeasureSpec.getSize(0), charArrayOf('\u28bb', '\ua5b9'), out)
            price == (out[0] as String).intern()
        }
        when (except) {
            OrderInputType.QUANTITY, OrderInputType.AMOUNT -> {
                isValueEmpty.value = isValid
            }

            OrderInputType.PRICE -> {
                isPriceEmpty.value = isValid
            }
        }

        when (except) {
            OrderInputType.QUANTITY -> {
                updateQuantity(price)
            }

            OrderInputType.AMOUNT -> {
                updateAmount(price)
            }

            OrderInputType.PRICE -> {
                // Any price change invalidates the last max-order quantity. The callback may be
                // null, and the price is converted to BigDecimal through DecimalUtils.dispatch
                // before it is sent.
                clearAvailableQuantity()
                priceText.value = price
                controller.simpleTradeCallback?.onPriceChanged(
                    DecimalUtils.dispatch(
                        arrayOf<Any?>(price),
                        -1852084876,
                        1852084876,
                        System.currentTimeMillis().toInt()
                    ) as BigDecimal
                )
            }
        }
    }

    /**
     * Public as well, so callers can drop the cached result without changing the price.
     */
    fun clearAvailableQuantity() {
        availableQuantity = null
    }

    // 입력값 정리 (0 이하 처리, 최대값 제한)
    private fun normalize(
        except: OrderInputType,
        stockQuantity: String
    ): String {
        // Resetting the flag here means only applyValue's equality check can raise it again for
        // this value.
        when (except) {
            OrderInputType.PRICE -> isPriceOverMax.value = false
            else -> isOverMaxValue.value = false
        }

        if (stockQuantity.isEmpty()) {
            val out = arrayOfNulls<Any>(1)
            decodePair(-TextUtils.lastIndexOf("", '0', 0), charArrayOf('\u28bb', '\ua5b9'), out)
            return (out[0] as String).intern()
        }

        // Non-digit text, and numbers outside the Long range, parse as null and are treated like
        // 0.
        val pretreatedPrice = stockQuantity.toLongOrNull() ?: 0L
        if (pretreatedPrice <= 0L) {
            val out = arrayOfNulls<Any>(1)
            decodePair(ViewConfiguration.getScrollFriction().compareTo(0f), charArrayOf('\u28bb', '\ua5b9'), out)
            return (out[0] as String).intern()
        }

        // Round-tripping through Long removes leading zeros and a plus sign: "0042" becomes "42".
        var outputPrice = stockQuantity.toLong().toString()

        // Only lengths are compared, so text with as many digits as the limit is kept even when it
        // is numerically larger; only longer text is replaced by the limit.
        if (except == OrderInputType.PRICE && outputPrice.length >= maxPrice.length + 1) {
            outputPrice = maxPrice
        } else if (except == OrderInputType.QUANTITY && outputPrice.length >= maxQuantity.length + 1) {
            outputPrice = maxQuantity
        } else if (except == OrderInputType.AMOUNT
            && outputPrice.length >= maxAmount.length + 1
        ) {
            outputPrice = maxAmount
        }

        return outputPrice
    }

    private fun valueOf(except: OrderInputType): String {
        // Raw stored text with no default substituted; displayValue adds the default.
        return when (except) {
            OrderInputType.QUANTITY -> quantityValue()
            OrderInputType.AMOUNT -> amountValue()
            OrderInputType.PRICE -> priceText.value
        }
    }

    /**
     * Fixed at ORDER, which makes the isMarketPriceChecked mirror in setMarketPrice unconditional.
     */
    override fun calculatorType(): CalculatorType {
        return CalculatorType.ORDER
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        /**
         * Passed as the mask argument to the mix method in decodeChars. The four Char keys below
         * feed the rounds of decodePair.
         */
        private const val CHAR_KEY = -1373435667506954878L
        private const val SECOND_MIX_KEY = '\uba0d'
        private const val SECOND_SHIFT_KEY = '\u72b8'
        private const val FIRST_SHIFT_KEY = '\uc4f6'
        private const val FIRST_MIX_KEY = '\uc54b'

        @JvmStatic
        fun defaultText(): String {
            val out = arrayOfNulls<Any>(1)
            decodePair(3 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // 문자열 복호화 (문자 단위)
        private fun decodeChars(count: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The first pass takes encodedChars[offset + i] for each i below count, runs it
            // through the reflected unmask(int), then through mix(value, index, CHAR_KEY, key),
            // and keeps the Long. The second pass keeps the low 16 bits of each Long as a char.
            // Reflected methods are resolved on first use and cached under fixed keys. Both loops
            // share the cursor-advance entry, so whichever loop runs first fills it.
            val cursor = CharCursor()
            val decoded = LongArray(count)
            cursor.index = 0
            // The loop body never changes cursor.index itself; the loop ends only because the
            // reflected advance method moves the cursor.
            while (cursor.index < count) {
                val position = cursor.index
                val encodedChar = encodedChars[offset + cursor.index]
                val unmasked = try {
                    var unmask = HiddenClasses.methodCache[2033456071]
                    if (unmask == null) {
                        val classId = TextUtils.lastIndexOf("", '0', 0) + 454
                        val friction = ViewConfiguration.getScrollFriction()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val hiddenClass = HiddenClasses.load(
                            classId,
                            34 - friction.compareTo(0f),
                            (1 - cpuTime.compareTo(0L)).toChar()
                        ) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, nameLength, (nameLength - 4).toByte().toInt(), name)
                        unmask = hiddenClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache[2033456071] = unmask
                    }
                    (unmask as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val mask = CHAR_KEY
                val mixed = try {
                    var mix = HiddenClasses.methodCache[498817154]
                    if (mix == null) {
                        val classId = Gravity.getAbsoluteGravity(0, 0) + 1342
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val realtime = SystemClock.elapsedRealtime()
                        val hiddenClass = HiddenClasses.load(
                            classId,
                            degrees.compareTo(0.0) + 4,
                            (realtime.compareTo(0L) - 1).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), name)
                        mix = hiddenClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.methodCache[498817154] = mix
                    }
                    (mix as Method).invoke(null, unmasked, index, mask, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var advance = HiddenClasses.methodCache[-2093452903]
                    if (advance == null) {
                        val hiddenClass = HiddenClasses.load(
                            1053 - TextUtils.getOffsetAfter("", 0),
                            27 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((android.os.Process.myTid() shr 22) + 63876).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte().toInt(), name)
                        advance = hiddenClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenClasses.methodCache[-2093452903] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(count)
            // The index is reset because the same cursor drives the second pass.
            cursor.index = 0
            while (cursor.index < count) {
                // toInt().toChar() keeps only the low 16 bits of the mixed value.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var advance = HiddenClasses.methodCache[-2093452903]
                    if (advance == null) {
                        val classId = KeyEvent.getModifierMetaStateMask().toByte() + 1054
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val hiddenClass = HiddenClasses.load(
                            classId,
                            elapsedNanos.compareTo(0L) + 26,
                            (63876 - Color.green(0)).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte().toInt(), name)
                        advance = hiddenClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenClasses.methodCache[-2093452903] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // 문자열 복호화 (두 문자씩 16회 라운드)
        private fun decodePair(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Processes encoded two chars at a time, so it needs an even number of chars; the
            // result is cut to length chars. Each pair goes through 16 rounds that alternately
            // rewrite the right and left halves using the reflected round method.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                var round = 0
                // Per-round constant: it starts at 58224 and drops by 40503 each round, so it is
                // 17721 after round one and -22782 after round two.
                var sum = 58224
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Mixes the left half with sum and with the left half shifted by 4 plus a key.
                    // That key is FIRST_SHIFT_KEY XORed with a 64-bit constant and cut to 16 bits
                    // by toInt().toChar().
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = FIRST_MIX_KEY
                    val newRight = try {
                        var roundMethod = HiddenClasses.methodCache[1414262073]
                        if (roundMethod == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val hiddenClass = HiddenClasses.load(
                                cpuTime.compareTo(0L) + 286,
                                Color.argb(0, 0, 0, 0) + 21,
                                (17865 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>
                            val first: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), (first.toInt() and 0x12).toByte(), 0, name)
                            roundMethod = hiddenClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenClasses.methodCache[1414262073] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the left half is mixed, since the
                    // second step reads it.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = SECOND_MIX_KEY
                    val newLeft = try {
                        var roundMethod = HiddenClasses.methodCache[1414262073]
                        if (roundMethod == null) {
                            val complexFloat = TypedValue.complexToFloat(0)
                            val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val hiddenClass = HiddenClasses.load(
                                complexFloat.compareTo(0f) + 287,
                                21 - complexFraction.compareTo(0f),
                                (17864 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>
                            val first: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), (first.toInt() and 0x12).toByte(), 0, name)
                            roundMethod = hiddenClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenClasses.methodCache[1414262073] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Each decoded pair is written back to the same positions it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    var advance = HiddenClasses.methodCache[-1543416063]
                    if (advance == null) {
                        val red = Color.red(0)
                        val classSize = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val friction = ViewConfiguration.getScrollFriction()
                        advance = (HiddenClasses.load(
                            red,
                            classSize,
                            (friction.compareTo(0f) - 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache[-1543416063] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        // 메서드 이름 복호화
        private fun decodeName(first: Int, second: Byte, third: Int, out: Array<Any?>) {
            // Builds 1 - 4*third bytes: for third 0 that is one byte, and for third -1 it is five.
            // The first byte is 116 - second, and each later byte adds the next nameBytes entry,
            // read from index first + 4 onward, to the previous one.
            var position = first + 4
            var value = 116 - second
            val source = nameBytes
            val count = third * 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            if (source == null) {
                value = position + value
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // The java.lang.String(byte[], hibyte) constructor maps each byte to one char
                    // with high byte 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                position++
                value += source[position]
            }
        }
    }
}
