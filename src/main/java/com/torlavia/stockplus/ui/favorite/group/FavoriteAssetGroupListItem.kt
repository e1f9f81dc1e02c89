package com.torlavia.stockplus.ui.favorite.group

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import androidx.recyclerview.widget.DiffUtil
import java.math.BigDecimal
import java.text.DecimalFormat
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.notice.Notice
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import common.AssetMaster
import common.FavoriteAsset
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import realtime.CrixQuoteInfo
import realtime.AssetQuote
import com.torlavia.stockplus.core.model.realtime.Session as MarketSession
import app.NewsModel
import o.PriceSnapshot
import realtime.PriceTick
import realtime.Ticker
import realtime.CrixTicker
import common.HoldingValuation
import common.CryptoPriceFormatter
import java.math.RoundingMode

sealed class FavoriteAssetGroupListItem(
    val viewType: ViewType,
) {
    data class Dashboard(
        val metric: ReturnRateMetric? = null,
        val label: String = "",
    ) : FavoriteAssetGroupListItem(ViewType.Dashboard) {
        /**
         * Both flags are computed once at construction. They stay consistent with metric and label
         * because those are read-only.
         */
        val hasMetric: Boolean = metric != null
        val hasLabel: Boolean = label.isNotEmpty()

        data class ReturnRateMetric(
            val code: String,
            val firm: SecurityFirmInfo?,
            val isHidden: Boolean,
            val isSelected: Boolean,
            val name: String,
            val unit: String,
            val memo: String,
            val extra: String,
            val change: Change,
            val isPinned: Boolean,
        ) {
            companion object {
                /**
                 * Keeps the selection, hidden, pinned and firm state of the existing metric and
                 * replaces only the quotation fields. A refresh therefore never resets what the
                 * user toggled.
                 */
                fun copyWith(
                    metric: ReturnRateMetric,
                    code: String,
                    name: String,
                    unit: String,
                    memo: String,
                    extra: String,
                    change: Change,
                ): ReturnRateMetric = ReturnRateMetric(
                    isSelected = metric.isSelected,
                    isHidden = metric.isHidden,
                    isPinned = metric.isPinned,
                    firm = metric.firm,
                    code = code,
                    name = name,
                    change = change,
                    unit = unit,
                    memo = memo,
                    extra = extra,
                )
            }
        }
    }

    /** The group page's profit header (its holdings' totals) and, for analyzable groups, the analysis title. */
    /**
     * The profit row as its holder (HoldingProfitViewHolder) reads it: the texts of the group's
     * profit, or null while there is none.
     */
    abstract class HoldingProfit : FavoriteAssetGroupListItem(ViewType.Dashboard) {
        abstract val profit: Profit?

        data class Profit(
            val name: String,
            val underlineName: Boolean,
            val showNotice: Boolean,
            val securityFirm: SecurityFirmInfo?,
            val profitText: String,
            val profitRateText: String,
            val evaluationText: String,
            val change: Change,
        )
    }

    data class ProfitHeader(
        val summary: Summary?,
        val analyzeTitle: String? = null,
    ) : HoldingProfit() {
        /**
         * The summary as the profit row shows it: the title names the currency (underlined when
         * the amounts can be converted, i.e. a profit group); hidden amounts show the notice and
         * no figures.
         */
        override val profit: Profit?
            get() = summary?.let {
                val hidden = it.isAmountHidden
                Profit(
                    name = it.currency,
                    underlineName = it.isProfitGroup,
                    showNotice = hidden,
                    securityFirm = it.securityFirmInfo,
                    profitText = if (hidden) "-" else DecimalFormat("#,##0.##").format(it.profitAmount),
                    profitRateText = if (hidden) "-" else DecimalFormat("+#,##0.00'%';-#,##0.00'%'").format(it.profitRate),
                    evaluationText = if (hidden) "-" else DecimalFormat("#,##0.##").format(it.evaluationAmount),
                    change = it.change,
                )
            }

        data class Summary(
            val currency: String,
            val securityFirmInfo: SecurityFirmInfo?,
            val isProfitGroup: Boolean,
            val isAmountHidden: Boolean,
            val purchaseAmount: BigDecimal,
            val evaluationAmount: BigDecimal,
            val profitAmount: BigDecimal,
            val profitRate: BigDecimal,
            val change: Change,
            val isHoldingFirm: Boolean,
        )
    }

    data class Header(
        val isVisible: Boolean,
        val isSelectable: Boolean,
        val title: String?,
        val subtitle: String? = null,
        val isBold: Boolean,
        val isDivided: Boolean,
        val isRounded: Boolean,
        val isNew: Boolean,
        val isActive: Boolean,
        val badge: String? = null,
        val isDisabled: Boolean = false,
        val isHidden: Boolean,
    ) : FavoriteAssetGroupListItem(ViewType.Header)

    data class AssetItem(
        val viewState: AssetItemViewState,
        val session: MarketSession?,
        val isBlockMode: Boolean,
        val isEnabled: Boolean,
        val version: Long? = null,
        var name: String? = null,
        val isHidden: Boolean,
        val isSelected: Boolean,
        val isPinned: Boolean = false,
        val isHighlighted: Boolean = false,
        val updatedAt: Long? = null,
        /** The held average price, set while holding info is shown. */
        val averagePrice: Double? = null,
        /** The Upbit holding page's profit line and share of the total evaluation. */
        val profitText: String? = null,
        val holdingRatio: String? = null,
    ) : FavoriteAssetGroupListItem(
        if (isBlockMode) ViewType.StockBlock else ViewType.Stock
    ) {
        // The group view model and the row holders read the view state under these names.
        val state: AssetItemViewState get() = viewState
        val assetState: AssetItemViewState get() = viewState
        val priceSnapshot: PriceSnapshot get() = viewState.priceSnapshot
        /** The asset's code, which the pages match rows and quotes by. */
        val code: String get() = viewState.code
        val master: AssetMaster? get() = viewState.master

        // The row holders read the row under these names.

        val asset: AssetMaster? get() = master

        /** When the price last changed; a bind shortly after it flashes the change. */
        val priceUpdatedAt: Long? get() = viewState.priceChangedAt

        /** The market icon shows once the asset's master is known. */
        val showMarketIcon: Boolean get() = master != null

        /** The coin logo shows for coin rows. */
        val showLogo: Boolean get() = master is CrixMaster

        /** A synced holding row offers a balance sync while its account is linked. */
        val showSyncButton: Boolean get() = viewState.isAccountLinked()

        /** The price change flashes on list rows; block rows do not flash. */
        val animatePrice: Boolean get() = !isBlockMode

        /** The held quantity text of a block row. */
        val holdingText: String? get() = viewState.quantityText.get()

        val displayMode: Int get() = viewState.displayMode().get()

        /** The coin row's second line: its trading pair. */
        val subtitle: String? get() = (master as? CrixMaster)?.pair

        /** The coin row's quote: its price change, and its holding detail (profit change, name). */
        val quote: Quote
            get() = Quote(
                Quote.Price(viewState.changeField.get() ?: Change.UNKNOWN),
                Quote.Detail(Change.fromPriceDiff(viewState.profitCalculator.profit.toDouble()), viewState.name),
            )

        data class Quote(val price: Price, val detail: Detail) {
            data class Price(val change: Change)

            data class Detail(val change: Change, val title: String)
        }

        /** The key the detail and trade screens open the row's asset by. */
        val assetKey: String? get() = master?.assetKey()

        /** The asset the row's long-press menu is built for. */
        val menuAsset: AssetMaster? get() = master

        /** The code the coin's ticks come under: its market code while it is listed. */
        val tickerCode: String?
            get() = (master as? CrixMaster)?.takeIf { it.tradeStatus != "DELISTED" }?.code

        /** A realtime tick of the coin moves the row's quote. */
        fun applyTicker(ticker: Ticker) {
            viewState.updateCrix(CrixTicker.from(ticker))
        }

        /** The holding's KRW valuation: the row's evaluation text. */
        fun applyValuation(valuation: HoldingValuation) {
            viewState.evaluationText.set(CryptoPriceFormatter.formatDouble(valuation.krwAmount.evaluationAmount.toDouble(), 0, RoundingMode.DOWN))
        }

        /** Redraws the row's texts from its state. */
        fun refreshDisplay() {
            viewState.profitText.set(profitText)
        }

        companion object {
            /**
             * A coin row of the Upbit holding page: its view state from the favourite entry (held
             * quantity, average price) and the coin's crix master when it is known.
             */
            fun create(asset: FavoriteAsset, master: CrixMaster?, isBlockMode: Boolean): AssetItem = AssetItem(
                viewState = AssetItemViewState(
                    id = asset.id.toInt(),
                    assetType = AssetType.Crix,
                    master = master,
                    code = master?.code ?: asset.asset.code,
                    currency = master?.quoteCurrencyCode.orEmpty(),
                    exchangeCountry = ExchangeCountry.UNKNOWN,
                    isDomestic = master?.quoteCurrencyCode == "KRW",
                    name = master?.koreanName ?: asset.displayName,
                    isChecked = false,
                    weight = 0f,
                    isHighlighted = false,
                    averagePrice = asset.avgPrice,
                    holdingQuantity = asset.quantity,
                ),
                session = null,
                isBlockMode = isBlockMode,
                isEnabled = true,
                isHidden = false,
                isSelected = false,
            )
        }
    }

    /**
     * A stock row of the holdings sheet: its view state ([data]) and the master it was built with.
     * [showDeleteButton] offers removing the stock from the group.
     */
    data class StockItem(
        val data: AssetItemViewState,
        val asset: AssetMaster?,
        val isEditable: Boolean,
        val isContentLocked: Boolean,
        val isLocked: Boolean,
        val showDeleteButton: Boolean,
        val isBlock: Boolean = false,
    ) : FavoriteAssetGroupListItem(if (isBlock) ViewType.StockBlock else ViewType.Stock) {
        /** The row's view state, under the name the sheet reads. */
        val viewState: AssetItemViewState get() = data
    }

    data class FeedHeader(
        val isNewsSelected: Boolean,
        val isVisibleBoardDot: Boolean,
    ) : FavoriteAssetGroupListItem(ViewType.FeedHeader) {
        /** The discussion tab's dot: the board has new posts. */
        val showDiscussionDot: Boolean get() = isVisibleBoardDot
    }

    /** A row part that opens and closes (the feed filter bar): [Expandable.expanded] is its state. */
    sealed interface Toggle {
        data class Expandable(val expanded: Boolean) : Toggle
    }

    /** A row with a check the page toggles; a [CheckedItem] holds its state in [CheckedItem.isChecked]. */
    sealed interface CheckableItem {
        interface CheckedItem : CheckableItem {
            val isChecked: Boolean
        }
    }

    sealed class FeedFilter : FavoriteAssetGroupListItem(ViewType.FeedSort), CheckableItem {
        data class News(
            val filterType: NewsFilterType,
            val sortType: NewsSortType,
            private val hasNotice: Boolean,
        ) : FeedFilter()

        data class Post(
            val filterType: BoardProfitFilterType,
            val sortType: BoardPostSortType,
            val isFeedLayout: Boolean,
        ) : FeedFilter(), CheckableItem.CheckedItem {
            /** The feed-layout check. */
            override val isChecked: Boolean get() = isFeedLayout

            // The feed's board filter row reads the post filter under these names.
            val profitFilterType: BoardProfitFilterType get() = filterType
            val feedLayout: Boolean get() = isFeedLayout
        }
    }

    class FeedEmpty(
        val isLoading: Boolean,
        val filterType: NewsFilterType,
        val sortType: BoardPostSortType,
        /** The news feed is empty (else the board feed). */
        val isNews: Boolean = true,
    ) : FavoriteAssetGroupListItem(ViewType.FeedEmpty) {
        val newsFilterType: NewsFilterType get() = filterType
    }

    class NewsItem(
        val entry: NewsModel,
        val tags: List<String>,
        val isPinned: Boolean,
        val isRead: Boolean,
    ) : FavoriteAssetGroupListItem(ViewType.News) {
        /** The Upbit page's name for the row's news. */
        val content: NewsModel get() = entry
    }

    data class Post(
        val data: PostData,
        val isHotPost: Boolean,
        private val isFeedLayout: Boolean,
    ) : FavoriteAssetGroupListItem(if (isFeedLayout) ViewType.PostFeed else ViewType.Post)

    data object HoldingGroupBanner : FavoriteAssetGroupListItem(ViewType.HoldingGroupBanner)

    data class Banner(
        val list: List<BannerGroupItem?>,
    ) : FavoriteAssetGroupListItem(ViewType.Banner) {
        val banners: List<BannerGroupItem> get() = list.filterNotNull()
    }

    /** The group page's title row over its assets: the view-mode toggle and its spoken description. */
    data class SectionHeader(
        val title: String? = null,
        val isBlockMode: Boolean = false,
        val viewModeDescription: String = "",
        val isHighlighted: Boolean = false,
    ) : FavoriteAssetGroupListItem(ViewType.Header)

    data object Divider : FavoriteAssetGroupListItem(ViewType.Divider)

    data object PopularPostFooter : FavoriteAssetGroupListItem(ViewType.PopularPostFooter)

    data object LastSpacer : FavoriteAssetGroupListItem(ViewType.LastSpacer)

    class AddBlock(
        val enabled: Boolean,
    ) : FavoriteAssetGroupListItem(ViewType.AddBlock)

    /**
     * A default instance has rank 8, an empty description and Change.UNKNOWN, so it can be shown
     * before any data arrives.
     */
    data class CrixDashboard(
        val rank: Int = 8,
        val firm: SecurityFirmInfo? = null,
        val description: Spanned = SpannableString(""),
        val title: String? = null,
        val code: String = "",
        val name: String = "",
        val currency: String = "",
        val price: String = "",
        val change: Change = Change.UNKNOWN,
        val memo: String? = null,
    ) : FavoriteAssetGroupListItem(ViewType.CrixDashboard)

    data class GroupHeader(
        val icon: Drawable? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val isSelected: Boolean = false,
        val isEnabled: Boolean = false,
        val tag: String? = null,
        /** The row's action button adds an asset, else (needsSync) syncs the account. */
        val canAddAsset: Boolean = false,
        val needsSync: Boolean = false,
        val showEditButton: Boolean = false,
        val showInfoButton: Boolean = false,
        /** The "add an asset" guide shows on the row until the user closes it. */
        val isAddFavoriteGuideVisible: Boolean = false,
    ) : FavoriteAssetGroupListItem(ViewType.CrixHeader)

    data object CrixFeedHeader : FavoriteAssetGroupListItem(ViewType.CrixFeedHeader)

    /** A favourite group shown as a card: its name, subtitle, summary, symbols and thumbnail. */
    data class GroupCard(
        val group: Group,
        val isNameDimmed: Boolean = false,
        val isHighlighted: Boolean = false,
    ) : FavoriteAssetGroupListItem(ViewType.GroupCard) {
        data class Group(
            /** 61 is drawn flat, without a thumbnail. */
            val groupType: Int,
            val name: String,
            val info: Info,
            val summary: String,
            val caption: String,
            val thumbnailUrl: String?,
            val symbols: List<AssetMaster>,
        ) {
            data class Info(val subTitle: String?)
        }
    }

    /** The holding page's profit dashboard as its holder (HoldingGroupDashboardViewHolder) reads it. */
    abstract class HoldingDashboard : FavoriteAssetGroupListItem(ViewType.CrixDashboard) {
        abstract val securityFirm: SecurityFirmInfo?
        abstract val change: Change
    }

    /** The Upbit holding page's rows: its profit dashboard, update header, notices, grid filler and footer. */
    data class ProfitSummary(
        val securityFirmInfo: SecurityFirmInfo,
        val title: Spanned,
        val profitRate: String,
        val purchaseAmount: String,
        val profitAmount: String,
        val evaluationAmount: String,
        override val change: Change,
        val contentDescription: String,
    ) : HoldingDashboard() {
        override val securityFirm: SecurityFirmInfo? get() = securityFirmInfo
    }

    data class UpdateHeader(
        val icon: Drawable?,
        val isTokenExpired: Boolean,
        val isBlockType: Boolean,
        val listTypeDescription: String,
        /** The last sync time shown in the header and its spoken description. */
        val updateTime: String? = null,
        val contentDescription: String? = null,
    ) : FavoriteAssetGroupListItem(ViewType.CrixHeader)

    data class NoticeList(
        val notices: List<Notice>,
    ) : FavoriteAssetGroupListItem(ViewType.CrixFeedHeader)

    /** Completes the last row of a block grid (one column). */
    data class BlankCell(
        val isBlock: Boolean,
    ) : FavoriteAssetGroupListItem(ViewType.AddBlock)

    data object Footer : FavoriteAssetGroupListItem(ViewType.PopularPostFooter)

    /** An index row whose tracking ETFs the page lists on a tap (showSamsungEtfStocks). */
    data class SamsungEtf(
        val asset: AssetMaster,
    ) : FavoriteAssetGroupListItem(ViewType.Stock)

    /** The lock-screen holding page's summary: its profit totals, their texts and the last update. */
    data class GroupSummary(
        val firmInfo: SecurityFirmInfo? = null,
        val title: Spanned? = null,
        val profitVisibility: Int = 8,
        val profitPercentText: String = "",
        val purchasePriceText: String = "",
        val gainLossText: String = "",
        val currentPriceText: String = "",
        val profitChange: Change = Change.UNKNOWN,
        val description: String = "",
        val updateMessage: String = "",
    ) : FavoriteAssetGroupListItem(ViewType.CrixDashboard) {
        // The lock-screen page reads the summary under these names.
        val change: Change get() = profitChange
        val securityFirmInfo: SecurityFirmInfo? get() = firmInfo
    }

    /** A lock-screen holding row: the coin's market code, its asset code and its profit line. */
    data class Asset(
        @JvmField val code: String,
        val assetCode: String,
        val assetProfit: String? = null,
        val change: Change = Change.UNKNOWN,
        /** The row's price alpha: small changes show faded. */
        val changeAlpha: Float = 1f,
    ) : FavoriteAssetGroupListItem(ViewType.Crix) {
        var tradePrice: Double? = null
            private set
        var updatedAt: Long = 0L
            private set

        /** The row's view state, which the favourite asset row binding shows. */
        @JvmField
        var viewState: com.torlavia.stockplus.feature.favorite.AssetItemViewState? = null

        // The favourite group row binding's fields (realtime.FavoriteGroupItemBinding), as the
        // lock-screen row shows them: the asset code, the price and the profit line.
        @JvmField val name: String = assetCode
        @JvmField val contentDescription: String = listOfNotNull(assetCode, assetProfit).joinToString(" ")
        @JvmField val badgeVisibility: Int = android.view.View.GONE
        @JvmField val actionVisibility: Int = android.view.View.VISIBLE
        @JvmField val itemLayoutVisibility: Int = android.view.View.VISIBLE
        @JvmField val extraVisibility: Int = android.view.View.GONE
        @JvmField val infoVisibility: Int = android.view.View.GONE
        @JvmField val badgeScale: Float = 1f
        @JvmField var quote: AssetQuote? = null

        fun applyTicker(ticker: Ticker) {
            tradePrice = ticker.tradePrice
            quote = AssetQuote.ofRow(ticker.tradePrice, assetProfit)
        }

        /** Marks the row as just updated, so it flashes once. */
        fun markUpdated() {
            updatedAt = System.currentTimeMillis()
        }
    }

    data class Crix(
        val rank: Int,
        val session: MarketSession?,
        val symbol: String?,
        val quoteCurrency: String?,
        val name: String?,
        val currency: String?,
        val isBlock: Boolean,
        val coinName: String,
        val ticker: String?,
        var position: Int,
        var groupId: Int,
        var sequence: Int,
        val customInfoIndex: Int,
        val weight: Float,
        val decimals: Int,
        val isHolding: Boolean,
        var info: CrixQuoteInfo,
        val priceSnapshot: PriceSnapshot,
        var change: Change = Change.UNKNOWN,
        var rate: Float = 0f,
        var returnRate: String? = null,
        var summary: String = "",
        var lastPrice:  Double? = null,
        var updatedAt: Long = 0L,
        val isPinned: Boolean,
    ) : FavoriteAssetGroupListItem(
        if (isBlock) ViewType.CrixBlock else ViewType.Crix
    ) {

        // updatedAt is bumped only when the price actually differs, including a change to or from
        // null. Repeated ticks at the same price leave the timestamp alone.
        fun updatePrice(data: PriceTick) {
            val lastPrice = this.lastPrice
            this.lastPrice = data.price
            if (lastPrice != this.lastPrice) {
                updatedAt = System.currentTimeMillis()
            }
        }

        // A null quote, or a missing price block, resets every price field to NaN or
        // Change.UNKNOWN rather than keeping stale values.
        fun applyQuote(quote: AssetQuote?) {
            priceSnapshot.open = quote?.priceData?.open ?: Double.NaN
            priceSnapshot.high = quote?.priceData?.high ?: Double.NaN
            priceSnapshot.low = quote?.priceData?.low ?: Double.NaN
            priceSnapshot.change = quote?.priceData?.change ?: Change.UNKNOWN
            priceSnapshot.changeRate = quote?.priceData?.changeRate ?: Double.NaN
            priceSnapshot.prevClose = quote?.priceData?.prevClose ?: Double.NaN

            (quote?.volumeData?.volume?.toDouble() ?: 0.0).takeIf {
                // A volume of zero or less, or a missing one, is treated as no trading. Volume,
                // amount and count then all become NaN together.
                it > 0.0
            }.let { volume ->
                priceSnapshot.volume = volume ?: Double.NaN
                // Amount and count are read only when volume is positive. A missing amount or
                // count then falls back to 0.0, not NaN.
                priceSnapshot.amount = volume?.let { quote?.volumeData?.amount?.toDouble() ?: 0.0 } ?: Double.NaN
                priceSnapshot.count =  volume?.let { quote?.volumeData?.count?.toDouble() ?: 0.0 } ?: Double.NaN
            }
        }

        fun buildSummary() {
            // The summary is left unchanged unless both quoteSummary and quoteDetail are present.
            val info = info ?: return

            val summary = info.quoteSummary
                ?: return
            val detail = info.quoteDetail
                ?: return

            // The currency code KRW is shown with the Korean won unit. Any other code, including
            // null, is printed as it is.
            val directText =
                if ("KRW" == currency) "원" else currency


            val currentPriceText = "현재가 ${summary.currentPrice}"
            val directionText =
                if (summary.change.isRise) "상승" else if (summary.change.isFall) "하락" else "보합"


            val profitDetailText = run {
                val detail = detail

                // The profit block appears only when both profit amount and profit rate are
                // non-empty.
                if (detail.profitAmount.isNotEmpty() && detail.profitRate.isNotEmpty()) {
                    val profitRate = detail.profitRate
                    val profitAmount = detail.profitAmount
                    val quantity = detail.holdingQuantity
                    val averagePrice = detail.averagePrice

                    "수익률: $profitRate" +
                        "\n수익금: $profitAmount 원" +
                        "\n보유수량: $quantity $name" +
                        "\n평균매수가: $averagePrice 원"
                } else {
                    ""
                }
            }

            val profitSummaryText = run {
                val detail = detail
                val rate = returnRate

                // The holding-ratio block needs a non-empty evaluation amount and a non-null
                // returnRate.
                if (detail.evaluationAmount.isNotEmpty() && rate != null) {
                    val evalAmount = detail.evaluationAmount

                    "보유비율: $rate" +
                        "\n평가금: $evalAmount 원"
                } else {
                    ""
                }
            }

            val prevDayCompareText = run {
                // Pairs quoted in USDT leave out the previous-day comparison and the 24-hour
                // volume lines.
                if (quoteCurrency == "USDT") ""
                else "전일대비 ${summary.prevDayDiff} $directText\n" +
                    "${summary.prevDayRate} $directionText\n" +
                    "최근24시간거래량 ${summary.volume24h}\n"
            }

            // The final line starts with a newline and a space even when profitSummaryText is
            // empty, so the text always ends with that trailing fragment.
            this.summary = "코인명 $coinName $ticker" +
                "\n$currentPriceText $directText" +
                "\n$prevDayCompareText" +
                profitDetailText +
                "\n $profitSummaryText"
        }
    }

    /** The group variable of the lock-screen group row's binding (ViewholderLockScreenUpbitHoldingGroupBinding.setGroupItem). */
    class GroupEntry

    enum class ViewType {
        Dashboard,
        Header,
        Stock,
        StockBlock,
        FeedHeader,
        FeedSort,
        FeedEmpty,
        News,
        Post,
        PostFeed,
        AddBlock,
        HoldingGroupBanner,
        Banner,
        Divider,
        PopularPostFooter,
        LastSpacer,
        CrixDashboard,
        CrixHeader,
        Crix,
        CrixBlock,
        CrixFeedHeader,
        GroupCard,
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<FavoriteAssetGroupListItem>() {
        override fun areItemsTheSame(
            oldItem: FavoriteAssetGroupListItem,
            newItem: FavoriteAssetGroupListItem,
        ): Boolean =
            if (oldItem is AssetItem && newItem is AssetItem) {
                // Asset rows keep their identity by state id, so a change of isBlockMode between Stock
                // and StockBlock is diffed as a content change of the same item.
                oldItem.viewState.id == newItem.viewState.id
            } else if (oldItem is Crix && newItem is Crix) {
                // Crix rows are matched by symbol. Two rows with a null symbol count as the same
                // item.
                oldItem.symbol == newItem.symbol
            } else if (oldItem is NewsItem && newItem is NewsItem) {
                oldItem.entry.newsId == newItem.entry.newsId
            } else if (oldItem is Post && newItem is Post) {
                oldItem.data.id == newItem.data.id
            } else {
                // Every type not matched above is treated as the same item whenever the view type
                // matches, so each of these types is expected to appear at most once per list.
                oldItem.viewType == newItem.viewType
            }

        override fun areContentsTheSame(
            oldItem: FavoriteAssetGroupListItem,
            newItem: FavoriteAssetGroupListItem,
        ): Boolean = oldItem == newItem
    }
}
