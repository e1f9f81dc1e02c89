package o

import androidx.core.content.pm.PackageInfoCompat
import app.StockMaster
import app.StockMasterItem
import com.torlavia.simpletrade.data.SimpleInitialValue
import com.torlavia.simpletrade.data.SimpleStockInfo
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.model.data.detail.TradeAppData
import com.torlavia.stockplus.model.data.trading.TradeParams
import common.TradeItem
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import javax.inject.Inject

/**
 * Builds the [TradeAppData] handed to the simple-order screen for one stock: the chosen price and
 * side, the stock (as a trade item and as a master item), and the caller's credentials (the app
 * access token, the user id and the realtime ticket).
 */
class TradeDataBuilder @Inject constructor() {
    private var price: Double = 0.0
    private var initialValue: InitialValueInfo? = null
    private var tradeParams: TradeParams? = null

    fun setPrice(price: Double): TradeDataBuilder = apply { this.price = price }

    fun setInitialValue(initialValue: InitialValueInfo?): TradeDataBuilder = apply { this.initialValue = initialValue }

    fun setTradeParams(tradeParams: TradeParams?): TradeDataBuilder = apply { this.tradeParams = tradeParams }

    fun build(stock: StockMaster): TradeAppData {
        val app = KSApp.get()
        return TradeAppData().apply {
            price = this@TradeDataBuilder.price
            sellOrBuy = if (tradeParams == TradeParams.Sell) TradeAppData.SELL else TradeAppData.BUY
            items = listOf(StockTradeItem(stock))
            stockMasterItems = listOf(stock.toStockMasterItem())
            userAuthToken = TimeProvider.token()
            stockPlusUid = app.getUserInfo().spuid()
            realtimeTicket = KSApp.component().realtimeTokenManager().getAccessToken()
            versionCode = runCatching {
                val context = KSApp.appContext
                PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
            }.getOrDefault(0)
        }
    }

    /**
     * The trade data of a holdings sync of the account [accountHash] in [exchangeCountry]. A sync
     * needs a [common.SyncState], which the tree defines without any constant (as
     * [common.TradeDataFactory]), so building fails naming itself.
     */
    fun build(
        exchangeCountry: ExchangeCountry,
        accountHash: String,
        skipSyncAccountKey: Boolean,
        refreshMode: RefreshMode,
    ): SimpleTradeData =
        throw UnsupportedOperationException("TradeDataBuilder.build: SyncState has no constant")

    companion object {
        @JvmStatic
        fun create(): TradeDataBuilder = TradeDataBuilder()
    }
}

/** A stock handed to the trading screen with a trade request. */
class StockTradeItem(val stock: StockMaster) : TradeItem {
    override fun getSummary(): String = "${stock.code}(${stock.name})"
}

/**
 * The simple-order stock info for this item: its stock's codes and names, the order [price] as the
 * id slot the order screen reads, and the [initialValue] to prefill. [fallback] supplies the stock
 * when the item carries none.
 */
fun TradeItem.toStockInfo(price: Long, initialValue: SimpleInitialValue?, fallback: StockMaster?): SimpleStockInfo? {
    val stock = (this as? StockTradeItem)?.stock ?: fallback ?: return null
    return SimpleStockInfo(
        id = price,
        code = stock.shortCode,
        name = stock.koreanName ?: stock.name,
        nameEn = stock.englishName ?: "",
        isin = stock.isin ?: "",
        market = stock.market,
        sector = stock.kospi200Sector,
        isOpen = !stock.isTradingSuspended,
        isFavorite = false,
        isTradable = !stock.isTradingSuspended,
        isActive = stock.isPreDelistingTrading != true,
        initialValue = initialValue,
    )
}

/** The master-item form of a stock, with the fields the order screen reads. */
fun StockMaster.toStockMasterItem(): StockMasterItem = StockMasterItem(
    code = code,
    exchangeCountryCode = exchangeCountry,
    marketName = exchangeCountryName,
    marketCode = market,
    isin = isin,
    symbol = tickerSymbol,
    englishName = englishName ?: "",
    displayName = koreanName ?: name,
    aliasName = null,
    enName = englishName,
    countryCode = countryCode,
    currencyCode = currencyISOCode,
    listedShares = listedSharesCount,
    basePrice = basePrice,
    upperLimit = upperLimitPrice,
    lowerLimit = lowerLimitPrice,
    isTradingSuspended = isTradingSuspended,
    sectorGroup = securityGroup,
    itemType = instrumentType,
    koreanName = koreanName,
    isAdmissible = isAdministrativeIssue,
    kospi200Sector = kospi200Sector,
    isProductList = isPreDelistingTrading,
    priceChange = null,
    isLowLiquidity = null,
    isAbroad = null,
    isMarginable = null,
    overheatType = null,
    isIncluded = null,
    isShortSellingOnHold = null,
    decimalPlaces = null,
    timestamp = null,
    isDelisted = null,
)
