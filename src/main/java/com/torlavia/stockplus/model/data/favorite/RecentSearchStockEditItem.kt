/*
 * Holds one row of the recent-search stock editor. The row has a fixed identity (master, name,
 * code, shortened code) and mutable display fields. Realtime data arrives through five nullable
 * properties, whose setters store the value and pass it to the matching set method. Each set
 * method gets the update time from getUpdateAt, fills the price, volume and change fields using an
 * AssetPriceFormatter built from master, and then records the price in tradePriceOrExpected for
 * the next comparison. Expected stock or index prices get a prefix from the companion's
 * decodeString, which resolves its helpers by reflection and caches them in
 * ReflectionRegistry.methodCache.
 */
package com.torlavia.stockplus.model.data.favorite

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import realtime.RecentCrix
import o.DecodeCursor
import common.AssetPriceFormatter
import o.ReflectionRegistry
import app.StockMaster
import java.lang.reflect.Method

/**
 * Because this is a data class, equals, hashCode and copy use only the four constructor
 * properties, so two rows with the same identity compare equal whatever their prices or isChecked
 * state.
 */
data class RecentSearchStockEditItem(
    val master: StockMaster,
    val name: String,
    val code: String,
    val shortenCode: String
) {
    /** The row of a stock sorted by kind (the recent-stock editor's fetch). */
    constructor(detail: o.StockDetail, name: String, code: String, shortenCode: String) :
        this(detail.master, name, code, shortenCode)

    var isChecked: Boolean = false
    var tradePrice: Double = 0.0
    var tradePriceString: String = ""
    var tradeVolume: Double = 0.0
    var change: Change = Change.UNKNOWN
    var changePriceString: String = ""
    var changeRate: Double = 0.0
    var accTradeVolume24h: Double = 0.0
    /**
     * Null until the first set method runs. After that it holds 0 or a wall-clock time in
     * milliseconds from getUpdateAt.
     */
    var priceUpdateAt: Long? = null
    /**
     * The last price a set method stored, which getUpdateAt compares against the incoming price.
     */
    var tradePriceOrExpected: Double? = null

    // The last realtime data of each kind the row received; assigning one updates the row's prices.
    var recentStockData: ShortRecentStockData? = null
        /**
         * The setter gets a JVM name of its own because the default setter name and signature
         * would clash with the setRecentStockData method below. Assigning null clears the field
         * but leaves all price fields as they were.
         */
        @JvmName("assignRecentStockData") set(value) { field = value; value?.let { setRecentStockData(it) } }
    var indexData: ShortIndexData? = null
        @JvmName("assignIndexData") set(value) { field = value; value?.let { setIndexData(it) } }
    var forexData: ShortForexData? = null
        @JvmName("assignForexData") set(value) { field = value; value?.let { setForexData(it) } }
    var crixData: realtime.Ticker? = null
        /**
         * Crypto ticks go through setTicker, not setCrixData, so accTradeVolume24h is not updated
         * on this path.
         */
        @JvmName("assignCrixData") set(value) { field = value; value?.let { setTicker(it) } }
    var futureData: FutureData? = null
        @JvmName("assignFutureData") set(value) { field = value; value?.let { setFutureData(it) } }

    // Keeps the previous update time unless the price changed; stays 0 until a time was recorded.
    private fun getUpdateAt(item: RecentSearchStockEditItem, tradePriceOrExpected: Double): Long {
        // Worked case: the first update at price 100 finds priceUpdateAt null and yields 0. A
        // second update at 100 keeps 0. A later update at 101 differs from the stored 100 and
        // yields the current time.
        var updateAt: Long = 0L
        if (item.priceUpdateAt != null) {
            updateAt = if (item.tradePriceOrExpected != tradePriceOrExpected) {
                System.currentTimeMillis()
            } else {
                item.priceUpdateAt ?: 0L
            }
        }
        return updateAt
    }

    fun setRecentStockData(recentStockData: ShortRecentStockData) {
        // This must run before tradePriceOrExpected is overwritten at the end of the method,
        // because getUpdateAt compares against the previous price. getTradePrice(isExpected)
        // chooses between the expected price and the trade price.
        priceUpdateAt = getUpdateAt(this, recentStockData.getTradePrice(recentStockData.isExpected))
        tradePrice = recentStockData.getTradePrice(recentStockData.isExpected)

        val chartDataFormatter = AssetPriceFormatter.from(master)
        var expectedPrefix = ""
        // Only expected prices get a prefix. The decoded value is cast to String, and intern
        // returns the shared instance for equal strings.
        if (recentStockData.isExpected) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                View.combineMeasuredStates(0, 0) + 1,
                1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                (View.resolveSizeAndState(0, 0, 0) + 35544).toChar(),
                decoded
            )
            expectedPrefix = (decoded[0] as String).intern()
        }
        tradePriceString = expectedPrefix + chartDataFormatter.formatPrice(
            recentStockData.getTradePrice(recentStockData.isExpected), false
        )
        // For stocks, the volume shown is the global accumulated trade volume, converted from its
        // own numeric type to Double.
        tradeVolume = recentStockData.globalAccTradeVolume.toDouble()

        change = recentStockData.change
        changePriceString = chartDataFormatter.formatPrice(recentStockData.changePrice, false)
        changeRate = recentStockData.changeRate

        // This assignment comes last so that the next update compares against this price.
        tradePriceOrExpected = tradePrice
    }

    fun setIndexData(indexData: ShortIndexData) {
        priceUpdateAt = getUpdateAt(this,
            if (indexData.isExpected()) indexData.expectedTradePrice else indexData.tradePrice
        )
        tradePrice = if (indexData.isExpected()) indexData.expectedTradePrice else indexData.tradePrice

        val chartDataFormatter = AssetPriceFormatter.from(master)
        // The builder starts empty and receives the decoded prefix only when the index price is
        // expected, so a non-expected price is just the formatted number.
        val tradePriceBuilder = StringBuilder()
        if (indexData.isExpected()) {
            val minVolume = AudioTrack.getMinVolume()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1,
                ViewConfiguration.getScrollDefaultDelay() shr 16,
                (ExpandableListView.getPackedPositionChild(0L) + 35545).toChar(),
                decoded
            )
            tradePriceBuilder.append((decoded[0] as String).intern())
        }
        tradePriceString = tradePriceBuilder
            .append(chartDataFormatter.formatPrice(tradePrice, false))
            .toString()
        tradeVolume = indexData.accTradeVolume.toDouble()

        change = indexData.change
        // Falls back to an empty string if the formatter yields null, so changePriceString is
        // never null here.
        changePriceString = chartDataFormatter.formatPrice(indexData.changePrice, false) ?: ""
        changeRate = indexData.changeRate

        tradePriceOrExpected = tradePrice

    }

    fun setForexData(forexData: ShortForexData) {
        priceUpdateAt = getUpdateAt(this, forexData.basePrice)
        tradePrice = forexData.basePrice

        val chartDataFormatter = AssetPriceFormatter.from(master)
        tradePriceString = chartDataFormatter.formatPrice(forexData.basePrice, false)
        // Forex quotes carry no volume, so tradeVolume is reset to 0. accTradeVolume24h keeps
        // whatever an earlier update left.
        tradeVolume = 0.0

        change = forexData.change
        changePriceString = chartDataFormatter.formatPrice(forexData.changePrice, false)
        changeRate = forexData.changeRate

        tradePriceOrExpected = forexData.basePrice

    }

    /**
     * No property setter in this class calls this method, so callers pass RecentCrix quotes to it
     * directly.
     */
    fun setCrixData(data: RecentCrix) {
        priceUpdateAt = getUpdateAt(this, data.tradePrice)
        tradePrice = data.tradePrice

        val chartDataFormatter = AssetPriceFormatter.from(master)
        tradePriceString = chartDataFormatter.formatPrice(data.tradePrice, false) ?: ""
        // Unlike setTicker, this sets the 24-hour accumulated volume and the trade volume
        // separately.
        accTradeVolume24h = data.accTradeVolume24h
        tradeVolume = data.tradeVolume

        change = data.change
        // The change price is formatted with the trade price passed as its reference, unlike the
        // stock and forex paths, which call formatPrice.
        changePriceString = chartDataFormatter.formatWithReference(data.changePrice, data.tradePrice)
        changeRate = data.changeRate

        tradePriceOrExpected = tradePrice
    }

    /** A crypto tick, as [setCrixData] takes a crypto quote (the tick's volume is its accumulated one). */
    private fun setTicker(data: realtime.Ticker) {
        priceUpdateAt = getUpdateAt(this, data.tradePrice)
        tradePrice = data.tradePrice

        val chartDataFormatter = AssetPriceFormatter.from(master)
        tradePriceString = chartDataFormatter.formatPrice(data.tradePrice, false) ?: ""
        // The tick's accumulated volume goes into tradeVolume, and accTradeVolume24h is left
        // unchanged.
        tradeVolume = data.accTradeVolume

        change = data.change
        changePriceString = chartDataFormatter.formatWithReference(data.changePrice, data.tradePrice)
        changeRate = data.changeRate

        tradePriceOrExpected = tradePrice
    }

    fun setFutureData(data: FutureData) {
        priceUpdateAt = getUpdateAt(this, data.tradePrice)
        tradePrice = data.tradePrice

        val chartDataFormatter = AssetPriceFormatter.from(master)
        tradePriceString = chartDataFormatter.formatPrice(data.tradePrice, false)
        // Futures give one accumulated volume, which fills both accTradeVolume24h and tradeVolume.
        accTradeVolume24h = data.accTradeVolume
        tradeVolume = data.accTradeVolume

        change = data.change
        changePriceString = chartDataFormatter.formatPrice(data.changePrice, false)
        changeRate = data.changeRate

        tradePriceOrExpected = tradePrice
    }

    companion object {
        private val ENCODED_CHARS = charArrayOf('\u0ab8')
        private val DECODE_KEY = -2281485268189818332L
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decodes [length] characters of ENCODED_CHARS from [offset] with reflectively resolved helpers into out[0].
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Works in two passes. The first fills a LongArray with one value per character, each
            // produced by two helper calls. The second narrows each value to a Char.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            // The loop ends only when advanceCursor has moved cursor.index up to length. position
            // saves the index before the helpers run, so the result goes into the slot for the
            // character being processed.
            while (cursor.index < length) {
                val position = cursor.index
                val encodedChar = ENCODED_CHARS[offset + cursor.index]
                val charValue = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    // Each helper Method is looked up by reflection once and then reused from
                    // methodCache under a fixed integer key. The first call for a key pays for the
                    // class and method lookup.
                    var method: Any? = ReflectionRegistry.methodCache.get(2033456071)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val helperClass = ReflectionRegistry.resolveClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 453,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 34,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toShort(), second, methodName)
                        method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause gives callers the helper's own exception. Errors
                    // without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                val currentIndex = cursor.index.toLong()
                val decodeKey = DECODE_KEY
                val decodedValue = try {
                    // The second helper takes the first helper's result, the character index,
                    // DECODE_KEY and the key character's code, in the order of the four parameter
                    // types declared in getMethod below.
                    val args = arrayOf<Any?>(charValue, currentIndex, decodeKey, key.code)
                    var method: Any? = ReflectionRegistry.methodCache.get(498817154)
                    if (method == null) {
                        val helperClass = ReflectionRegistry.resolveClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1342,
                            4 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val first = METHOD_NAME_BYTES.size.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, first.toShort(), (first - 4).toByte(), methodName)
                        method = helperClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = decodedValue
                advanceCursor(cursor)
            }
            // toInt().toChar() keeps only the low 16 bits of each decoded Long.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            // The result goes out through out[0] rather than a return value, and callers cast it
            // back to String.
            out[0] = String(chars)
        }

        // Moves the cursor to the next character through a reflectively resolved helper.
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                // The same cursor is passed as both arguments, so the helper reads and updates one
                // object.
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectionRegistry.methodCache.get(-2093452903)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val helperClass = ReflectionRegistry.resolveClass(
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1052,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 27,
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63876).toChar()
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 4).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(first, second.toShort(), (second - 3).toByte(), methodName)
                    // The method is looked up with two Object parameters, matching the two cursor
                    // arguments passed to invoke.
                    method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-2093452903, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a helper method name from METHOD_NAME_BYTES into out[0].
        private fun decodeMethodName(start: Byte, seed: Short, lengthSeed: Byte, out: Array<Any?>) {
            // The name is built as a running sum: the first byte is seed plus 112, and each later
            // byte adds the next entry of METHOD_NAME_BYTES, read from index start plus 5 onward.
            var value = seed + 112
            val bytes = METHOD_NAME_BYTES
            val scaledLength = lengthSeed * 3
            var position = start + 4
            // The name has 1 minus three times lengthSeed bytes. For example, lengthSeed -1 gives
            // 4 bytes at indexes 0 to 3, with lastIndex 3.
            val result = ByteArray(1 - scaledLength)
            val lastIndex = 0 - scaledLength
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                // The method returns as soon as the byte at lastIndex is written, which keeps the
                // loop from reading past the name's length.
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as the array has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes[position]
            }
        }
    }
}
