/*
 * Maps a trading board and whichever real-time snapshots are present (recent stock data, trade
 * data, quote size data) to the parameters of a trade-volume trend display, and to a reference
 * price. paramsFor picks a snapshot by the board's ordinal and by whether two snapshots fall on
 * the same calendar day, then builds the result with fromRecent or fromTrade; priceFor picks
 * between trade, standard and previous closing prices the same way. Both builders format the
 * change rate through a pattern that decodeString rebuilds from chars, calling helpers found by
 * reflection through cachedMethod, whose method names come from decodeChunk. The counters and keys
 * below are shared by every call, and initKeys must run before any decoding because it sets chars
 * and longSeed.
 */
package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import java.util.Date
import o.DecodeState
import o.ReflectionCache
import o.DateFormatter as DateUtil

object TradeVolumeTrendMapper {

    /**
     * Source of the deltas read by decodeChunk; its size also becomes the name key for the
     * character helper lookup in decodeString.
     */
    private val encodedBytes = byteArrayOf()
    /**
     * Only the low three bits are ever used (xorKey and 7), as the name key for the cursor-advance
     * helper lookup.
     */
    private val xorKey = 0b10010001

    // Counters that steer the string decoder's control flow.
    private var decodeCounterA = 0
    private var decodeCounterB = 1

    // Counters that steer the mapping methods' control flow.
    private var flowCounterA = 0
    private var flowCounterB = 1

    /**
     * Characters decodeString reads at offset plus the current index; lateinit, so reading it
     * before initKeys runs throws UninitializedPropertyAccessException.
     */
    private lateinit var chars: CharArray

    /**
     * Passed to the mixing helper for every character, so changing it changes every decoded
     * pattern.
     */
    private var longSeed = 0L

    /**
     * Runs on first access to the object, so chars and longSeed are set before paramsFor or
     * priceFor can reach decodeString.
     */
    init {
        initKeys()
        val next = flowCounterA + 117
        flowCounterB = next % 128
    }

    /**
     * Returns null when no snapshot fits the board. Ordinal 4 prefers trade, but falls back to
     * recent when a quote on the same board is from a different day than the trade; ordinal 3
     * prefers trade, but switches to recent when recent and a same-board quote share a day;
     * ordinal 1 uses recent only; any other ordinal yields null.
     */
    @JvmStatic
    fun paramsFor(
        gBoard: GBoard,
        recent: RecentStockData?,
        trade: TradeData?,
        quoteSize: QuoteSizeData?,
    ): TradeVolumeTrendParams? {
        val entry = flowCounterA + 99
        flowCounterB = entry % 128
        // Branching is on the ordinal, so reordering the GBoard entries silently changes which
        // rule applies.
        val boardIndex = gBoard.ordinal
        if (boardIndex == 4) {
            if (trade != null) {
                if (quoteSize != null && quoteSize.gBoard == gBoard) {
                    // A trade and quote from different days means the trade is stale, so recent
                    // wins if present; if recent is null the code still falls through to the
                    // trade.
                    if (!DateUtil.isSameDay(Date(trade.timestamp), Date(quoteSize.timestamp)) &&
                        recent != null
                    ) {
                        return recent.fromRecent()
                    }
                }
                return trade.fromTrade()
            }
            if (recent != null) {
                return recent.fromRecent()
            }
        } else {
            var step = (flowCounterB + 63) % 128
            flowCounterA = step
            when (boardIndex) {
                3 -> {
                    if (trade != null) {
                        step += 53
                        flowCounterB = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (recent != null && quoteSize != null && quoteSize.gBoard == gBoard) {
                            if (DateUtil.isSameDay(Date(recent.timestamp), Date(quoteSize.timestamp))) {
                                return recent.fromRecent()
                            }
                        }
                        return trade.fromTrade()
                    }
                    if (recent != null) {
                        return recent.fromRecent()
                    }
                }
                1 -> {
                    if (recent != null) {
                        return recent.fromRecent()
                    }
                }
            }
        }
        // Reached only when every candidate snapshot for the board was null, or the ordinal is
        // unhandled.
        val exit = flowCounterB + 21
        flowCounterA = exit % 128
        return null
    }

    /** Rebuilds a string from [chars] using reflectively resolved mixing helpers. */
    private fun decodeString(count: Int, offset: Int, xorSeed: Char, out: Array<Any?>) {
        // state.index is the cursor for both loops; nothing here increments it except the
        // reflective advance helper, so the loops rely on that call moving it forward.
        val state = DecodeState()
        val mixed = LongArray(count)
        state.index = 0
        while (state.index < count) {
            val step = decodeCounterB + 5
            decodeCounterA = step % 128
            // Captured before the helper calls so the result is stored at the position that was
            // read, even though the cursor moves during the iteration.
            val index = state.index
            val ch = chars[offset + state.index]

            val loadCharOwner: () -> Class<*>
            val loadMixOwner: () -> Class<*>
            val loadAdvanceOwner: () -> Class<*>
            // The parity of step selects one of two sets of owner-class loaders; they are lambdas,
            // so a class is loaded only when cachedMethod misses its cache.
            if (step % 2 != 0) {
                loadCharOwner = {
                    val classId = ImageFormat.getBitsPerPixel(0) + 454
                    val classPart = 33 - View.MeasureSpec.getSize(0)
                    val complex = TypedValue.complexToFloat(0)
                    ReflectionCache.loadClass(
                        classId,
                        classPart,
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                }
                loadMixOwner = {
                    val classId = 1342 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    ReflectionCache.loadClass(
                        classId,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4,
                        (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    ) as Class<*>
                }
                loadAdvanceOwner = {
                    ReflectionCache.loadClass(
                        1052 - TextUtils.indexOf("", '0'),
                        27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (63876 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>
                }
            } else {
                loadCharOwner = {
                    ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 453,
                        Gravity.getAbsoluteGravity(0, 0) + 33,
                        (TextUtils.indexOf("", '0') + 1).toChar()
                    ) as Class<*>
                }
                loadMixOwner = {
                    ReflectionCache.loadClass(
                        1342 - Color.red(0),
                        4 - ExpandableListView.getPackedPositionType(0L),
                        Color.alpha(0).toChar()
                    ) as Class<*>
                }
                loadAdvanceOwner = {
                    ReflectionCache.loadClass(
                        1052 - TextUtils.lastIndexOf("", '0'),
                        26 - android.os.Process.getGidForName(""),
                        (63875 - MotionEvent.axisFromString("")).toChar()
                    ) as Class<*>
                }
            }

            // Turns the character's code into a long through the helper cached under 2033456071.
            val charValue = unwrapping {
                val nameKey = encodedBytes.size.toByte()
                cachedMethod(
                    2033456071,
                    loadCharOwner,
                    nameKey,
                    (nameKey - 4).toByte(),
                    Int::class.javaPrimitiveType!!
                ).invoke(null, ch.code) as Long
            }
            // Mixes the character value with its position, longSeed and the seed character's code;
            // a different xorSeed gives different output for the same chars.
            val mixedValue = unwrapping {
                cachedMethod(
                    498817154,
                    loadMixOwner,
                    0.toByte(),
                    0.toByte(),
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ).invoke(null, charValue, state.index.toLong(), longSeed, xorSeed.code) as Long
            }
            mixed[index] = mixedValue
            unwrapping {
                val nameKey = (xorKey and 7).toByte()
                cachedMethod(
                    -2093452903,
                    loadAdvanceOwner,
                    nameKey,
                    (nameKey - 1).toByte(),
                    Any::class.java,
                    Any::class.java
                ).invoke(null, state, state)
            }
        }

        // Second pass narrows each long to Int and then Char, keeping only the low 16 bits; for
        // example 0x10041L becomes 65601 and then 'A'.
        val charArray = CharArray(count)
        state.index = 0
        while (state.index < count) {
            val step = decodeCounterA + 65
            decodeCounterB = step % 128
            charArray[state.index] = mixed[state.index].toInt().toChar()
            unwrapping {
                val nameKey = (xorKey and 7).toByte()
                cachedMethod(
                    -2093452903,
                    {
                        val classId = KeyEvent.normalizeMetaState(0) + 1053
                        val classPart = 26 - TextUtils.indexOf("", '0', 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        ReflectionCache.loadClass(
                            classId,
                            classPart,
                            (63876 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        ) as Class<*>
                    },
                    nameKey,
                    (nameKey - 1).toByte(),
                    Any::class.java,
                    Any::class.java
                ).invoke(null, state, state)
            }
            val next = decodeCounterA + 105
            decodeCounterB = next % 128
        }
        val text = String(charArray)
        val step = decodeCounterA + 65
        decodeCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Result is handed back through out[0], which callers cast to String.
        out[0] = text
    }

    /** Looks up a reflected method in the shared cache, resolving and caching it on first use. */
    private fun cachedMethod(
        key: Int,
        loadOwner: () -> Class<*>,
        nameKey: Byte,
        nameSize: Byte,
        vararg parameterTypes: Class<*>,
    ): Method {
        // The key alone identifies the entry: once cached, later calls return the stored method
        // and ignore loadOwner and nameKey, so reusing a key for a different method returns the
        // first one.
        var method = ReflectionCache.methods[key]
        if (method == null) {
            val owner = loadOwner()
            val name = arrayOfNulls<Any>(1)
            // nameSize is passed as both the chunk size and the chunk offset, so the name's length
            // also fixes where decoding starts in encodedBytes.
            decodeChunk(nameKey, nameSize.toInt(), nameSize.toInt(), name)
            // getMethod finds only public methods and throws NoSuchMethodException when the
            // decoded name or parameter types match nothing.
            method = owner.getMethod(name[0] as String, *parameterTypes)
            ReflectionCache.methods[key] = method
        }
        return method as Method
    }

    /** Runs a reflective call, rethrowing the underlying cause of any failure. */
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
            // the cause surfaces the helper's own exception, and e itself is rethrown when it has
            // no cause.
            throw e.cause ?: e
        }

    /**
     * Every field is non-null here because RecentStockData supplies change directly, unlike
     * fromTrade.
     */
    private fun RecentStockData.fromRecent(): TradeVolumeTrendParams {
        val currentPrice = tradePrice.toLong()
        val priceChange = CommonUtil.formatPrice(changePrice, CommonUtil.PriceFormatType.KOREA)
        val color = ChangeStyle.colorOf(change)
        val icon = ChangeStyle.iconOf(change)
        val formatArgs = arrayOf<Any?>(ChangeRateFormatter.format(this))
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of the timeout adjusts the pattern length: a positive timeout gives 5, zero
        // gives 6, a negative one 7.
        val length = 6 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
        val offset = TextUtils.getOffsetBefore("", 0)
        val seed = (TextUtils.indexOf("", '0', 0) + 1).toChar()
        val pattern = arrayOfNulls<Any>(1)
        decodeString(length, offset, seed, pattern)
        // The decoded pattern is interned and then filled with the formatted change rate.
        val rate = String.format((pattern[0] as String).intern(), *formatArgs)
        // Uses globalAccTradeVolume, whereas fromTrade uses accTradeVolume.
        val volume = CommonUtil.formatVolume(globalAccTradeVolume)
        val prevPrice = prevClosingPrice.toLong()
        val sign = ChangeStyle.signOf(change)
        val params = TradeVolumeTrendParams(
            currentPrice,
            priceChange,
            color,
            icon,
            rate,
            volume,
            prevPrice,
            sign
        )
        val step = flowCounterA + 5
        flowCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return params
    }

    /**
     * change is nullable on TradeData, so color, icon and sign become null when it is absent.
     */
    private fun TradeData.fromTrade(): TradeVolumeTrendParams {
        val currentPrice = tradePrice.toLong()
        val priceChange = CommonUtil.formatPrice(changePrice, CommonUtil.PriceFormatType.KOREA)
        val color = change?.let { ChangeStyle.colorOf(it) }
        val icon = change?.let { ChangeStyle.iconOf(it) }
        val rateValue = changeRate
        // Scales the fractional rate to percent, for example 0.0123 becomes 1.23; both branches
        // format identically and the negative one only advances the counter.
        val formattedRate = if (rateValue < 0.0) {
            val step = flowCounterB + 7
            flowCounterA = step % 128
            String.format("", rateValue * 100.0)
        } else {
            String.format("", rateValue * 100.0)
        }
        val formatArgs = arrayOf<Any?>(formattedRate)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Pattern length is 5 minus the sign of degrees: 4 when positive, 5 at zero, 6 when
        // negative.
        val length = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val offset = View.MeasureSpec.makeMeasureSpec(0, 0)
        val seed = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val pattern = arrayOfNulls<Any>(1)
        decodeString(length, offset, seed, pattern)
        val rate = String.format((pattern[0] as String).intern(), *formatArgs)
        val volume = CommonUtil.formatVolume(accTradeVolume)
        val prevPrice = prevClosingPrice.toLong()
        val currentChange = change
        val sign = if (currentChange != null) {
            val step = flowCounterA + 55
            flowCounterB = step % 128
            ChangeStyle.signOf(currentChange)
        } else {
            null
        }
        return TradeVolumeTrendParams(
            currentPrice,
            priceChange,
            color,
            icon,
            rate,
            volume,
            prevPrice,
            sign
        )
    }

    /**
     * Returns 0 when a needed snapshot is missing, which callers cannot tell apart from a real
     * zero price.
     */
    @JvmStatic
    fun priceFor(
        gBoard: GBoard,
        recentStockData: RecentStockData?,
        tradeData: TradeData?,
        quoteSizeData: QuoteSizeData?,
    ): Long {
        val price = when (gBoard) {
            // Needs recent and quote; with a trade present, a same-day quote and recent give the
            // recent trade price, otherwise the trade's previous close.
            GBoard.AFTER_HOURS_SPAC -> {
                if (recentStockData == null || quoteSizeData == null) {
                    return 0L
                }
                val step = flowCounterA + 1
                flowCounterB = step % 128
                if (tradeData != null) {
                    if (DateUtil.isSameDay(Date(quoteSizeData.timestamp), Date(recentStockData.timestamp))) {
                        val next = flowCounterA + 97
                        flowCounterB = next % 128
                        recentStockData.tradePrice
                    } else {
                        tradeData.prevClosingPrice
                    }
                } else {
                    recentStockData.tradePrice
                }
            }
            // Needs trade; uses recent's standard price only when a quote on this board shares
            // recent's day, otherwise the trade's previous close.
            GBoard.AFTER_HOURS_CLOSING_PRICE -> {
                if (tradeData == null) {
                    return 0L
                }
                val step = flowCounterA + 1
                flowCounterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (recentStockData != null &&
                    quoteSizeData != null &&
                    quoteSizeData.gBoard == gBoard &&
                    DateUtil.isSameDay(Date(quoteSizeData.timestamp), Date(recentStockData.timestamp))
                ) {
                    recentStockData.standardPrice
                } else {
                    tradeData.prevClosingPrice
                }
            }
            else -> {
                // Every other board uses recent's standard price, ignoring trade and quote.
                if (recentStockData == null) {
                    return 0L
                }
                val step = flowCounterB + 11
                flowCounterA = step % 128
                recentStockData.standardPrice
            }
        }
        // The chosen price field is converted to Long whatever its declared type.
        return price.toLong()
    }

    @JvmStatic
    internal fun initKeys() {
        chars = charArrayOf()
        longSeed = -7949748851828731627L
    }

    /** Decodes a method name from [encodedBytes]. */
    private fun decodeChunk(chunkKey: Byte, chunkSize: Int, chunkOffset: Int, out: Array<Any?>) {
        // The running value starts at 116 minus the key, and each later byte adds the next delta,
        // so byte k equals the start plus the sum of the first k deltas; toByte keeps only the low
        // 8 bits, so sums wrap.
        var chained = 116 - chunkKey
        val bytes = encodedBytes
        val decodedLength = chunkSize * 2
        // Reading starts at twice the offset plus 4; for example offset 3 starts at index 10.
        var chunkIndex = chunkOffset * 2 + 4
        val decoded = ByteArray(decodedLength + 1)
        var index = -1
        while (true) {
            index++
            decoded[index] = chained.toByte()
            // The byte is written before this check, so decodedLength plus one bytes are produced
            // while only decodedLength deltas are consumed.
            if (index == decodedLength) {
                // ISO_8859_1 maps each byte to one char from 0 to 255, so the string length equals
                // the array length.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            val delta = bytes[chunkIndex]
            chunkIndex++
            chained += delta
        }
    }
}
