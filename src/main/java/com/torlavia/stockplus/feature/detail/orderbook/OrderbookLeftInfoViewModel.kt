/*
 * Keeps the state of the order book's left panel for one stock code as two StateFlows. One holds
 * the UI fields for the buy/sell ratio and the expected price and volume, and the other holds up
 * to 13 trade rows. setSeed or refresh fetches the latest trades and sets a readiness flag. Only
 * after that does onTrade batch live trades over a 50 ms window and prepend them. onRecentStock
 * and onQuoteSize each change only their own fields of the UI state through update. Trade row
 * labels come from decryptString, which builds its table and mask through methods found by
 * reflection and cached in ReflectionCache.
 */
package com.torlavia.stockplus.feature.detail.orderbook

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.core.model.realtime.TradeData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.CipherCursor
import common.ExchangeCountryResolver
import common.Injected
import o.NumberFormatter as NumberFormats
import o.ReflectionCache
import common.StockInfo
import common.TradeRepository
import common.TradeRow
import java.lang.reflect.Method

/**
 * Left info panel of the order book: the bought/sold volume ratio, the expected trade price and
 * volume, and the list of recent trades (at most 13 rows, newest first).
 *
 * It reacts to three realtime streams: TradeData (appends to the trade list), RecentStockData
 * (ratio line) and QuoteSizeData (expected price/volume lines).
 */
class OrderbookLeftInfoViewModel @Injected constructor(
    private val serializer: TradeRepository,
) : ViewModel() {

    /**
     * rank and level are only ever set to 0 or 8 here. setSeed and setChangeRate both write rank
     * and applyExpected writes level, so for rank the later of the two calls wins.
     */
    data class OrderbookUiState(
        val rank: Int = 8,
        val text: String = "",
        val level: Int = 8,
        val priceText: String = "",
        val volumeText: String = "",
        val changeText: String = "",
        val percentText: String = "",
        val note: String = "",
    )

    /** 체결내역 trade rows (체결가/체결량/체결시간), newest first. */
    data class TradeListState(val trades: List<TradeRow> = emptyList())


    /**
     * Written only inside this class; collectors get the read-only uiState.
     */
    private val uiStateFlow = MutableStateFlow(OrderbookUiState())
    val uiState: StateFlow<OrderbookUiState> = uiStateFlow.asStateFlow()

    /**
     * Replaced as a whole on each load or batch and never mutated in place, so onTrade works on a
     * copy made by toMutableList.
     */
    private val tradeListFlow = MutableStateFlow(TradeListState())
    val tradeList: StateFlow<TradeListState> = tradeListFlow.asStateFlow()

    /**
     * Read by toRow to resolve the exchange country for price formatting; while null, prices use
     * ExchangeCountry.UNKNOWN.
     */
    private var seedSource: StockInfo? = null
    /**
     * Reused by refresh and used to filter batched trades, so rows for another code are dropped
     * after a switch.
     */
    private var cachedCode: String? = null
    private var customInfoJob: Job? = null
    private var tradeJob: Job? = null

    // Live trades are dropped until the initial list for the current code has loaded.
    private var isTradeListReady: Boolean = false
    /**
     * Holds trades that onTrade accepted while a batch job was still running. Only the last 13 are
     * taken when the next batch starts, and loadTrades clears them.
     */
    private val pendingTrades = ArrayList<TradeData>()

    /**
     * Switching stock resets all trade state before loading. Readiness goes false first, so
     * onTrade ignores live trades until the fetch for s.code finishes.
     */
    fun setSeed(s: StockInfo) {
        seedSource = s
        cachedCode = s.code
        isTradeListReady = false
        // rank is 0 only for a Korean stock whose left info is not hidden; a later setChangeRate
        // overwrites it from the ratio.
        uiStateFlow.update {
            it.copy(
                rank = if (s.exchangeCountry() == ExchangeCountry.KOREA && !s.isLeftInfoHidden) 0 else 8,
            )
        }
        // Clears the old code's rows at once instead of waiting for the fetch.
        tradeListFlow.value = TradeListState()
        loadTrades(s.code)
    }

    /**
     * Does nothing until setSeed has set a code.
     */
    fun refresh() {
        cachedCode?.let {
            isTradeListReady = false // hold live trades until the reloaded list lands
            loadTrades(it)
        }
    }

    private fun loadTrades(code: String) {
        // Cancelling the earlier fetch keeps a slow response for a previous code from landing
        // after this one.
        customInfoJob?.cancel()
        // Trades held for the old list are dropped, so they cannot overwrite the list loaded here.
        tradeJob?.cancel()
        pendingTrades.clear()
        customInfoJob = viewModelScope.launch {
            // Falls back to an empty list when loading fails.
            val raw = try {
                // Asks for the newest 13 trades, the same cap as MAX_CHUNK_SIZE. These rows use
                // each trade's own tradeVolume, without the zero-volume fallback that onTrade
                // applies.
                serializer.fetchTrades(code, 13)
            } catch (e: Exception) {
                emptyList<TradeData>()
            }
            tradeListFlow.value = TradeListState(
                trades = raw.map { it.toRow(it.tradeVolume) },
            )
            // Set only after the list is published, so the first live trade is compared against
            // the fetched head row.
            isTradeListReady = true
        }
    }

    /**
     * Receives each TradeData from the stream. Before a list is ready every trade is dropped, so
     * setSeed must come first.
     */
    fun onTrade(trade: TradeData) {
        if (!isTradeListReady) return
        // This snapshot is taken now, and the batch job below prepends to it, not to whatever the
        // list holds when the job runs.
        val current = tradeList.value.trades.toMutableList()
        // Checks against the newest row: older trades are always dropped, and a trade with the
        // same timestamp is kept only if it is REALTIME. With the head at 1000, a REALTIME trade
        // at 1000 passes, while a non-REALTIME one at 1000 or any trade at 999 is dropped.
        if (current.isNotEmpty()) {
            if ((trade.streamType != StreamType.REALTIME || trade.timestamp < current[0].timestamp)
                && trade.timestamp <= current[0].timestamp
            ) return
        }
        pendingTrades.add(trade)
        val running = tradeJob
        // A new batch starts only when no job is active. Otherwise the trade waits in
        // pendingTrades until a later onTrade finds the job finished.
        if (running == null || !running.isActive) {
            // Takes at most the 13 most recent pending trades, since older ones would be cut from
            // the list anyway.
            val anchor = pendingTrades.takeLast(MAX_CHUNK_SIZE)
            pendingTrades.clear()
            tradeJob = viewModelScope.launch {
                // Short wait before publishing; trades that arrive meanwhile queue in
                // pendingTrades instead of starting another job.
                delay(50)
                anchor.filter { it.code == cachedCode }.forEach { t ->
                    val deal = t.tradeVolume.let { tv ->
                        if (tv == 0L) if (current.isEmpty()) t.accTradeVolume
                        else t.accTradeVolume - current[0].volume
                        else tv
                    }
                    // When tradeVolume is 0, the volume is accTradeVolume minus the head row's
                    // volume, or accTradeVolume alone if the list is empty. For example, acc 1500
                    // with a head volume of 1200 gives 300, and a result of zero or less adds no
                    // row. Each added row becomes the head for the next trade in the batch.
                    if (deal > 0) current.add(0, t.toRow(deal))
                }
                // Trims to 13 after prepending, dropping the oldest rows.
                tradeListFlow.value = TradeListState(trades = current.take(MAX_CHUNK_SIZE))
            }
        }
    }

    fun onRecentStock(data: RecentStockData) {
        viewModelScope.launch {
            // Bought/sold volume ratio in percent, capped at 500; 0 when suspended or nothing bought.
            var rate = 0.0
            if (!data.isTradingSuspended) {
                val sell = data.accAskVolume
                val buy = data.accBidVolume
                if (buy != 0L) {
                    rate = if (sell != 0L) {
                        // Bought 300 and sold 200 gives 150.0. Bought 1000 and sold 1 gives
                        // 100000, capped to 500.0. Something bought with nothing sold also gives
                        // 500.0.
                        minOf(500.0, buy / sell.toDouble() * 100.0)
                    } else 500.0
                }
            }
            // A rate of 0 makes setChangeRate set rank to 8.
            setChangeRate(rate)
        }
    }

    fun onQuoteSize(data: QuoteSizeData) {
        viewModelScope.launch {
            applyExpected(data)
        }
    }

    /**
     * On an expected quote, both price/volume pairs get the same formatted values and level
     * becomes 0. Otherwise only level changes to 8, and the earlier texts stay in the state.
     */
    private fun applyExpected(data: QuoteSizeData) {
        if (data.isExpected) {
            val price = NumberFormats.formatNumber(data.expectedTradePrice, 0)
            val volume = NumberFormats.formatNumber(data.expectedTradeVolume, 0)
            uiStateFlow.update {
                it.copy(level = 0, priceText = price, volumeText = volume, percentText = price, note = volume)
            }
        } else {
            uiStateFlow.update { it.copy(level = 8) }
        }
    }

    /**
     * Formats the rate to two decimals, appends a percent sign and writes the same string to text
     * and changeText; rank is 0 only for a positive rate.
     */
    private fun setChangeRate(rate: Double) {
        val f = NumberFormats.formatNumber(rate, 2)
        val text = "$f%"
        uiStateFlow.update {
            it.copy(
                rank = if (rate > 0.0) 0 else 8,
                text = text,
                changeText = text,
            )
        }
    }

    /**
     * Builds one display row from a trade. The volume is passed in because onTrade may use a
     * derived volume in place of tradeVolume.
     */
    private fun TradeData.toRow(volume: Long): TradeRow {
        // Asks and bids get their label from decryptString; any other side gets no label.
        val tagText = when (askBid) {
            AskBid.ASK -> { val out = arrayOfNulls<Any>(1).also { decryptString(null, byteArrayOf(-126, -127), 127, null, it) }; (out[0] as String).intern() }
            AskBid.BID -> { val out = arrayOfNulls<Any>(1).also { decryptString(null, byteArrayOf(-125, -127), 127, null, it) }; (out[0] as String).intern() }
            else -> ""
        }
        // Suffix written after the price, by exchange country.
        val price = when (seedSource?.let { ExchangeCountryResolver.resolve(it) }) {
            ExchangeCountry.KOREA -> ""
            ExchangeCountry.USA -> ""
            else -> ""
        }
        // Formats the price by the seed's exchange country, or by UNKNOWN when no seed is set.
        val priceText = NumberFormats.formatPrice(
            tradePrice,
            seedSource?.let { ExchangeCountryResolver.resolve(it) } ?: ExchangeCountry.UNKNOWN,
        )
        // The first field joins label, price and formatted volume into one line. Price text and
        // volume text are also kept separately, along with the raw accumulated volume, timestamp,
        // change and side.
        return TradeRow("$tagText" + "" + priceText + price + " " + NumberFormats.formatNumber(volume, 0) + "", priceText, NumberFormats.formatNumber(volume, 0), accTradeVolume, timestamp, change, askBid)
    }

    companion object Keys {
        /**
         * Caps both the batch taken from pendingTrades and the length of the published list.
         */
        private const val MAX_CHUNK_SIZE = 13

        private val byteTable = ByteArray(0)
        /**
         * decryptString passes this to the reflected method that returns its mask.
         */
        private var keyInt: Int = -635250489
        private var cipherChars: CharArray = CharArray(0)
        /**
         * flagA selects the byte-array input of decryptString and flagB the char-array input; when
         * both are false it reads the int array.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true
    }

    // Decodes an encoded string literal into out[0].
    private fun decryptString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
        // cursor holds index and length. In the byte and char branches its index is advanced by a
        // reflected call, not by this code.
        val cursor = CipherCursor()
        var table = cipherChars
        val mapped = CharArray(table.size)
        // Maps every char of cipherChars through a reflected one-argument method to build the
        // lookup table that the decoding loops index into.
        for (k in table.indices) {
            try {
                // Each reflected Method is cached in ReflectionCache.methods under a fixed key, so
                // each key is looked up by reflection only once.
                var method: Any? = ReflectionCache.methods[96501822]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L) + 99,
                        54 - (Process.myPid() shr 22),
                        TextUtils.indexOf("", "").toChar(),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[96501822] = method
                }
                mapped[k] = (method as Method).invoke(null, table[k].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so rethrowing its cause surfaces the
                // original error.
                throw e.cause ?: e
            }
        }
        table = mapped

        // The mask comes from another reflected method applied to keyInt; each decoded char is its
        // table entry minus this mask.
        val mask: Int
        try {
            var method: Any? = ReflectionCache.methods[1295991082]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val cls = ReflectionCache.loadClass(
                    309 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    10 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                ) as Class<*>
                val first: Byte = -1
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                // The name of the mask method is built by decodeMethodName.
                decodeMethodName(first.toShort(), second.toShort(), second, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[1295991082] = method
            }
            mask = (method as Method).invoke(null, keyInt) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (flagA) {
            val source = bytes!!
            cursor.length = source.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Input is read back to front: result position i takes source[length - 1 - i],
                // with offset added to index the table. For a two-byte input, result[0] comes from
                // the last byte.
                result[cursor.index] = (table[source[cursor.length - 1 - cursor.index] + offset].code - mask).toChar()
                try {
                    var method: Any? = ReflectionCache.methods[1076070869]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1505,
                            19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            Color.blue(0).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1076070869] = method
                    }
                    // Advances the cursor.
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        if (flagB) {
            val source = chars!!
            cursor.length = source.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Works like the byte branch, except that offset is subtracted from the char code
                // instead of added.
                result[cursor.index] = (table[source[cursor.length - 1 - cursor.index].code - offset].code - mask).toChar()
                try {
                    var method: Any? = ReflectionCache.methods[1076070869]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 1504,
                            Gravity.getAbsoluteGravity(0, 0) + 19,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1076070869] = method
                    }
                    // Advances the cursor.
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        val source = ints!!
        cursor.length = source.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // The int branch advances the cursor directly instead of through the reflected call.
            result[cursor.index] = (table[source[cursor.length - 1 - cursor.index] - offset].code - mask).toChar()
            cursor.index++
        }
        out[0] = String(result)
    }

    // Decodes the name of the key method into out[0].
    private fun decodeMethodName(offset: Short, seed: Short, count: Byte, out: Array<Any?>) {
        // The result length is 1 - 3*count, so count must be zero or negative. With count 0 the
        // loop writes one byte computed from seed and returns before reading the table.
        val bytes = byteTable
        val step = count * 3
        var position = offset + 4
        var value = 121 - seed * 3
        val result = ByteArray(1 - step)
        val last = 0 - step
        var k = 0
        // Each later byte is the previous value minus the next table entry; the loop stops once k
        // reaches -3*count.
        while (true) {
            result[k] = value.toByte()
            position++
            if (k == last) {
                // Bytes are read as ISO-8859-1, so each byte maps to exactly one char.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val next = bytes[position]
            k++
            value = -next + value
        }
    }

}
