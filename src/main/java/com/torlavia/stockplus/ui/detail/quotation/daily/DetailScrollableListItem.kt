/*
 * Models the rows of a detail page's scrollable daily lists as one sealed hierarchy, so that one
 * diffing callback can compare credit, short-selling, investor and futures rows. Each row carries
 * a view type that picks its layout, a key that identifies it, and a fixed text for its title
 * cell. Subclasses pass their own key and fixedText up to the base class, so the base getters and
 * the subclass properties agree. Factory functions build rows from service values. Copy-based
 * helpers return rows with a day's latest price swapped in while the key stays the same.
 * DiffCallback then matches old and new rows by key and rebinds those whose data differ.
 */
package com.torlavia.stockplus.ui.detail.quotation.daily

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.quotation.Change

sealed class DetailScrollableListItem(
    val viewType: ViewType,
    private val baseKey: String,
    private val baseFixedText: String
) {

    /**
     * Open so each data subclass can override it with its own constructor property. Every subclass
     * here also passes that same value to the base constructor, so baseKey and the override always
     * match.
     */
    open val key get() = baseKey

    open val fixedText get() = baseFixedText

    /** The row's date, the text of its title cell. */
    fun date(): String = fixedText

    /** The row's key, the cursor the next page is asked after. */
    fun code(): String = key

    /** The row's full date-time (its key), as the real-time updates parse it. */
    fun dateText(): String = key

    /**
     * There is one value per layout. ShortSelling rows carry ShortSetting and ForeignTickTrade
     * rows carry ForeignTrade, so code that switches on viewType must use these names, not the
     * class names.
     */
    enum class ViewType { Credit, ShortSetting, Investor, ForeignTrade, KoreaDailyTrade, ForeignDailyTrade }

    /**
     * Built by the outer Korea factory, where date becomes key and candleDateTime becomes
     * fixedText. As a result, code() returns the date and date() returns the candle date-time
     * text.
     */
    data class KoreaDailyTrade(
        override val key: String,
        override val fixedText: String,
        val closePrice: String,
        val change: Change,
        val changePrice: String,
        val changeRate: String,
        val tradePrice: String,
        val accTradeVolume: String,
        val expiredDate: String
    ) : DetailScrollableListItem(ViewType.KoreaDailyTrade, key, fixedText) {
        /**
         * Copying keeps key, fixedText, closePrice and expiredDate, so DiffCallback still treats
         * the result as the same row and only rebinds its content. The volume argument lands in
         * accTradeVolume.
         */
        companion object {
            /** The row with the latest quote of its trading day. */
            @JvmStatic
            fun withQuote(row: KoreaDailyTrade, tradePrice: String, change: Change, changePrice: String, changeRate: String, volume: String) =
                row.copy(tradePrice = tradePrice, change = change, changePrice = changePrice, changeRate = changeRate, accTradeVolume = volume)
        }
    }

    /**
     * Filled by Overseas, which places settlementPrice in settledTradeVolume and openInterest in
     * unsettledTradeVolume. Equality, and so the diff, covers those two fields as well.
     */
    data class ForeignDailyTrade(
        override val key: String,
        override val fixedText: String,
        val closePrice: String,
        val change: Change,
        val changePrice: String,
        val changeRate: String,
        val tradePrice: String,
        val accTradeVolume: String,
        val settledTradeVolume: String,
        val unsettledTradeVolume: String,
        val expiredDate: String
    ) : DetailScrollableListItem(ViewType.ForeignDailyTrade, key, fixedText) {
        /**
         * Follows the same rule as the Korean copy: settledTradeVolume and unsettledTradeVolume
         * are kept unchanged, and only the quote fields and accTradeVolume are replaced.
         */
        companion object {
            /** The row with the latest quote of its trading day. */
            @JvmStatic
            fun withQuote(row: ForeignDailyTrade, tradePrice: String, change: Change, changePrice: String, changeRate: String, volume: String) =
                row.copy(tradePrice = tradePrice, change = change, changePrice = changePrice, changeRate = changeRate, accTradeVolume = volume)
        }
    }

    /**
     * Each display value sits beside an Int color. The date property here returns key, while the
     * inherited date() returns fixedText, so item.date and item.date() differ whenever the two
     * texts differ.
     */
    data class Credit(
        override val key: String,
        override val fixedText: String,
        val tradePrice: String,
        val changeColor: Int,
        val newVolume: String,
        val repayment: String,
        val balancePrice: String,
        val price: String,
        val changeVolume: String,
        val donationRate: String,
        val balanceRate: String,
        val changeVolumeColor: Int
    ) : DetailScrollableListItem(ViewType.Credit, key, fixedText) {
        /** The row's day as the service sent it (the row's key). */
        val date: String get() = key

        /** The row with the day's price replaced, e.g. by a real-time tick. */
        fun withValue(value: String, valueColor: Int): Credit = copy(tradePrice = value, changeColor = valueColor)

        /**
         * Arguments are passed by position: collisionShort fills newVolume, absorbRateShort fills
         * repayment, lendingVolumeShort fills balancePrice, longCloseRateShort fills price,
         * loanBalanceShort fills changeVolume, collisionRatio fills donationRate, absorptionRate
         * fills balanceRate and fluctuationRateColor fills changeVolumeColor. Reordering either
         * list silently moves values between columns.
         */
        companion object {
            /** A credit row under the names of the credit page's columns, in the columns' order. */
            @JvmStatic
            fun of(
                date: String,
                formattedDate: String,
                value: String,
                valueColor: Int,
                collisionShort: String,
                absorbRateShort: String,
                lendingVolumeShort: String,
                longCloseRateShort: String,
                loanBalanceShort: String,
                collisionRatio: String,
                absorptionRate: String,
                fluctuationRateColor: Int,
            ): Credit = Credit(
                date, formattedDate, value, valueColor, collisionShort, absorbRateShort,
                lendingVolumeShort, longCloseRateShort, loanBalanceShort, collisionRatio,
                absorptionRate, fluctuationRateColor,
            )
        }
    }

    /**
     * Pairs every value with an Int color for its cell. changePrice is a var, and as a constructor
     * property it takes part in equals and hashCode, so changing it changes how the row compares
     * in DiffCallback.
     */
    data class Investor(
        override val key: String,
        override val fixedText: String,
        val closePrice: String,
        val closeColor: Int,
        var changePrice: String,
        val changeRate: String,
        val changeRateColor: Int,
        val tradePrice: String,
        val tradePriceColor: Int,
        val highPrice: String,
        val highPriceColor: Int,
        val lowPrice: String,
        val lowPriceColor: Int,
        val openPrice: String,
        val openPriceColor: Int,
        val accTradeVolume: String,
        val accTradeVolumeColor: Int,
        val accTradePrice: String,
        val accTradePriceColor: Int,
        val settledTradeVolume: String,
        val settledTradeVolumeColor: Int,
        val unsettledTradeVolume: String,
        val unsettledTradeVolumeColor: Int,
        val changeVolume: String,
        val changeVolumeColor: Int,
        val expiredDate: String,
        val expiredDateColor: Int,
        val averagePrice: String,
        val averagePriceColor: Int,
        val volume: String,
        val volumeColor: Int,
        val tradeRate: String,
        val tradeRateColor: Int,
        val donationRate: String,
        val donationRateColor: Int,
        val balanceRate: String,
        val balanceRateColor: Int,
        val balancePrice: String,
        val balancePriceColor: Int,
        val repayment: String,
        val repaymentColor: Int,
        val newVolume: String,
        val newVolumeColor: Int,
        val price: String,
        val priceColor: Int,
        val timeStamp: String,
        val timeStampColor: Int,
        val holdingQuantity: String,
        val holdingQuantityColor: Int,
        val buyPrice: String,
        val buyPriceColor: Int,
        val sellPrice: String,
        val sellPriceColor: Int
    ) : DetailScrollableListItem(ViewType.Investor, key, fixedText) {

        // Overrides only the generated toString, writing key, fixedText and then every other
        // constructor value in declaration order, each after its own label. Equals, hashCode and
        // copy stay generated.
        override fun toString(): String =
            "isCompatVectorFromResourcesEnabled(isLayoutRequested=$key, scheduleImpl=$fixedText, " +
                "IBrazeImageLoader=$closePrice, isValidPerfMetric=$closeColor, RetryStrategy=$changePrice, " +
                "sendPushRegistrationRequest=$changeRate, UniquePredicate=$changeRateColor, " +
                "updateHead=$tradePrice, m6aaa=$tradePriceColor, getPredefinedCategories=$highPrice, " +
                "DeleteKt=$highPriceColor, indexOfKeyframe=$lowPrice, setViewTopMarginAndGravity=$lowPriceColor, " +
                "wipeDevice=$openPrice, ClassifierNamePolicySHORT=$openPriceColor, " +
                "accessconstructMessage=$accTradeVolume, " +
                "LifecycleKteventFlow1ExternalSyntheticLambda0=$accTradeVolumeColor, " +
                "access43200=$accTradePrice, setSpanStyles=$accTradePriceColor, " +
                "accessgetDefaultAlphaAndScaleSpringp=$settledTradeVolume, " +
                "isDecoratedIdentitySupported=$settledTradeVolumeColor, " +
                "DynamicAnimationViewProperty=$unsettledTradeVolume, getEndY=$unsettledTradeVolumeColor, " +
                "printStackTrace=$changeVolume, SupportModule=$changeVolumeColor, " +
                "notifyUnsubscribe=$expiredDate, accesstoDp-GaN1DYAjd=$expiredDateColor, " +
                "getMaxSymbol=$averagePrice, getEndX=$averagePriceColor, " +
                "BuiltInFictitiousFunctionClassFactory=$volume, findIgnoreUnknownProperties=$volumeColor, " +
                "ProtoBufTypeBuilder=$tradeRate, isCompatVectorFromResourcesEnabled=$tradeRateColor, " +
                "OverwritingInputMerger=$donationRate, setRepresentative=$donationRateColor, " +
                "setIconSize=$balanceRate, setIosMarketParams=$balanceRateColor, hasFeature=$balancePrice, " +
                "setCollection=$balancePriceColor, makeKey=$repayment, getSupportButtonTintMode=$repaymentColor, " +
                "SubSequence=$newVolume, getCallingPid=$newVolumeColor, CombinedFuture=$price, " +
                "readMicros=$priceColor, unshareCollision=$timeStamp, updateCustomInfoIndex=$timeStampColor, " +
                "UserApiClientshippingAddresses2=$holdingQuantity, " +
                "UserApiClientshippingAddresses1=$holdingQuantityColor, TrieNode=$buyPrice, " +
                "getMaxElevation=$buyPriceColor, ChannelKtcollect1=$sellPrice, " +
                "SeparatorsKtinsertEventSeparatorsseparatorState1=$sellPriceColor)"

        companion object {

            const val LIMIT: Int = 8
        }
    }

    /**
     * tradePrice and changeColor are vars, but withPrice does not touch them; it returns a copy
     * and leaves the passed item unchanged. As in Credit, the date property returns key.
     */
    data class ShortSelling(
        override val key: String,
        override val fixedText: String,
        var tradePrice: String,
        var changeColor: Int,
        val volume: String,
        val tradeRate: String,
        val accTradePrice: String,
        val averagePrice: String
    ) : DetailScrollableListItem(ViewType.ShortSetting, key, fixedText) {
        /** The row's day as the service sent it (the row's key). */
        val date: String get() = key

        /**
         * The of function maps its arguments by position: date to key, dayLabel to fixedText,
         * dayPrice and dayPriceColor to tradePrice and changeColor, then volume to volume, rate to
         * tradeRate, amount to accTradePrice and average to averagePrice.
         */
        companion object {
            /** A short-selling row under the names of the page's columns, in the columns' order. */
            @JvmStatic
            fun of(
                date: String,
                dayLabel: String,
                dayPrice: String,
                dayPriceColor: Int,
                volume: String,
                rate: String,
                amount: String,
                average: String,
            ): ShortSelling = ShortSelling(date, dayLabel, dayPrice, dayPriceColor, volume, rate, amount, average)

            /** [item] with the day's price replaced, e.g. by a real-time tick. */
            @JvmStatic
            fun withPrice(item: ShortSelling, price: String, color: Int): ShortSelling =
                item.copy(tradePrice = price, changeColor = color)
        }
    }

    /**
     * The only row with a numeric timeStamp and no factory or copy helper. Because timeStamp is a
     * constructor property, two ticks with the same key but different timeStamps count as changed
     * content.
     */
    data class ForeignTickTrade(
        override val key: String,
        override val fixedText: String,
        val change: Change,
        val changePrice: String,
        val tradePrice: String,
        val accTradeVolume: String,
        val unsettledTradeVolume: String,
        val timeStamp: Long
    ) : DetailScrollableListItem(ViewType.ForeignTrade, key, fixedText)

    /**
     * These functions, though named like types, return the concrete subclass, so callers keep
     * access to its fields and copy helpers. In both, date becomes the key and candleDateTime the
     * fixed text.
     */
    companion object {
        /** A Korean future's daily row, under the daily-trade view model's names. */
        @JvmStatic
        fun Korea(
            date: String,
            candleDateTime: String,
            closingPrice: String,
            change: Change,
            changePrice: String,
            changeRate: String,
            tradePrice: String,
            tradeVolume: String,
            expiredDate: String,
        ): KoreaDailyTrade = KoreaDailyTrade(
            date, candleDateTime, closingPrice, change, changePrice, changeRate, tradePrice, tradeVolume, expiredDate
        )

        /** An overseas future's daily row (with settlement price and open interest). */
        @JvmStatic
        fun Overseas(
            date: String,
            candleDateTime: String,
            closingPrice: String,
            change: Change,
            changePrice: String,
            changeRate: String,
            tradePrice: String,
            tradeVolume: String,
            settlementPrice: String,
            openInterest: String,
            expiredDate: String,
        ): ForeignDailyTrade = ForeignDailyTrade(
            date, candleDateTime, closingPrice, change, changePrice, changeRate, tradePrice, tradeVolume,
            settlementPrice, openInterest, expiredDate
        )
    }

    class DiffCallback : DiffUtil.ItemCallback<DetailScrollableListItem>() {
        /**
         * Rows match by key alone, whatever their subclass. For example, a Credit row and a
         * ShortSelling row with the same key count as the same item, then fail the content check
         * because data class equals requires the same class.
         */
        override fun areItemsTheSame(oldItem: DetailScrollableListItem, newItem: DetailScrollableListItem) =
            oldItem.key == newItem.key

        /**
         * Uses the data classes' generated equals, which compares only the subclass's primary
         * constructor properties. A row from withQuote or withPrice with a new price differs here
         * and is rebound, while an unchanged copy is skipped.
         */
        override fun areContentsTheSame(oldItem: DetailScrollableListItem, newItem: DetailScrollableListItem) =
            oldItem == newItem
    }
}
