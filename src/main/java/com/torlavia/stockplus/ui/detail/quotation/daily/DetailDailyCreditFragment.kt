/*
 * Shows a stock's daily credit rows in a scrollable detail list, acting as the data source that
 * DetailScrollableViewModel calls back into. On load, rows come from QuotationApiService and are
 * turned into Credit items with formatted prices, numbers, percentages and change colors. Live
 * stock updates rewrite only the first row's price, and only when that row's date is the same day
 * as the update. The companion object rebuilds the argument key string by calling static methods
 * that it finds through DecoderRegistry and caches by integer key.
 */
package com.torlavia.stockplus.ui.detail.quotation.daily

import androidx.core.content.ContextCompat
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.ChangeColors
import common.DailyCredit
import o.DateFormatter
import o.DecodeState
import app.DecoderRegistry
import common.DetailScrollableFragment
import common.ErrorReporter
import common.Injected
import o.NumberFormatter
import common.QuotationApiService
import common.StockKey
import common.StockKeys
import java.lang.reflect.Method
import java.text.ParseException
import java.util.Date

class DetailDailyCreditFragment : o.HiltDetailScrollableFragment(), DetailScrollableViewModel.DataSource {

    override val titleText = ""
    override val headerLayoutResId = R.layout.list_header_detail_credit
    override val isPagingEnabled = false

    @Injected
    lateinit var quotationApiService: QuotationApiService

    /**
     * Read once on first access and then cached; falls back to "loan" when the fragment has no
     * arguments or the key is absent.
     */
    private val creditType by lazy {
        arguments?.getString(decode(4, 0, 0.toChar()).intern()) ?: "loan"
    }

    /**
     * The data source must be assigned before load() so the view model's callbacks reach this
     * fragment; the cast throws if the view model is another type.
     */
    override fun setUp() {
        (scrollableViewModel as DetailScrollableViewModel).apply {
            dataSource = this@DetailDailyCreditFragment
        }.load()

        super.setUp()
    }

    override suspend fun loadItems(
        key: StockKey,
        code: String
    ): List<DetailScrollableListItem> {
        // runCatching turns any failure of the service call into an empty list, so a failed
        // request and a day with no credits look the same; mapping runs outside it, so errors in
        // toListItem still propagate.
        return runCatching {
            quotationApiService.getDailyCredits(
                key = key.symbol(),
                creditType = creditType,
                code = code
            )
        }.getOrDefault(emptyList())
            .map(::toListItem)
    }

    private fun toListItem(credit: DailyCredit): DetailScrollableListItem.Credit {
        val date = credit.date
        // Falls back to the raw date string when it cannot be parsed; the !! throws if the chosen
        // value is null.
        val createdAtDate = (try {
            DateFormatter.format(credit.date, "")
        } catch (e: ParseException) {
            credit.date
        })!!
        val tradePrice =
            NumberFormatter.formatPrice(
                credit.price.tradePrice,
                credit.exchangeCountry ?: ExchangeCountry.UNKNOWN,
                QuotationType.Stock
            )
        // Maps the price change to a color resource and then to a color int, which needs the
        // fragment attached because requireContext throws otherwise.
        val tradePriceChange = ChangeColors.colorRes(credit.price.change()).let {
            ContextCompat.getColor(requireContext(), it)
        }
        val collisionShort =
            NumberFormatter.formatNumber(credit.collision, 0)
        val absorbRateShort =
            NumberFormatter.formatNumber(credit.absorbRate, 0)
        val lendingVolumeShort =
            NumberFormatter.formatNumber(credit.lendingVolume, 0)
        // Scaled down by 100 before formatting, so a stored 2500 is passed as 25.0.
        val longCloseRateShort =
            NumberFormatter.formatNumber(credit.longCloseRate / 100.0, 0)
        val loanBalanceShort =
            NumberFormatter.formatNumber(credit.loanBalance, 0)
        // Ratios are multiplied by 100 and given two decimals before "%" is added, so 0.1234 is
        // formatted from 12.34.
        val collisionRatio = "${NumberFormatter.formatNumber(credit.collisionRatio * 100.0, 2)}%"
        val absorptionRate = "${NumberFormatter.formatNumber(credit.absorptionRate * 100.0, 2)}%"
        // The row color depends only on loanBalance compared with zero, not on its day-to-day
        // difference.
        val fluctuationRate = Change.getChangeComparedZero(credit.loanBalance)
        val fluctuationRateColor =
            ChangeColors.colorRes(change = fluctuationRate).let {
                ContextCompat.getColor(requireContext(), it)
            }

        return DetailScrollableListItem.Credit.of(
            date = date,
            formattedDate = createdAtDate,
            value = tradePrice,
            valueColor = tradePriceChange,
            collisionShort = collisionShort,
            absorbRateShort = absorbRateShort,
            lendingVolumeShort = lendingVolumeShort,
            longCloseRateShort = longCloseRateShort,
            loanBalanceShort = loanBalanceShort,
            collisionRatio = collisionRatio,
            absorptionRate = absorptionRate,
            fluctuationRateColor = fluctuationRateColor
        )
    }

    /**
     * Index updates leave the rows untouched.
     */
    override fun onIndexData(
        cache: List<DetailScrollableListItem>,
        index: IndexData
    ): List<DetailScrollableListItem> {
        return cache
    }

    override fun onStockChanged(key: StockKey) {
    }

    override fun onRecentStock(
        list: List<DetailScrollableListItem>,
        stock: RecentStockData
    ): List<DetailScrollableListItem> {
        // An empty list has no first row to patch, so it is returned as is.
        if (list.isEmpty()) {
            return list
        }

        // Works on a copy, so the caller's list is never modified and a new list is returned only
        // when the first row is replaced.
        val mAdapterList = list.toMutableList()
        try {
            // Only ParseException is caught below, so a first row that is not a Credit item throws
            // out of this method.
            val header = mAdapterList[0] as DetailScrollableListItem.Credit
            val createdAtDate = DateFormatter.parse(header.date)

            // The update timestamp is treated as epoch milliseconds for the same-day check.
            val streamDate = Date(stock.timestamp)
            val isToday = DateFormatter.isSameDay(createdAtDate, streamDate)
            if (!isToday) {
                return list
            }

            val tradePrice = stock.tradePrice

            // Uses the view model's current stock key for the exchange, or UNKNOWN when no key is
            // set.
            val country = (scrollableViewModel as DetailScrollableViewModel).stockKey?.let {
                StockKeys.exchangeCountry(it)
            } ?: ExchangeCountry.UNKNOWN

            val tradePriceText = NumberFormatter.formatPrice(
                tradePrice, country, QuotationType.Stock
            )

            val tradePriceChange = ChangeColors.colorRes(stock.change).let {
                ContextCompat.getColor(requireContext(), it)
            }

            // Only the displayed value and its color change; the row keeps its date, so later
            // same-day checks still match.
            mAdapterList[0] = header.withValue(
                value = tradePriceText,
                valueColor = tradePriceChange
            )

            return mAdapterList
        } catch (e: ParseException) {
            ErrorReporter.instance.report(e)
        }

        return list
    }

    override fun onItemsLoaded(list: List<DetailScrollableListItem>): List<DetailScrollableListItem> {
        return list
    }

    /**
     * Holds the string rebuilding used for the argument key, with all helpers private to this
     * class.
     */
    companion object {
        // Input data of the string decoder below
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = -802646749644395963L

        /**
         * Runs in two passes: the first turns each encoded char into a long through reflected
         * calls, and the second narrows each long to a char. state.index only moves through the
         * reflected advance call.
         */
        private fun decode(length: Int, offset: Int, seed: Char): String {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads encodedChars from offset onward, so offset + length must not exceed its
                // size.
                val encoded = invokeDecoder(
                    2033456071, ::charToLongMethod,
                    encodedChars[offset + state.index].code
                ) as Long
                values[position] = invokeDecoder(
                    498817154, ::combineMethod,
                    encoded, state.index.toLong(), DECODE_KEY, seed.code
                ) as Long
                // The loop ends only if this call moves state.index forward.
                invokeDecoder(-2093452903, ::advanceMethod, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                invokeDecoder(-2093452903, ::advanceMethod, state, state)
            }
            return String(chars)
        }

        /**
         * Each lookup loads a class from DecoderRegistry and finds a public method by a name that
         * decodeName builds; the cache in invokeDecoder keeps this from running more than once per
         * key.
         */
        private fun charToLongMethod(): Method =
            (DecoderRegistry.loadClass(453, 33, 0.toChar()) as Class<*>)
                .getMethod(decodeName(0, 0, 0), Int::class.java)

        private fun combineMethod(): Method =
            (DecoderRegistry.loadClass(1342, 4, 0.toChar()) as Class<*>)
                .getMethod(
                    decodeName(0, nameBytes.size.toByte(), (nameBytes.size - 4).toByte()),
                    Long::class.java, Long::class.java, Long::class.java, Int::class.java
                )

        private fun advanceMethod(): Method =
            (DecoderRegistry.loadClass(1053, 27, 63876.toChar()) as Class<*>)
                .getMethod(decodeName(0, 3, 0), Any::class.java, Any::class.java)

        // Looks the method up once, caches it and calls it statically
        private fun invokeDecoder(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup runs only on a cache miss, and invoke with a null receiver means the
            // found method must be static.
            try {
                var method = DecoderRegistry.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    DecoderRegistry.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrow what the called method itself threw
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 2 + 1 bytes as a running sum that starts at start + 112. Each later byte
         * adds the next nameBytes entry, beginning at index 4 - 2 * seed because index is raised
         * before it is read. With count 0 the length is 1, so the loop returns after storing one
         * byte and reads no table entry.
         */
        private fun decodeName(seed: Int, start: Byte, count: Byte): String {
            var index = 3 - seed * 2
            var value = start + 112
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                // Only the low 8 bits of the running sum are kept, so sums past the byte range
                // wrap.
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += nameBytes[index]
                position = next
            }
        }
    }
}
