/*
 * Holds the bindable state of one asset row, as observable visibility, text and drawable fields
 * that data binding reads. Realtime quotes arrive through one update method per asset kind: stock,
 * future, coin, index and forex. Each one fills the shared price cache, sets the current price,
 * formats the price, change, rate and volume texts and the candle, stamps the time when the price
 * text changed, and then rebuilds the accessibility description from the fields it just set.
 * Profit follows a separate path: applyQuote feeds the calculator and copies its results into the
 * cache, while updateHolding formats the holding texts. The companion object holds border
 * drawables, a keyed dispatcher for callers, and a routine that builds a prefix string at runtime
 * through reflected methods.
 */
package com.torlavia.stockplus.feature.favorite

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.util.MarketAlarm
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import realtime.AssetFormatter
import common.AssetMaster
import realtime.CandleView
import realtime.CrixTicker
import o.DecodeState
import app.FutureMaster
import realtime.HoldingData
import realtime.IndexMarketLabel
import app.StockMaster as IndexMaster
import realtime.MarketSession
import o.MarketStatus
import o.MethodCache
import o.NumberFormatter
import o.PriceSnapshot
import com.torlavia.stockplus.feature.favorite.AssetItemProfitCalculator as ProfitCalculator

/**
 * 관심종목 자산 아이템에 설정되는 뷰 상태
 */
class AssetItemViewState(
    val id: Int,
    val assetType: AssetType,
    val master: AssetMaster?,
    val code: String,
    val currency: String,
    val exchangeCountry: ExchangeCountry,
    val isDomestic: Boolean,
    val name: String,
    var isChecked: Boolean,
    val weight: Float,
    val isHighlighted: Boolean,
    @JvmField val averagePrice: Double,
    val holdingQuantity: Double
) {
    /**
     * Starts as FavoriteGroup, and only updateItemType changes it.
     */
    internal var itemType: ItemType = ItemType.FavoriteGroup

    /**
     * A row of the holdings sheet: [index] is its id, [label] the name when [displayName] is
     * empty, [isCrix] marks a coin row, [profitRate] is the held quantity and [previousTradePrice]
     * the average buy price the row's profit is computed from.
     */
    constructor(
        index: Int,
        type: AssetType,
        asset: AssetMaster?,
        label: String,
        code: String,
        countryCode: ExchangeCountry,
        isSwipable: Boolean,
        displayName: String,
        isCrix: Boolean,
        rowHeight: Int,
        hidden: Boolean,
        profitRate: Double,
        previousTradePrice: Double,
    ) : this(
        id = index,
        assetType = if (isCrix) AssetType.Crix else type,
        master = asset,
        code = code,
        currency = if (countryCode == ExchangeCountry.KOREA) "KRW" else "",
        exchangeCountry = countryCode,
        isDomestic = countryCode == ExchangeCountry.KOREA,
        name = displayName.ifEmpty { label },
        isChecked = false,
        weight = 0f,
        isHighlighted = false,
        averagePrice = previousTradePrice,
        holdingQuantity = profitRate,
    ) {
        // Property initializers run inside the primary constructor call, before this body runs, so
        // these three assignments are not reset by the declarations below. The primary constructor
        // leaves them at false, 0 and false.
        this.isSwipable = isSwipable
        this.rowHeight = rowHeight
        this.isHidden = hidden
    }

    // The holdings sheet's row state.

    /** Whether the row can be swiped (and selected); set by the holdings sheet's constructor. */
    var isSwipable: Boolean = false
        private set

    /** The row's height in pixels; 0 leaves it to the layout. */
    var rowHeight: Int = 0
        private set

    /**
     * Written only by the holdings constructor. Together with isDelisted it decides isInactive.
     */
    var isHidden: Boolean = false
        private set

    /** Set for a coin whose trading has ended. */
    var isDelisted: Boolean = false
        private set

    /** The row's asset master, under the property name the holdings sheet reads. */
    val asset: AssetMaster?
        get() = master

    /**
     * These visibilities start as View.GONE, except the divider, which starts visible.
     */
    val summaryVisibility: ObservableInt = ObservableInt(View.GONE)
    val favoriteVisibility: ObservableInt = ObservableInt(View.GONE)
    val sortVisibility: ObservableInt = ObservableInt(View.GONE)
    val dividerVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val statusVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Starts empty. statusStyle is derived from it, so this field is the one to change when the
     * status changes.
     */
    val statusText: ObservableField<String> = ObservableField("")

    // The favourite asset row's fields (binding.FavoriteAssetItemBindingImpl) over the state above.
    val statusStyle: ObservableField<binding.AssetStatus.Style> =
        object : ObservableField<binding.AssetStatus.Style>(statusText) {
            // statusText is passed as a dependency, so a change to it also notifies listeners of
            // statusStyle. Each read builds a new Style from the current text, so no stale value
            // is kept.
            override fun get() = binding.AssetStatus.Style(statusText.get())
        }
    /**
     * These getters map the favourite row binding's names onto the fields below. For example, the
     * logo image is the alarm icon resource, the change visibility is the alarm icon visibility,
     * and the bottom texts are the quantity and the average price.
     */
    fun getAssetName(): String = name
    fun getExtraVisibility(): ObservableInt = quantityVisibility
    fun getLogoImageRes(): ObservableInt = alarmIconRes
    fun getChangeVisibilityField(): ObservableInt = alarmIconVisibility
    fun getDetailStartText(): ObservableField<String> = changePriceText
    fun getDetailEndText(): ObservableField<String> = changeRateText
    fun getInfoLabelText(): ObservableField<String> = evaluationLabel
    fun getInfoValueText(): ObservableField<String> = evaluationText
    fun getInfoVisibility(): ObservableInt = profitVisibility
    fun getBottomStartText(): ObservableField<String> = quantityText
    fun getBottomEndText(): ObservableField<String> = averagePriceText
    fun getBottomLayoutVisibility(): ObservableInt = averagePriceVisibility

    /**
     * A row is selectable exactly when it is swipable. Only the holdings constructor can make that
     * true.
     */
    fun isSelectable(): Boolean = isSwipable

    /**
     * A val named assetType already produces a JVM getter called getAssetType. The JvmName gives
     * this function a different JVM name so the two signatures do not clash, while Kotlin callers
     * still call getAssetType().
     */
    @JvmName("assetTypeForCallers")
    fun getAssetType(): AssetType = assetType

    /** A delisted or hidden row takes no realtime quotes. */
    fun isInactive(): Boolean = isDelisted || isHidden

    /**
     * This is the only writer of isDelisted.
     */
    fun setDelisted(delisted: Boolean) {
        isDelisted = delisted
    }

    /** Takes a coin's master: its currencies and price format. */
    fun applyCrixMaster(master: CrixMaster) = updateCrixMaster(master)

    /** A realtime quote of the stock moves the row's price. */
    fun applyStockData(data: ShortRecentStockData) = updateStock(data)

    /** A realtime quote of the stock moves the row's profit: the calculator takes its price. */
    fun applyQuote(data: ShortRecentStockData) {
        // Sets currentPrice to the plain trade price and leaves priceText untouched. The
        // calculator's BigDecimal is built from the double's string form, so 0.1 becomes exactly
        // 0.1 and not its longer binary expansion. calculate must run before updateSnapshotProfit,
        // because that method reads the calculator's results.
        currentPrice = data.tradePrice
        profitCalculator.currentPrice = BigDecimal(data.tradePrice.toString())
        profitCalculator.calculate()
        updateSnapshotProfit()
    }

    /**
     * 실시간 시세 캐시 데이터
     */
    val priceSnapshot: PriceSnapshot = PriceSnapshot(name)

    /**
     * Shared by applyQuote, updateSnapshotProfit and updateHolding. Its quantity gates both the
     * profit in the cache and the holding texts.
     */
    val profitCalculator: ProfitCalculator = ProfitCalculator()

    val borderBackground: ObservableInt = ObservableInt()
    val priceBackground: ObservableInt = ObservableInt()

    // 알림 아이콘 표시 여부와 아이콘 리소스
    val alarmIconVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * 0 means no icon. updateStock and updateAlarmIcon set this field and alarmIconVisibility from
     * the same alarm result, so the two always agree.
     */
    val alarmIconRes: ObservableInt = ObservableInt(0)

    val badgeVisibility: ObservableInt = ObservableInt()

    val marketText: ObservableField<String> = ObservableField()

    val priceText: ObservableField<String> = ObservableField()

    val volumeTextField: ObservableField<String> = ObservableField()

    /**
     * The direction of the last quote. changeSign, the content description and callers through
     * dispatch all read it.
     */
    val changeField: ObservableField<Change> = ObservableField()

    val changePriceText: ObservableField<String> = ObservableField()

    val changeRateText: ObservableField<String> = ObservableField()

    @JvmField
    val editVisibility: ObservableInt = ObservableInt()

    /**
     * Holds open, high, low, current and previous close, in that order, for every asset kind.
     * Forex passes its base price as the current value.
     */
    val candleField: ObservableField<CandleView.Data> = ObservableField()

    val profitVisibility: ObservableInt = ObservableInt()
    val profitRateVisibility: ObservableInt = ObservableInt()
    val quantityVisibility: ObservableInt = ObservableInt()
    val averagePriceVisibility: ObservableInt = ObservableInt()

    // 보유 손익 텍스트
    val quantityText: ObservableField<String> = ObservableField()
    val averagePriceText: ObservableField<String> = ObservableField()
    val profitRateText: ObservableField<String> = ObservableField()
    val profitText: ObservableField<String> = ObservableField()

    /**
     * The content description includes the evaluation block only when both this text and
     * evaluationLabel are non-null.
     */
    @JvmField
    val evaluationText: ObservableField<String> = ObservableField()

    @JvmField
    val evaluationLabel: ObservableField<String> = ObservableField()

    // 접근성용 설명 텍스트
    var contentDescription: ObservableField<String> = ObservableField()
        private set

    // 시세 텍스트가 마지막으로 바뀐 시각
    var priceChangedAt: Long? = null
        private set

    /**
     * Null until the first quote. For an expected stock or index quote it holds the expected
     * price, while the cache keeps the regular trade price.
     */
    var currentPrice: Double? = null
        private set

    /**
     * -1 until a snapshot stock quote stores the MarketSession index here. Non-snapshot quotes
     * keep the last value.
     */
    var selectedIndex: Int = -1
        private set

    var marketLabel: String = ""
        private set

    /**
     * Set only by updateCrixMaster. Until then it is null, so updateCrix sets the price, change
     * price and volume texts to null.
     */
    private var formatter: AssetFormatter? = null
    /**
     * Set by updateMarketStatus. marketStatus() and the coin alarm read it.
     */
    private var marketStatus: MarketStatus? = null
    /**
     * The last coin ticker, kept so that a later market status change can recompute the alarm
     * without a new quote.
     */
    private var crixTicker: CrixTicker? = null
    /**
     * Filled from the coin master. The base currency is appended to the quantity text, and the
     * quote currency is the unit in the coin's content description.
     */
    private var baseCurrency: String? = null
    private var quoteCurrency: String? = null

    // The group pages and their row holders read the view state under these names.

    /** Visibility of the favourite mark (View.VISIBLE or View.GONE). */
    val favoriteIconVisibility: ObservableInt = ObservableInt(View.GONE)

    /** Which figures the row's sub line shows; 0 shows the sub quote. */
    private val displayModeField: ObservableInt = ObservableInt(0)

    /** The second quote of the row (e.g. the converted price); null until one is set. */
    var subQuote: SubQuote? = null

    fun code(): String = code

    fun asset(): AssetMaster? = master

    fun price(): Double? = currentPrice

    fun priceChange(): ObservableField<Change> = changeField

    fun alertIconVisibility(): ObservableInt = alarmIconVisibility

    fun displayMode(): ObservableInt = displayModeField

    /**
     * Returns this same object, so callers that read the quote see the fields that are updated in
     * place.
     */
    fun quote(): AssetItemViewState = this

    /** "실시간" while the quote is live, empty while the market is closed, delayed or unknown. */
    fun marketStatus(): String {
        // For example, with closed false and delay 0 the result is "실시간". A null delay fails the
        // comparison with 0, so it returns an empty string just as a closed market does.
        val status = marketStatus ?: return ""
        return if (!status.closed && status.delay?.toInt() == 0) "실시간" else ""
    }

    /** A row is linked to an account when it carries a held quantity. */
    fun isAccountLinked(): Boolean = holdingQuantity > 0.0

    /**
     * Info is present only for a positive quantity. A quantity of 0, a negative quantity or NaN
     * gives a null info.
     */
    fun holdingState(): HoldingState =
        HoldingState(if (holdingQuantity > 0.0) HoldingState.Info(holdingQuantity, averagePrice) else null)

    /** 1 while the price is up, -1 while down, 0 otherwise. */
    fun changeSign(): Int {
        // A null change, which is the state before any quote, gives 0. Rise is checked before
        // fall.
        val change = changeField.get()
        return when {
            change?.isRise == true -> 1
            change?.isFall == true -> -1
            else -> 0
        }
    }

    /**
     * The row's second quote line: its direction and its already formatted price and rate texts.
     */
    data class SubQuote(
        val change: Change,
        val priceText: String,
        val rateText: String,
    )

    /**
     * A null info means the row has no holding.
     */
    data class HoldingState(val info: Info?) {
        data class Info(val quantity: Double, val averagePrice: Double)
    }

    /**
     * The only writer of itemType after construction.
     */
    fun updateItemType(type: ItemType) {
        itemType = type
    }

    /**
     * 주식 시세 갱신
     */
    fun updateStock(data: ShortRecentStockData) {
        // The old text is captured before anything is overwritten, so the check at the end can
        // compare the old and new prices.
        val lastPriceText: String? = priceText.get()
        // The expected flag picks the expected price, change price and rate for display and for
        // currentPrice. The cache below still stores the regular values.
        val expected = data.isExpected
        val change: Change = data.getChange(expected)
        priceSnapshot.tradePrice = data.tradePrice
        // Uses the global accumulated volume and amount. The same volume feeds the volume text
        // with 0 decimals.
        priceSnapshot.accTradeVolume = data.globalAccTradeVolume.toDouble()
        priceSnapshot.accTradePrice = data.globalAccTradePrice
        priceSnapshot.change = change
        priceSnapshot.changePrice = data.changePrice
        priceSnapshot.changeRate = data.changeRate

        this.currentPrice = data.getTradePrice(expected)

        // Only snapshot quotes update selectedIndex and marketLabel. Streaming quotes keep the
        // values from the last snapshot.
        if (data.isSnapshot()) {
            val number = MarketSession.indexOf(data, exchangeCountry)
            this.selectedIndex = number
            this.marketLabel =
                when {
                    number < 0 -> ""
                    number == 0 -> ""
                    else -> ""
                }
        }

        // An expected quote gets a prefix built by decodeString in front of the formatted price.
        // updateContentDescription looks for the same prefix and strips it.
        priceText.set(
            (if (expected) decodeString(1, 0, 39693.toChar()).intern() else "") +
                NumberFormatter.formatPrice(
                    data.getTradePrice(expected),
                    exchangeCountry,
                    QuotationType.Stock
                )
        )
        changeField.set(change)
        changePriceText.set(
            NumberFormatter.formatPrice(
                data.getChangePrice(expected),
                exchangeCountry,
                QuotationType.Stock
            )
        )
        // Rates arrive as fractions, so 0.02 is multiplied to 2, formatted with two decimals and
        // given a percent sign.
        changeRateText.set(
            "${
                NumberFormatter.formatDecimal(
                    data.getChangeRate(expected) * 100.0,
                    2
                )
            }%"
        )
        volumeTextField.set(
            NumberFormatter.formatDecimal(
                data.globalAccTradeVolume.toDouble(),
                0
            )
        )
        // The candle always uses the regular trade price, even for an expected quote.
        candleField.set(
            CandleView.Data(
                data.openingPrice,
                data.highPrice,
                data.lowPrice,
                data.tradePrice,
                data.prevClosingPrice
            )
        )
        // The alarm is chosen from the row's master and this quote. No alarm hides the icon and
        // clears its resource to 0.
        with(MarketAlarm) {
            val alarm = forStock(master, data)
            alarmIconRes.set(alarm?.drawableRes ?: 0)
            alarmIconVisibility.set(if (alarm != null) View.VISIBLE else View.GONE)
        }
        // The texts are compared ignoring case, and only when there was a previous text.
        lastPriceText?.let { last ->
            if (!last.equals(priceText.get(), ignoreCase = true)) {
                priceChangedAt = System.currentTimeMillis()
            }
        }
        // Runs last because it reads every text set above.
        updateContentDescription()
    }

    /**
     * 선물 시세 갱신
     */
    fun updateFuture(data: FutureData) {
        // The cast fails if master is null or is not a future master, so this method is only for
        // future rows.
        val futureMaster = master as FutureMaster
        val lastPriceText: String? = priceText.get()
        val change: Change = data.change
        priceSnapshot.tradePrice = data.tradePrice
        priceSnapshot.accTradeVolume = data.accTradeVolume
        // Future quotes carry no traded amount, so the cache gets 0.
        priceSnapshot.accTradePrice = 0.0
        priceSnapshot.change = change
        priceSnapshot.changePrice = data.changePrice
        priceSnapshot.changeRate = data.changeRate

        // marketLabel is replaced on every future quote. It depends on the master's exchange, on
        // whether the country is Korea and on whether the price unit is non-negative.
        val priceUnit = futureMaster.priceUnit
        var label = ""
        if (futureMaster.exchange == "COMEX") {
            label = ""
        } else if (exchangeCountry != ExchangeCountry.KOREA && priceUnit >= 0) {
            label = if (priceUnit == 0) "" else ""
        }
        this.marketLabel = label
        this.currentPrice = data.tradePrice

        // A formatter is built from the master on each quote. Unlike the stock path, the rate is
        // rounded HALF_UP.
        val futureFormatter = AssetFormatter.of(master)
        priceText.set(futureFormatter.formatPrice(data.tradePrice, false))
        changeField.set(change)
        changePriceText.set(futureFormatter.formatPrice(data.changePrice, false))
        changeRateText.set("${futureFormatter.formatDecimal(data.changeRate * 100.0, 2, RoundingMode.HALF_UP)}%")
        volumeTextField.set(futureFormatter.formatVolume(data.accTradeVolume))
        candleField.set(
            CandleView.Data(
                data.openingPrice,
                data.highPrice,
                data.lowPrice,
                data.tradePrice,
                data.prevClosingPrice
            )
        )
        // Future rows never show an alarm icon. Setting View.GONE here hides any icon a previous
        // update left.
        alarmIconVisibility.set(View.GONE)

        lastPriceText?.let { last ->
            if (!last.equals(priceText.get(), ignoreCase = true)) {
                priceChangedAt = System.currentTimeMillis()
            }
        }
        updateContentDescription()
    }

    /**
     * 코인 시세 갱신
     */
    fun updateCrix(ticker: CrixTicker) {
        // For a coin row, updateCrixMaster must have run first, since the formatter and currencies
        // come from it.
        val lastPriceText: String? = priceText.get()

        val change: Change = ticker.change
        priceSnapshot.tradePrice = ticker.tradePrice
        priceSnapshot.accTradeVolume = ticker.accTradeVolume
        priceSnapshot.accTradePrice = ticker.accTradePrice
        priceSnapshot.change = change
        priceSnapshot.changePrice = ticker.changePrice
        priceSnapshot.changeRate = ticker.changeRate

        this.currentPrice = ticker.tradePrice

        // With a null formatter, this sets the price text to null.
        priceText.set(formatter?.formatPrice(ticker.tradePrice, false))
        changeField.set(change)
        // The change price is formatted with the trade price and the previous close, as well as
        // the change itself.
        changePriceText.set(
            formatter?.formatChangePrice(
                ticker.changePrice,
                ticker.tradePrice,
                ticker.prevClosingPrice
            )
        )
        changeRateText.set("${NumberFormatter.formatDecimal(ticker.changeRate * 100.0, 2)}%")
        // The volume is formatted with the ticker's volume unit and trade price. The last argument
        // is passed as null.
        volumeTextField.set(
            formatter?.formatTradeVolume(
                ticker.accTradeVolume,
                ticker.volumeUnit,
                ticker.tradePrice,
                null
            )
        )
        candleField.set(
            CandleView.Data(
                ticker.openingPrice,
                ticker.highPrice,
                ticker.lowPrice,
                ticker.tradePrice,
                ticker.prevClosingPrice
            )
        )
        // The ticker is stored before updateAlarmIcon runs, because that method reads it.
        this.crixTicker = ticker
        updateAlarmIcon()

        lastPriceText?.let { last ->
            if (!last.equals(priceText.get(), ignoreCase = true)) {
                priceChangedAt = System.currentTimeMillis()
            }
        }
        updateContentDescription()
    }

    /**
     * A new market status also refreshes the coin alarm. For rows that are not coins,
     * updateAlarmIcon returns at once.
     */
    fun updateMarketStatus(status: MarketStatus) {
        this.marketStatus = status
        updateAlarmIcon()
    }

    /**
     * 코인 알림 아이콘 갱신
     */
    private fun updateAlarmIcon() {
        // Does nothing unless the row has a coin master and at least one ticker. The market status
        // may be null and is passed on as it is.
        val crixMaster = this.master as? CrixMaster ?: return
        val ticker = this.crixTicker ?: return
        val status = this.marketStatus

        with(MarketAlarm) {
            val alarm = forCrix(crixMaster, ticker, status)
            alarmIconRes.set(alarm?.drawableRes ?: 0)
            alarmIconVisibility.set(if (alarm != null) View.VISIBLE else View.GONE)
        }
    }

    /**
     * 지수 시세 갱신
     */
    fun updateIndex(data: ShortIndexData) {
        // Same flow as updateStock, with index formatting and no alarm update.
        val lastPriceText: String? = priceText.get()

        // The displayed direction follows the expected flag, while the cache below always stores
        // the regular change.
        val change: Change =
            if (data.isExpected())
                data.expectedChange
            else
                data.change

        priceSnapshot.tradePrice = data.tradePrice
        priceSnapshot.accTradeVolume = data.accTradeVolume.toDouble()
        priceSnapshot.accTradePrice = 0.0
        // For an expected quote, the cache keeps the regular change and price while the texts show
        // the expected ones.
        priceSnapshot.change = data.change
        priceSnapshot.changePrice = data.changePrice
        priceSnapshot.changeRate = data.changeRate

        this.currentPrice =
            if (data.isExpected()) {
                data.expectedTradePrice
            } else {
                data.tradePrice
            }

        // Uses the same decodeString prefix for expected quotes as updateStock, so the content
        // description strips it in both cases.
        priceText.set(
            (if (data.isExpected()) decodeString(1, 0, 39693.toChar()).intern() else "") +
                NumberFormatter.formatPrice(
                    if (data.isExpected())
                        data.expectedTradePrice
                    else
                        data.tradePrice,
                    exchangeCountry,
                    QuotationType.Index,
                )
        )
        changeRateText.set(
            "${
                NumberFormatter.formatDecimal(
                    (if (data.isExpected()) data.expectedChangeRate else data.changeRate) * 100,
                    2
                )
            }%"
        )
        changeField.set(change)
        changePriceText.set(
            NumberFormatter.formatPrice(
                if (data.isExpected()) data.expectedChangePrice else data.changePrice,
                exchangeCountry,
                QuotationType.Index
            )
        )
        // The label comes from the index master's market. It is empty when the master is not an
        // index master or its market is null.
        marketLabel = (master as? IndexMaster)?.let { index ->
            index.market?.let { IndexMarketLabel.labelOf(it) }
        } ?: ""
        volumeTextField.set(
            NumberFormatter.formatDecimal(
                data.accTradeVolume.toDouble(),
                0
            )
        )

        candleField.set(
            CandleView.Data(
                data.openingPrice,
                data.highPrice,
                data.lowPrice,
                data.tradePrice,
                data.prevClosingPrice
            )
        )

        lastPriceText?.let { last ->
            if (!last.equals(priceText.get(), ignoreCase = true)) {
                priceChangedAt = System.currentTimeMillis()
            }
        }
        updateContentDescription()
    }

    /**
     * 환율 시세 갱신
     */
    fun updateForex(data: ShortForexData) {
        // Forex quotes have no volume or amount. The cache gets 0 for both and the volume text is
        // "0".
        val lastPriceText: String? = priceText.get()

        priceSnapshot.tradePrice = data.basePrice
        priceSnapshot.accTradeVolume = 0.0
        priceSnapshot.accTradePrice = 0.0
        priceSnapshot.change = data.change
        priceSnapshot.changePrice = data.changePrice
        priceSnapshot.changeRate = data.changeRate

        this.currentPrice = data.basePrice
        priceText.set(
            NumberFormatter.formatPrice(
                data.basePrice,
                exchangeCountry,
                QuotationType.Forex
            )
        )
        changeField.set(data.change)
        changeRateText.set("${NumberFormatter.formatDecimal(data.changeRate * 100, 2)}%")
        changePriceText.set(
            NumberFormatter.formatPrice(
                data.changePrice,
                exchangeCountry,
                QuotationType.Forex
            )
        )
        volumeTextField.set("0")
        candleField.set(
            CandleView.Data(
                data.openingPrice,
                data.highPrice,
                data.lowPrice,
                data.basePrice,
                data.prevClosingPrice
            )
        )

        lastPriceText?.let { last ->
            if (!last.equals(priceText.get(), ignoreCase = true)) {
                priceChangedAt = System.currentTimeMillis()
            }
        }
        updateContentDescription()
    }

    /**
     * 보유 수량이 있을 때만 손익 값을 시세 캐시에 반영
     */
    fun updateSnapshotProfit() {
        // With a quantity of 0, both profit and rate become NaN. This marks "no holding" apart
        // from a real profit of 0.
        priceSnapshot.profit =
            if (profitCalculator.quantity > BigDecimal.ZERO) {
                profitCalculator.profit.toDouble()
            } else {
                Double.NaN
            }
        priceSnapshot.profitRate =
            if (profitCalculator.quantity > BigDecimal.ZERO) {
                profitCalculator.profitRate.toDouble()
            } else {
                Double.NaN
            }
    }

    /**
     * 보유 정보로 손익 텍스트 갱신
     */
    fun updateHolding(holding: HoldingData) {
        // The quantity check runs before update(holding). So while the calculator's quantity is
        // still 0, the holding passed in is ignored and no text changes.
        if (profitCalculator.quantity > BigDecimal.ZERO) {
            profitCalculator.update(holding)
            profitCalculator.calculate()

            // The summary may be null, which sets these texts to null. The content description
            // then leaves out the whole profit block.
            profitText.set(profitCalculator.summary?.profitText)

            profitRateText.set(profitCalculator.summary?.profitRateText)
            averagePriceText.set(profitCalculator.summary?.averagePriceText)

            // 코인은 보유 수량 뒤에 기준 통화를 붙인다
            quantityText.set(
                "${profitCalculator.summary?.quantityText}${
                    if (assetType == AssetType.Cryptocurrency) this.baseCurrency else ""
                }"
            )

            evaluationText.set(profitCalculator.summary?.evaluationText)

            updateContentDescription()
        }
    }

    /**
     * Takes the formatter, base currency and quote currency that updateCrix and the content
     * description use. The cast selects the AssetMaster overload of AssetFormatter.of.
     */
    fun updateCrixMaster(master: CrixMaster) {
        formatter = AssetFormatter.of(master as AssetMaster)
        baseCurrency = master.baseCurrency
        quoteCurrency = master.quoteCurrency
    }

    /**
     * 접근성 설명 텍스트 갱신
     */
    private fun updateContentDescription() {
        // Only coin rows get a unit, the quote currency. The other branches give an empty unit.
        val unit: String? =
            when {
                assetType == AssetType.Crix -> if (quoteCurrency != "") quoteCurrency else ""
                isDomestic || exchangeCountry == ExchangeCountry.KOREA -> ""
                exchangeCountry == ExchangeCountry.USA -> ""
                else -> ""
            }

        // Coin rows read name, market, price, change price and rate with their unit, then the
        // 24-hour volume. Other rows read name, price without the expected prefix, change price
        // and rate, and volume. After that comes the profit block, only when profitText is
        // non-null, and the evaluation block, only when both its label and text are non-null.
        contentDescription.set(
            if (assetType == AssetType.Crix) {
                "$name ${marketText.get()}\n" +
                        "${priceText.get()} $unit\n" +
                        "${changePriceText.get()} $unit\n" +
                        "${changeRateText.get()} ${
                            when {
                                changeField.get()?.isRise == true -> ""
                                changeField.get()?.isFall == true -> ""
                                else -> ""
                            }
                        }\n" +
                        "\ucd5c\uadfc24\uc2dc\uac04\uac70\ub798\ub7c9 ${volumeTextField.get()}"
            } else {
                "$name\n" +
                        "${
                            if (priceText.get()?.startsWith(decodeString(1, 0, 39693.toChar()).intern()) == true) {
                                "${priceText.get()?.replace(decodeString(1, 0, 39693.toChar()).intern(), "")}"
                            } else {
                                "${priceText.get()}"
                            }
                        }$unit\n" +
                        "${changePriceText.get()}$unit" +
                        " ${changeRateText.get()} ${
                            when {
                                changeField.get()?.isRise == true -> ""
                                changeField.get()?.isFall == true -> ""
                                else -> ""
                            }
                        }\n" +
                        "${volumeTextField.get()}\n" +
                        (if (profitText.get() == null) "" else
                            ("${profitRateText.get()}\n" +
                                    "${profitText.get()}$unit\n" +
                                    "${quantityText.get()}\n" +
                                    "${averagePriceText.get()}$unit")) +
                        "\n" +
                        (if (evaluationText.get() == null || evaluationLabel.get() == null)
                            ""
                        else
                            "${evaluationLabel.get()}\n" +
                                    "${evaluationText.get()}$unit")
            }
        )
    }

    /**
     * The keys are printed as they stand. Currency and exchange country are joined into one entry
     * with no separator.
     */
    override fun toString(): String {
        return "AssetItemViewState(" +
                "getMaxSymbol=$id, " +
                "BuiltInFictitiousFunctionClassFactory=$assetType, " +
                "printStackTrace=$master, " +
                "TrieNode=$code, " +
                "notifyUnsubscribe=$currency$exchangeCountry, " +
                "DeleteKt=$isDomestic, " +
                "accessconstructMessage=$name, " +
                "isLayoutRequested=$isChecked, " +
                "setIconSize=$weight, " +
                "sendPushRegistrationRequest=$isHighlighted, " +
                "isCompatVectorFromResourcesEnabled=$averagePrice, " +
                "unshareCollision=$holdingQuantity" +
                ")"
    }

    /**
     * Only the primary constructor properties are compared. The observable fields, calculator,
     * cache and row state (isSwipable, rowHeight, isHidden, isDelisted) take no part. Since
     * isChecked is a var, toggling it changes both equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetItemViewState) return false
        if (id != other.id) return false
        if (assetType != other.assetType) return false
        if (master != other.master) return false
        if (code != other.code) return false
        if (currency != other.currency) return false
        if (exchangeCountry != other.exchangeCountry) return false
        if (isDomestic != other.isDomestic) return false
        if (name != other.name) return false
        if (isChecked != other.isChecked) return false
        // compareTo is used for the floating values, so NaN equals NaN, while 0.0 and -0.0 differ.
        if (weight.compareTo(other.weight) != 0) return false
        if (isHighlighted != other.isHighlighted) return false
        if (averagePrice.compareTo(other.averagePrice) != 0) return false
        if (holdingQuantity.compareTo(other.holdingQuantity) != 0) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, with the usual multiplier of 31. The boxed
     * hashes of Float and Double agree with the compareTo equality used above.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + assetType.hashCode()
        result = 31 * result + (master?.hashCode() ?: 0)
        result = 31 * result + code.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + exchangeCountry.hashCode()
        result = 31 * result + isDomestic.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + isHighlighted.hashCode()
        result = 31 * result + averagePrice.hashCode()
        result = 31 * result + holdingQuantity.hashCode()
        return result
    }

    /**
     * Only updateItemType changes the value after construction. It starts as FavoriteGroup.
     */
    enum class ItemType {
        FavoriteGroup,
        StockAnalyze,
    }

    companion object {
        /**
         * Drawable ids for the row border: transparent, red, blue and black.
         */
        @JvmStatic
        val transparentBorderRes: Int = R.drawable.bg_border_transparent

        @JvmStatic
        val redBorderRes: Int = R.drawable.background_red_border

        @JvmStatic
        val blueBorderRes: Int = R.drawable.background_blue_border

        @JvmStatic
        val blackBorderRes: Int = R.drawable.background_black_border

        /**
         * Flash borders: the transparent base, one for a rise, one for a fall, and gray for no
         * change.
         */
        @JvmStatic
        fun flashBaseDrawableRes(): Int = R.drawable.bg_border_transparent

        @JvmStatic
        fun riseFlashDrawableRes(): Int = R.drawable.bg_border_increase

        @JvmStatic
        fun fallFlashDrawableRes(): Int = R.drawable.bg_border_decrease

        @JvmStatic
        fun evenFlashDrawableRes(): Int = R.drawable.bg_border_gray10

        /**
         * The keyed reads of the group pages on a view state (args[0]): keys adding up to 0 give
         * the favourite mark's visibility, 1 the code, 3 the change sign, 5 apply a crix master
         * (args[1]); for the favourite asset row, 2 the volume text, 6 the status alpha (faded when
         * inactive), 7 the price text, 8 the status style.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? {
            // args[0] must be a view state, or the cast throws ClassCastException.
            val state = args[0] as AssetItemViewState
            // Only the sum of k1 and k2 picks the branch. For example, k1 = 2 and k2 = 1 give 3,
            // which returns the change sign. A sum of 4, or one outside 0 to 8, throws
            // IllegalArgumentException.
            return when (k1 + k2) {
                0 -> state.favoriteIconVisibility
                1 -> state.code
                3 -> state.changeSign()
                // Returns Unit after applying the coin master in args[1]. args must then hold at
                // least two elements.
                5 -> state.updateCrixMaster(args[1] as CrixMaster)
                2 -> state.volumeTextField
                // Returns a Float, 0.5 for an inactive row and 1 otherwise. The other branches
                // return fields, a String or an Int.
                6 -> if (state.isInactive()) 0.5f else 1f
                7 -> state.priceText
                8 -> state.statusStyle
                else -> throw IllegalArgumentException("AssetItemViewState: unknown keys $k1/$k2")
            }
        }

        /**
         * Routes each call to dispatch with the same arguments, so it answers the same keys.
         */
        @JvmStatic
        fun resolveCode(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? = dispatch(args, k1, k2, k3)

        // 문자열 복호화용 데이터
        private val encodedChars = charArrayOf('\u1b6d')
        private const val DECODE_KEY = -7255162514712039210L
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 70

        /**
         * 암호화된 문자열을 복호화한다
         */
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            // For each position, a char from encodedChars passes through two reflected static
            // methods, and the long results are stored. Each result is then narrowed to a char to
            // build the string.
            try {
                // The loop index lives in the DecodeState and is advanced by the reflected
                // nextIndex, not by an increment here.
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]

                    // Each reflected method is looked up once, by a fixed id, then kept in
                    // MethodCache. Later calls skip the class loading and name building.
                    var charMethod = MethodCache.methods.get(2033456071)
                    if (charMethod == null) {
                        val type = MethodCache.loadClass(453, 33, 0.toChar()) as Class<*>
                        val first = NAME_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        charMethod = type.getMethod(
                            buildName(first, second.toInt(), (second - 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(2033456071, charMethod)
                    }
                    // Invoked with a null receiver, so the target must be a static method.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = MethodCache.methods.get(498817154)
                    if (mixMethod == null) {
                        val type = MethodCache.loadClass(1342, 4, 0.toChar()) as Class<*>
                        val first: Byte = 0
                        mixMethod = type.getMethod(
                            buildName(first, first.toInt(), (first - 1).toByte()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(498817154, mixMethod)
                    }
                    // Mixes the char's value with its position, the fixed key and the char
                    // argument.
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        charValue,
                        state.index.toLong(),
                        DECODE_KEY,
                        key.code
                    ) as Long

                    nextIndex(state)
                }

                // The second loop resets the shared index to 0 and walks it again through
                // nextIndex.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // toInt then toChar keeps only the low 16 bits of each long.
                    chars[state.index] = values[state.index].toInt().toChar()
                    nextIndex(state)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap a failure in an exception with a cause. Rethrowing the
                // cause gives callers the underlying exception.
                throw e.cause ?: e
            }
        }

        /**
         * Both loops end only if this reflected call advances state.index. The same DecodeState is
         * passed as both arguments.
         */
        private fun nextIndex(state: DecodeState) {
            var method = MethodCache.methods.get(-2093452903)
            if (method == null) {
                val type = MethodCache.loadClass(1053, 27, 63876.toChar()) as Class<*>
                val first: Byte = 1
                val second = (first - 1).toByte()
                method = type.getMethod(
                    buildName(first, second.toInt(), (second - 1).toByte()),
                    Any::class.java,
                    Any::class.java
                )
                MethodCache.methods.put(-2093452903, method)
            }
            (method as Method).invoke(null, state, state)
        }

        /**
         * Builds a method name one byte at a time and returns it as ISO_8859_1 text, one char per
         * byte.
         */
        private fun buildName(seed: Byte, length: Int, start: Byte): String {
            // The first byte is 116 minus the seed.
            var value = 116 - seed
            var index = start + 4
            val size = length * 2
            val bytes = NAME_BYTES
            // The output holds length * 2 + 1 bytes. With length 0, it writes one byte, returns at
            // once and reads no table byte.
            val out = ByteArray(size + 1)
            var position = -1
            // Both counters advance before each write, so the first write lands at position 0. The
            // loop returns right after writing the last position.
            while (true) {
                index++
                position++
                out[position] = value.toByte()
                if (position == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each next byte is the previous value minus the next table byte.
                value = -bytes[index] + value
            }
        }
    }
}
