/*
 * Keeps the data shown for one stock item and turns it into formatted labels through CommonUtil:
 * its stock info, realtime trade, forex, quote-size and recent-stock records, an optional price
 * override, display settings and a flag. Plain getters and setters read and write the fields
 * directly. setActivity, setForexData, setRecentStock, setDetail, getFlag and the label property
 * instead go through the companion dispatch, which picks a branch from its operands and acts on
 * the instance passed as args[0]. Almost every member also steps the companion counters
 * stateCounter and dispatchFlag modulo 128, so all instances share those counters. The label text
 * ends with a suffix from decodeString, which resolves its helper methods by reflection once and
 * keeps them in ReflectionCache.
 */
package app
import common.DisplayMode

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import com.torlavia.trading.BaseNonStyleActivity
import java.lang.reflect.Method
import o.DecodeCursor

/**
 * Fields start as null, false or DEFAULT. resetStockInfo is the only member that clears several of
 * them at once.
 */
class StockItemState {
    /**
     * Read by tokenSupported, which treats it as a BaseNonStyleActivity to reach
     * realtimeTokenManager. It is written only through dispatch, by setActivity.
     */
    private var activity: StockActivity? = null
    private var stockInfo: StockInfo? = null
    private var tradeData: TradeData? = null
    private var forexData: ForexData? = null
    /**
     * Raw number behind marketLabel; while it is null the label is null too.
     */
    private var marketLong: Long? = null
    private var quoteSize: QuoteSizeData? = null
    private var recentStock: RecentStockData? = null
    /**
     * When set, price returns its price and the forex base price is ignored.
     */
    private var priceOverride: PriceOverride? = null
    private var displayMode: DisplayMode = DisplayMode.DEFAULT
    private var viewOption: ViewOption = ViewOption.DEFAULT
    /**
     * Only stored, returned and cleared by resetStockInfo; none of the label getters read it.
     */
    private var lastPrice: Double? = null
    private var detail: StockDetail? = null
    /**
     * getFlag reads it through dispatch, while setFlag writes it directly.
     */
    private var flag: Boolean = false

    val tokenSupported: Boolean
        get() {
            // Both the recent stock record and the activity must be present. If either is missing
            // the result is false, before the token manager is consulted.
            recentStock ?: return false
            val act: BaseNonStyleActivity = activity ?: return false
            stateCounter = (dispatchFlag + 95) % 128
            val manager = act.realtimeTokenManager
            dispatchFlag = (stateCounter + 29) % 128
            var counter = stateCounter
            val step = counter + 63
            dispatchFlag = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val info = stockInfo
            var country: ExchangeCountry? = null
            if (info != null) {
                counter += 53
                dispatchFlag = counter % 128
                country = info.getExchangeCountry()
            }
            // country is still null both when stockInfo is unset and when getExchangeCountry
            // returned null. In either case UNKNOWN is used, so the manager always receives a
            // non-null country.
            if (country == null) {
                country = ExchangeCountry.UNKNOWN
                dispatchFlag = (stateCounter + 51) % 128
            }
            // The answer comes wholly from the activity's realtimeTokenManager for that country.
            return manager.isSupported(country)
        }

    val marketLabel: String?
        get() {
            val step = stateCounter + 33
            var counter = step % 128
            dispatchFlag = counter
            // Without marketLong the label is null; otherwise CommonUtil.formatNumber formats the
            // value.
            val long = marketLong ?: return null
            counter += 87
            stateCounter = counter % 128
            return CommonUtil.formatNumber(long)
        }

    // the override price wins over the forex base price
    val price: Double?
        get() {
            var flagCounter = dispatchFlag
            val step = flagCounter + 35
            var counter = step % 128
            stateCounter = counter
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The override is checked first, so a set override hides forexData even when forex
            // data is also present.
            val override = priceOverride
            if (override != null) {
                flagCounter += 99
                stateCounter = flagCounter % 128
                return override.price
            }
            val forex = forexData
            if (forex != null) {
                counter += 21
                dispatchFlag = counter % 128
                val basePrice = forex.basePrice
                stateCounter = (dispatchFlag + 75) % 128
                return basePrice
            }
            // Null only when neither an override nor forex data has been set.
            return null
        }

    val priceLabel: String?
        get() {
            val step = stateCounter + 3
            dispatchFlag = step % 128
            if (step % 2 == 0) {
                price
                throw NullPointerException()
            }
            // Reuses the price getter, so the label follows the same override-before-forex order;
            // a null price gives a null label.
            val last = price
            if (last != null) {
                return CommonUtil.formatPrice(last, CommonUtil.PriceFormatType.US_FIXED_2)
            }
            val next = dispatchFlag + 19
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

    val volumeLabel: String?
        get() {
            val counter = stateCounter
            val step = counter + 31
            dispatchFlag = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The volume comes from globalAccTradeVolume of the recent stock record. The label is
            // null until setRecentStock supplies a record, and null again after resetStockInfo.
            val stock = recentStock
            if (stock != null) {
                val text = CommonUtil.formatNumber(stock.globalAccTradeVolume)
                dispatchFlag = (stateCounter + 31) % 128
                return text
            }
            val next = counter + 29
            dispatchFlag = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

    /**
     * Built by dispatch branch 1, since the operands sum to 1. The text is the accumulated trade
     * price scaled down by 1E06, formatted, with the decoded suffix appended.
     */
    val label: String
        get() = dispatch(arrayOf<Any?>(this), 218965023, -218965022, System.identityHashCode(this)) as String

    companion object {
        // running counters stepped by most methods
        private var opIndex: Int = 0
        private var opCounter: Int = 1
        /**
         * stateCounter and dispatchFlag live in the companion, so a step taken by one instance
         * changes the values every other instance sees.
         */
        private var stateCounter: Int = 0
        private var dispatchFlag: Int = 1
        /**
         * The four key chars feed the mixing terms of each round in decodeString: keyChar3 and
         * keyChar4 for the left half, keyChar2 and keyChar1 for the right half.
         */
        private var keyChar1: Char = '\u115a'
        private var keyChar2: Char = '\ub74e'
        private var keyChar3: Char = '\uc87c'
        private var keyChar4: Char = '\u4085'
        private const val DECODE_KEY: Int = 149
        /**
         * Source of the byte increments that decodeName adds to its running value.
         */
        private val DECODE_TABLE: ByteArray = byteArrayOf()

        // the branch is selected from op1 and op2
        @JvmStatic
        fun dispatch(args: Array<Any?>, op1: Int, op2: Int, op3: Int): Any? {
            val notFirst = op1.inv()
            val notEither = (op3 or op2).inv()
            // The bitwise terms cancel, so index equals op1 + op2 with Int wrap-around, and op3
            // (the identity hash) has no effect. For example, setForexData passes -1382936982 and
            // 1382936985, which gives 3 and selects storeForexData.
            val index = op1 * -109 + op2 * 111 + (notFirst or notEither) * -220 +
                    (notEither or (op1 or op2).inv()) * 220 +
                    ((op1 or op2.inv()).inv() or (notFirst or op2).inv()) * 110
            return when (index) {
                1 -> {
                    val item = args[0] as StockItemState
                    val step = stateCounter + 93
                    dispatchFlag = step % 128
                    val stock = item.recentStock
                    val amount: Int
                    if (stock != null) {
                        // Scaled by 1E06 and rounded to the nearest whole number. For example, a
                        // globalAccTradePrice of 2,500,000 gives 2.5, which rounds to 3; without
                        // recent stock data the amount is 0.
                        amount = Math.round(stock.globalAccTradePrice / 1E06).toInt()
                    } else {
                        dispatchFlag = (stateCounter + 109) % 128
                        amount = 0
                    }
                    val formatted = CommonUtil.formatAmount(amount)
                    val builder = StringBuilder().append(formatted)
                    // length becomes the offset handed to decodeString and decides how many
                    // decoded chars are kept.
                    val length = TextUtils.getCapsMode("", 0, 0) + 2
                    val encoded = charArrayOf('\ufe3e', '\ucdf5')
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(length, encoded, decoded)
                    // The decoded text is interned and appended after the formatted amount to form
                    // the label.
                    builder.append((decoded[0] as String).intern()).toString()
                }
                2 -> readFlag(args)
                3 -> storeForexData(args)
                4 -> storeDetail(args)
                5 -> storeRecentStock(args)
                else -> storeActivity(args)
            }
        }


        @JvmStatic
        private fun storeActivity(args: Array<Any?>): Any? {
            // Each store helper expects args[0] to be the target StockItemState and args[1] the
            // new value, which may be null. An argument of the wrong type fails the cast with
            // ClassCastException.
            val item = args[0] as StockItemState
            val activity = args[1] as StockActivity?
            val step = stateCounter + 109
            dispatchFlag = step % 128
            item.activity = activity
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun readFlag(args: Array<Any?>): Any? {
            // Returns the boolean boxed as Any, and getFlag casts it back to Boolean.
            val item = args[0] as StockItemState
            val step = dispatchFlag + 63
            stateCounter = step % 128
            val value = item.flag
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        private fun storeForexData(args: Array<Any?>): Any? {
            val item = args[0] as StockItemState
            val forexData = args[1] as ForexData?
            val counter = dispatchFlag
            stateCounter = (counter + 75) % 128
            item.forexData = forexData
            stateCounter = (counter + 121) % 128
            return null
        }

        @JvmStatic
        private fun storeDetail(args: Array<Any?>): Any? {
            val item = args[0] as StockItemState
            val detail = args[1] as StockDetail?
            val step = stateCounter + 55
            val counter = step % 128
            dispatchFlag = counter
            item.detail = detail
            val next = counter + 113
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun storeRecentStock(args: Array<Any?>): Any? {
            val item = args[0] as StockItemState
            val stockData = args[1] as RecentStockData?
            val counter = dispatchFlag
            val step = counter + 107
            stateCounter = step % 128
            item.recentStock = stockData
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = counter + 5
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }


        // builds a lookup name from DECODE_TABLE
        @JvmStatic
        private fun decodeName(start: Int, end: Short, shift: Byte, out: Array<Any?>) {
            // The first output byte is start * 2 + 98. Each later byte adds the next table entry
            // to the running value, with the first read at table index 4 - shift * 4.
            var value = start * 2 + 98
            // The output holds end * 3 + 1 bytes, because the loop writes indices 0 through length
            // inclusive.
            val length = end * 3
            var position = 3 - shift * 4
            val table = DECODE_TABLE
            val result = ByteArray(length + 1)
            var index = 0

            if (table == null) {
                value = position + length
            }

            while (true) {
                result[index] = value.toByte()
                if (index == length) {
                    // The java.lang.String(bytes, hibyte) constructor with a zero high byte turns
                    // each byte, taken as unsigned, into one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                index++
                value += table[position]
            }
        }

        // 16-round block cipher over char pairs; the round helpers are loaded by reflection and cached
        @JvmStatic
        private fun decodeString(offset: Int, key: CharArray, out: Array<Any?>) {
            // decoder.index marks the current pair. Here only the reflected call at the end of
            // each pair changes it, and the loop relies on that call to move forward.
            val decoder = DecodeCursor()
            val encoded = CharArray(key.size)
            decoder.index = 0
            val chunk = CharArray(2)

            // key is read two chars at a time, so an odd length would index past its end on the
            // last pair.
            while (decoder.index < key.size) {
                opIndex = (opCounter + 49) % 128
                chunk[0] = key[decoder.index]
                chunk[1] = key[decoder.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round mixes a different value into both halves.
                var sum = 58224
                var round = 0

                while (round < 16) {
                    val right = chunk[1]
                    val left = chunk[0]
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                            (keyChar3.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val maskLeft = keyChar4
                    // The right half is replaced first, using the old left half. The left half is
                    // then replaced using that new right half.
                    val newRight = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = maskLeft.code
                        callArgs[2] = shiftedLeft
                        callArgs[1] = mixedLeft
                        callArgs[0] = right.code
                        // Both halves look up the same cache key 1414262073, so whichever half
                        // runs first loads the helper and the other reuses it.
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 288
                            val elapsed = SystemClock.elapsedRealtime()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val helper = ReflectionCache.loadClass(
                                classIndex,
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 20,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero, name)
                            method = helper.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the helper in
                        // InvocationTargetException, and rethrowing the cause passes the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    chunk[1] = newRight
                    val pairLeft = chunk[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (keyChar2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val maskRight = keyChar1
                    val newLeft = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = maskRight.code
                        callArgs[2] = shiftedRight
                        callArgs[1] = mixedRight
                        callArgs[0] = pairLeft.code
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val helper = ReflectionCache.loadClass(
                                286 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                21 - (ViewConfiguration.getTouchSlop() shr 8),
                                (TextUtils.indexOf("", '0') + 17866).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero, name)
                            method = helper.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[0] = newLeft
                    sum -= 40503
                    round++
                }

                // The finished pair is written back at the same positions it was read from.
                encoded[decoder.index] = chunk[0]
                encoded[decoder.index + 1] = chunk[1]
                try {
                    val callArgs = arrayOf<Any?>(decoder, decoder)
                    // A separate method, cached under -1543416063, is called after each pair with
                    // the cursor passed twice.
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                opCounter = (opIndex + 61) % 128
            }

            // Only the first offset chars are kept, so offset must lie between 0 and key.size.
            val result = String(encoded, 0, offset)
            val step = opIndex + 65
            opCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The result is returned through out[0] because the method itself returns nothing.
            out[0] = result
        }
    }

    /**
     * Reads the field directly, unlike setActivity, which writes it through dispatch.
     */
    fun getActivity(): StockActivity? {
        val step = dispatchFlag + 75
        stateCounter = step % 128
        val value = activity
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun setActivity(activity: StockActivity?) {
        // The operand pair sums to 0, so dispatch falls to its else branch, storeActivity.
        dispatch(arrayOf<Any?>(this, activity), 707458923, -707458923, System.identityHashCode(this))
    }

    fun getStockInfo(): StockInfo? {
        val step = stateCounter + 63
        val counter = step % 128
        dispatchFlag = counter
        val value = stockInfo
        val next = counter + 19
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Replaces only stockInfo; unlike resetStockInfo it keeps the realtime data that belonged to
     * the previous stock.
     */
    fun setStockInfo(stockInfo: StockInfo?) {
        val step = dispatchFlag + 95
        stateCounter = step % 128
        this.stockInfo = stockInfo
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // switching the stock drops the data that belonged to the previous one
    fun resetStockInfo(stockInfo: StockInfo) {
        // Only lastPrice, tradeData, quoteSize and recentStock are cleared. forexData, marketLong,
        // priceOverride, detail, the display settings and the flag carry over to the new stock.
        dispatchFlag = (stateCounter + 101) % 128
        this.stockInfo = stockInfo
        lastPrice = null
        tradeData = null
        quoteSize = null
        recentStock = null
        dispatchFlag = (stateCounter + 119) % 128
    }

    fun getTradeData(): TradeData? {
        val step = stateCounter + 73
        val counter = step % 128
        dispatchFlag = counter
        val value = tradeData
        stateCounter = (counter + 77) % 128
        return value
    }

    fun setTradeData(tradeData: TradeData?) {
        val counter = stateCounter
        dispatchFlag = (counter + 95) % 128
        this.tradeData = tradeData
        dispatchFlag = (counter + 7) % 128
    }

    fun getForexData(): ForexData? {
        val counter = dispatchFlag
        stateCounter = (counter + 15) % 128
        val value = forexData
        stateCounter = (counter + 99) % 128
        return value
    }

    fun setForexData(forexData: ForexData?) {
        // The operands sum to 3, so dispatch runs storeForexData on this instance.
        dispatch(arrayOf<Any?>(this, forexData), -1382936982, 1382936985, System.identityHashCode(this))
    }

    /**
     * Passing null makes marketLabel return null.
     */
    fun setMarketLong(long: Long?) {
        val counter = dispatchFlag
        stateCounter = (counter + 19) % 128
        marketLong = long
        val next = counter + 95
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun getQuoteSize(): QuoteSizeData? {
        val step = stateCounter + 71
        dispatchFlag = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return quoteSize
    }

    fun setQuoteSize(quoteSizeData: QuoteSizeData?) {
        val step = dispatchFlag + 45
        val counter = step % 128
        stateCounter = counter
        quoteSize = quoteSizeData
        dispatchFlag = (counter + 75) % 128
    }

    fun getRecentStock(): RecentStockData? {
        val step = dispatchFlag + 119
        val counter = step % 128
        stateCounter = counter
        val value = recentStock
        dispatchFlag = (counter + 63) % 128
        return value
    }

    fun setRecentStock(recentStockData: RecentStockData?) {
        // The operands sum to 5, which selects storeRecentStock. This record drives
        // tokenSupported, volumeLabel and the amount in label.
        dispatch(arrayOf<Any?>(this, recentStockData), -1384847816, 1384847821, System.identityHashCode(this))
    }

    /**
     * Passing null lets price fall back to the forex base price.
     */
    fun setPriceOverride(priceOverride: PriceOverride?) {
        val step = dispatchFlag + 49
        var counter = step % 128
        stateCounter = counter
        this.priceOverride = priceOverride
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        counter += 85
        dispatchFlag = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun getDisplayMode(): DisplayMode {
        val step = stateCounter + 95
        dispatchFlag = step % 128
        val value = displayMode
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun setDisplayMode(displayMode: DisplayMode) {
        val step = dispatchFlag + 59
        stateCounter = step % 128
        this.displayMode = displayMode
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun getViewOption(): ViewOption {
        val counter = dispatchFlag
        stateCounter = (counter + 83) % 128
        val value = viewOption
        val next = counter + 25
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun setViewOption(viewOption: ViewOption) {
        val step = dispatchFlag + 53
        stateCounter = step % 128
        this.viewOption = viewOption
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        dispatchFlag = (stateCounter + 73) % 128
    }

    fun setLastPrice(lastPrice: Double?) {
        val step = dispatchFlag + 73
        var counter = step % 128
        stateCounter = counter
        this.lastPrice = lastPrice
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        counter += 53
        dispatchFlag = counter % 128
    }

    fun getLastPrice(): Double? {
        val step = stateCounter + 109
        dispatchFlag = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lastPrice
    }

    fun getDetail(): StockDetail? {
        val counter = dispatchFlag
        stateCounter = (counter + 117) % 128
        val value = detail
        stateCounter = (counter + 19) % 128
        return value
    }

    fun setDetail(detail: StockDetail?) {
        // The operands sum to 4, which selects storeDetail.
        dispatch(arrayOf<Any?>(this, detail), 1827589772, -1827589768, System.identityHashCode(this))
    }

    fun getFlag(): Boolean {
        // The operands sum to 2, which selects readFlag; its boxed result is cast back to Boolean.
        return dispatch(arrayOf<Any?>(this), 102339130, -102339128, System.identityHashCode(this)) as Boolean
    }

    fun setFlag(flag: Boolean) {
        val step = stateCounter + 39
        dispatchFlag = step % 128
        this.flag = flag
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }


}
