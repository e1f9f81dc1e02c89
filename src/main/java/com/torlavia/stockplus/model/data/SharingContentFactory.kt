/*
 * Builds the text and link data that the app shares for stocks, forex rates, coins, futures, news
 * and disclosures. Each quote path fetches the latest day's quote, requests a short link from the
 * short-link API, and then joins the asset name, a price-and-change title, an optional detail line
 * and the link. It fetches the quote before the link, and if either step yields null the whole
 * message is null. News paths make no network call; they fill a ShareData directly. Every fixed
 * text fragment comes from decryptBlock or decryptChars in the companion, which share key state
 * set up when the companion loads.
 */
package com.torlavia.stockplus.model.data

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.realtime.RecentFuture
import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody
import com.torlavia.stockplus.model.data.share.ReferrerConstants
import com.torlavia.stockplus.model.data.share.ShareData
import common.AppScoped
import realtime.ShortLinkApi as AppsflyerApiService
import o.BlockCipherState
import o.CharCipherState
import o.ContextProvider
import app.CrixApi as CrixApiService
import com.torlavia.stockplus.model.data.CrixTradesDays as CrixDayTrade
import common.DateFormats
import common.ErrorLogger
import o.ForexMaster
import o.isFall
import app.FutureMaster
import common.Injected as InjectConstructor
import common.Master
import o.NumberFormatter as NumberFormats
import app.CountryPriceScale as PriceDecimals
import common.AssetPriceFormatter
import common.QuotationApiService
import o.ReflectionCache
import common.AppsflyerShortLinks as ShortLinkBodies
import common.StockDayTrade
import app.StockMaster
import o.TextViewFormatter as TextEllipsizer
import java.lang.reflect.Method
import java.math.RoundingMode
import java.net.URLEncoder
import java.util.Date

/**
 * One instance per app scope; it holds only the three injected services and keeps no per-call
 * state, so calls do not depend on each other.
 */
@AppScoped
class SharingContentFactory @InjectConstructor constructor(
    private val appsflyerApiService: AppsflyerApiService,
    private val quotationApiService: QuotationApiService,
    private val crixApiService: CrixApiService
) {

    suspend fun createStockShareMessage(
        stockMaster: StockMaster
    ): String? {
        // The same decryptBlock arguments yield the separator in all four quote builders, so every
        // message type splits its parts the same way.
        val separator = decryptBlock(1, intArrayOf(1643549021, 185079855)).intern()

        // The quote is fetched before the short link, so a missing quote returns null without
        // making a short-link request.
        val dayTrade = fetchStockDayTrade(stockMaster)
            ?: return null
        val shortLinkBody = fetchShortLinkBody(
            stockMaster as Master
        ) ?: return null

        val shareQuotationTitle = createStockShareQuotationTitle(
            stockMaster,
            dayTrade
        )

        // Index stocks leave out the volume and turnover line that
        // createStockShareQuotationMessage builds; other stocks place it between the title and the
        // link.
        return when (stockMaster.isIndex) {
            true -> "${stockMaster.name}$separator$shareQuotationTitle${separator}${shortLinkBody}"
            else -> createStockShareQuotationMessage(
                dayTrade
            ).let { shareQuotationMessage ->
                "${stockMaster.name}$separator$shareQuotationTitle$separator$shareQuotationMessage${separator}${shortLinkBody}"
            }
        }
    }

    suspend fun createForexShareMessage(forexMaster: ForexMaster): String? {
        val forex = fetchForexDayTrade(forexMaster)
            ?: return null
        val shortLinkBody = fetchShortLinkBody(forexMaster as Master) ?: return null

        val separator = decryptBlock(1, intArrayOf(1643549021, 185079855)).intern()
        val shareQuotationTitle = createForexShareQuotationTitle(forex)
        val shareQuotationMessage = createForexShareQuotationMessage(
            forex
        )
        return buildString {
            // A null forex name becomes an empty string rather than the text "null" that the
            // string template would otherwise produce.
            append(forexMaster.name ?: "")
            append(separator)
            append(shareQuotationTitle)
            append(separator)
            append(shareQuotationMessage)
            append(separator)
            append(shortLinkBody)
        }
    }

    suspend fun createCrixShareMessage(
        crixMaster: CrixMaster
    ): String? {
        val dayTrade = fetchCrixDayTrade(crixMaster) ?: return null
        val shortLinkBody = fetchShortLinkBody(crixMaster as Master) ?: return null

        val shareQuotationTitle = createCrixShareQuotationTitle(
            crixMaster,
            dayTrade
        )

        val shareQuotationMessage = createCrixShareQuotationMessage(
            crixMaster,
            dayTrade
        )

        val separator = decryptBlock(1, intArrayOf(1643549021, 185079855)).intern()

        // Coin messages join name, quote currency and symbol with their own tokens and then append
        // the title without the separator; only the later parts use it.
        return buildString {
            append(crixMaster.name)
            append(decryptChars(0, charArrayOf()).intern())
            append(crixMaster.currencyCode)
            append(decryptChars(0, charArrayOf()).intern())
            append(crixMaster.symbol)
            append(decryptChars(0, charArrayOf()).intern())
            append(shareQuotationTitle)
            append(separator)
            append(shareQuotationMessage)
            append(separator)
            append(shortLinkBody)
        }
    }

    suspend fun createFutureShareMessage(
        futureMaster: FutureMaster
    ): String? {
        val futureDayTrade = fetchFutureDayTrade(futureMaster)
            ?: return null
        val shortLinkBody = fetchShortLinkBody(
            futureMaster as Master
        ) ?: return null

        val separator = decryptBlock(1, intArrayOf(1643549021, 185079855)).intern()

        val shareQuotationTitle = createFutureShareQuotationTitle(
            futureMaster,
            futureDayTrade
        )

        // Futures get no detail line: the message is just name, title and link.
        return "${futureMaster.name}$separator$shareQuotationTitle$separator$shortLinkBody"
    }

    /**
     * 딥링크를 가진 단축 url 가져오기
     */
    private suspend fun fetchShortLinkBody(
        master: Master
    ): String? {
        // Coin links use a different link-type token from every other asset; that token goes into
        // the deep link between its prefix and the share code.
        val linkType = if (master is CrixMaster) {
            decryptBlock(10, intArrayOf())
        } else {
            decryptChars(0, charArrayOf())
        }.intern()
        // Stays empty when no context is available, and createShareLink then receives an empty
        // description.
        var description = ""
        return try {
            val name = if (master is CrixMaster) {
                // A coin's link title carries currency and symbol in addition to its share name,
                // so markets of the same coin in different currencies get distinct titles.
                master.shareName() +
                    decryptChars(0, charArrayOf()).intern() + master.currencyCode +
                    decryptChars(0, charArrayOf()).intern() + master.symbol +
                    decryptChars(0, charArrayOf()).intern()
            } else {
                master.shareName()
            }
            val appsflyerApiService = appsflyerApiService
            val deepLink = decryptBlock(12, intArrayOf()).intern() + linkType +
                decryptChars(0, charArrayOf()).intern() + master.shareCode()
            val title = decryptChars(0, charArrayOf()).intern() + name + decryptBlock(9, intArrayOf()).intern()
            if (ContextProvider.context() != null) {
                description = ContextProvider.context()!!.getString(R.string.share_detail_default_description)
            }
            // Only stocks and futures get a preview image. Other masters, and stocks on exchanges
            // that createStockShareImageUrl does not map, send a null image URL.
            val imageUrl = when (master) {
                is StockMaster -> createStockShareImageUrl(master)
                is FutureMaster -> createFutureShareImageUrl(master)
                else -> null
            }
            val requestBody: AppsflyerShortLinkBody = ShortLinkBodies.createShareLink(
                decryptBlock(9, intArrayOf()).intern(),
                deepLink,
                title,
                description,
                imageUrl
            )
            // The entire response body, read as UTF-8, is taken as the link text that is appended
            // to the message.
            String(appsflyerApiService.postShortLink(requestBody).bytes(), Charsets.UTF_8)
        } catch (e: Exception) {
            // Any failure in building the request or in the call is logged and turned into null,
            // so the public create method also returns null.
            ErrorLogger.log(e)
            null
        }
    }

    /**
     * 주식 공유 문구 만들기
     */
    private fun createStockShareQuotationTitle(
        stockMaster: StockMaster,
        data: StockDayTrade
    ): String {
        val quotationType = QuotationType.fromMaster(stockMaster as Master)
        // The number of price decimals depends on the exchange country, the price itself and the
        // quotation type, and the same count is passed to the formatter below.
        val priceDigits = PriceDecimals.quotationScale(stockMaster.exchangeCountry(), data.tradePrice, quotationType)
        val strPrefix =
            if (stockMaster.isIndex) "" else decryptBlock(3, intArrayOf(18786984, 1595217861)).intern()
        val strPrice = NumberFormats.format(data.tradePrice, priceDigits)
        val strUnit =
            if (stockMaster.exchangeCountry() == ExchangeCountry.KOREA || stockMaster.isIndex || stockMaster.priceUnit == null) {
                ""
            } else {
                "${stockMaster.priceUnit}${decryptChars(0, charArrayOf()).intern()}"
            }
        val direction =
            if ((data.change ?: Change.UNKNOWN).isFall()) {
                decryptBlock(1, intArrayOf(-1696345938, 1577441371)).intern()
            } else {
                decryptBlock(1, intArrayOf(1559095968, 1527577286)).intern()
            }
        val prevClosingPrice = data.prevClosingPrice
        // The rate is changePrice divided by prevClosingPrice, times 100. For example, 150 over
        // 10000 gives 1.5, which is passed to the formatter with 2 digits. A previous close of 0
        // gives a rate of 0 instead of dividing by zero.
        val rate = NumberFormats.format(
            (if (prevClosingPrice != 0.0) data.changePrice / prevClosingPrice else 0.0) * 100.0,
            2
        )

        return "${strPrefix}${decryptChars(0, charArrayOf()).intern()}${strPrice}${decryptChars(0, charArrayOf()).intern()}${strUnit}${decryptChars(0, charArrayOf()).intern()}${direction}${rate}${decryptBlock(2, intArrayOf(173665699, -104693534)).intern()}"
    }

    /**
     * 주식 공유 문구2 만들기
     */
    private fun createStockShareQuotationMessage(
        data: StockDayTrade
    ): String {
        // Volume is formatted with no decimals.
        val deposits = NumberFormats.format(data.accTradeVolume, 0)
        // Turnover is divided by one million before formatting, so 2,345,000,000 is shown as
        // 2,345.
        val trade = NumberFormats.format(data.accTradePrice / 1_000_000L, 0)
        return "${decryptBlock(4, intArrayOf(1654085414, -1304769897)).intern()}$deposits${decryptChars(0, charArrayOf()).intern()}$trade${decryptBlock(2, intArrayOf(-1630775833, -2072689953)).intern()}"
    }

    /**
     * 외환 공유 문구 만들기
     */
    private fun createForexShareQuotationTitle(
        data: RecentForex
    ): String {
        val strPrice =
            NumberFormats.format(data.getBasePrice(), 2)
        val direction =
            if (!data.getChange()
                    .isFall()
            ) {
                decryptBlock(1, intArrayOf(1559095968, 1527577286)).intern()
            } else {
                decryptBlock(1, intArrayOf(-1696345938, 1577441371)).intern()
            }
        val rate =
            NumberFormats.format(data.getChangeRate() * 100.0, 2)

        val strVolume = "${decryptBlock(3, intArrayOf(-356615373, -1996553782)).intern()}$strPrice${decryptChars(0, charArrayOf()).intern()}"
        val strRate = "$rate${decryptBlock(2, intArrayOf(173665699, -104693534)).intern()}"

        return "$strVolume$direction$strRate"
    }

    /**
     * 외환 공유 문구2 만들기
     */
    private fun createForexShareQuotationMessage(
        data: RecentForex
    ): String {
        // substring(5) drops the first five chars and the remaining dashes become slashes. For a
        // value shaped yyyy-MM-dd this leaves month and day joined by a slash.
        val strDate = data.getDate().substring(5).replace('-', '/')
        val strTime = data.getTime()
        val strRecurrenceCount = data.getRecurrenceCount()
        val strProvider = data.getProvider()
        return buildString {
            append(strDate)
            append(decryptChars(0, charArrayOf()).intern())
            append(strTime)
            append(decryptChars(0, charArrayOf()).intern())
            append(strRecurrenceCount)
            append(decryptChars(0, charArrayOf()).intern())
            append(strProvider)
            // The detail line ends with its own trailing token after the provider.
            append(decryptBlock(3, intArrayOf(1777952970, 977513590)).intern())
        }
    }

    private fun createCrixShareQuotationTitle(
        crixMaster: CrixMaster,
        data: CrixDayTrade
    ): String {
        // The formatter is chosen from the master, so coin prices follow the coin's own formatting
        // rules rather than a fixed digit count.
        val formatter = AssetPriceFormatter.from(crixMaster as Master)
        val strOpenPrice =
            formatter.formatPrice(
                data.tradePrice,
                false
            )
        val change =
            if (data.change.isFall()) {
                decryptBlock(1, intArrayOf(-1696345938, 1577441371)).intern()
            } else {
                decryptBlock(1, intArrayOf(1559095968, 1527577286)).intern()
            }

        // changeRate is a fraction times 100, rounded with HALF_UP to two places, so halves round
        // away from zero.
        val countPrice = formatter.formatDouble(
            data.changeRate * 100.0,
            2,
            RoundingMode.HALF_UP
        )

        return buildString {
            append(decryptChars(0, charArrayOf()).intern())
            append(strOpenPrice)
            append(decryptChars(0, charArrayOf()).intern())
            append(change)
            append(countPrice)
            append(decryptBlock(2, intArrayOf(173665699, -104693534)).intern())
        }
    }

    /**
     * This follows the coin title, except that it has no leading token before the price.
     */
    private fun createFutureShareQuotationTitle(
        futureMaster: FutureMaster,
        data: RecentFuture
    ): String {
        val formatter = AssetPriceFormatter.from(futureMaster as Master)
        val strOpenPrice =
            formatter.formatPrice(
                data.getTradePrice(),
                false
            )
        val change =
            if (data.getChange().isFall()) {
                decryptBlock(1, intArrayOf(-1696345938, 1577441371)).intern()
            } else {
                decryptBlock(1, intArrayOf(1559095968, 1527577286)).intern()
            }
        val countPrice =
            formatter.formatDouble(
                data.getChangeRate() * 100.0,
                2,
                RoundingMode.HALF_UP
            )
        return buildString {
            append(strOpenPrice)
            append(decryptChars(0, charArrayOf()).intern())
            append(change)
            append(countPrice)
            append(decryptBlock(2, intArrayOf(173665699, -104693534)).intern())
        }
    }

    private fun createCrixShareQuotationMessage(
        crixMaster: CrixMaster,
        data: CrixDayTrade
    ): String {
        val formatter = AssetPriceFormatter.from(crixMaster as Master)
        // The high price goes through the formatDouble overload, which also takes previous close,
        // trade price and currency. The low price uses the plain format call.
        val strHightPrice =
            formatter.formatDouble(
                data.highPrice,
                data.prevClosingPrice,
                data.tradePrice,
                crixMaster.currencyCode
            )
        val strLowPrice =
            formatter.format(
                data.lowPrice,
                false
            )

        return buildString {
            append(decryptBlock(4, intArrayOf(1654085414, -1304769897)).intern())
            append(strHightPrice)
            append(decryptChars(0, charArrayOf()).intern())
            append(strLowPrice)
        }
    }

    private fun createStockShareImageUrl(
        stockMaster: StockMaster
    ): String? {
        // The date part of the image URL is today's date in a pattern from decryptBlock, so the
        // URL changes daily.
        val date = DateFormats.format(
            Date(),
            decryptBlock(10, intArrayOf()).intern()
        )
        val country =
            when (stockMaster.exchangeCountry()) {
                ExchangeCountry.KOREA -> decryptChars(0, charArrayOf()).intern()
                ExchangeCountry.USA -> decryptChars(0, charArrayOf()).intern()
                ExchangeCountry.SHANGHAI -> decryptChars(0, charArrayOf()).intern()
                // Only four exchanges map to a country token. Any other exchange returns null, and
                // the stock is then shared without an image.
                ExchangeCountry.HONGKONG -> decryptBlock(51, intArrayOf()).intern()
                else -> {
                    return null
                }
            }
        val masterCode = stockMaster.masterCode
        return "$country${decryptChars(0, charArrayOf()).intern()}$masterCode${decryptBlock(10, intArrayOf()).intern()}$date"
    }

    private fun createFutureShareImageUrl(
        futureMaster: FutureMaster
    ): String {
        val date = DateFormats.format(
            Date(),
            decryptBlock(10, intArrayOf()).intern()
        )
        // US futures use one path token and all other futures use another.
        val futureType = if (futureMaster.exchangeCountry() == ExchangeCountry.USA) {
            decryptChars(0, charArrayOf()).intern()
        } else {
            decryptBlock(64, intArrayOf()).intern()
        }
        return "$futureType${decryptChars(0, charArrayOf()).intern()}${futureMaster.imageCode}${decryptBlock(10, intArrayOf()).intern()}$date"
    }

    private suspend fun fetchStockDayTrade(stockMaster: StockMaster): StockDayTrade? {
        val quotationApiService = quotationApiService
        val dayTradeList = try {
            // count = 1 asks for a single day. The result is a map keyed by stock code, so a reply
            // that lacks this code yields null.
            quotationApiService.getStockDayTrades(
                stockMaster.code,
                count = 1
            )
        } catch (e: Exception) {
            // API failures return null here without logging, unlike the coin fetch, which logs
            // them.
            return null
        }

        return try {
            // getOrNull(0) gives null for an empty list instead of throwing.
            dayTradeList[stockMaster.code]?.getOrNull(0)
        } catch (e: Exception) {
            return null
        }
    }

    private suspend fun fetchForexDayTrade(
        forexMaster: ForexMaster
    ): RecentForex? {
        val quotationApiService = quotationApiService
        val recentForex = try {
            quotationApiService.getRecentForexes(
                forexMaster.code
            )
        } catch (e: Exception) {
            return null
        }

        return try {
            recentForex.getOrNull(0)
        } catch (e: Exception) {
            return null
        }
    }

    private suspend fun fetchCrixDayTrade(
        crixMaster: CrixMaster
    ): CrixDayTrade? {
        val crixApiService = crixApiService
        val recentForex = try {
            crixApiService.getCrixTradesDays(
                crixMaster.code
            )
        } catch (e: Exception) {
            // Coin fetch failures are logged before returning null, in both the call and the read.
            ErrorLogger.log(e)
            return null
        }

        return try {
            recentForex.getOrNull(0)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return null
        }
    }

    private suspend fun fetchFutureDayTrade(
        futureMaster: FutureMaster
    ): RecentFuture? {
        val quotationApiService = quotationApiService
        val dayTradeList = try {
            quotationApiService.getRecentFutures(
                futureMaster.code
            )
        } catch (e: Exception) {
            return null
        }

        return try {
            dayTradeList.getOrNull(0)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * A disclosure is shared as a news item whose scheme is a fixed prefix followed by the id,
     * with no image.
     */
    fun createDisclosureDetailShareData(title: String, id: Long): ShareData {
        val prefix = decryptBlock(23, intArrayOf()).intern()
        return createNewsShareData(
            title,
            "$prefix$id",
            null
        )
    }

    fun createNewsShareData(
        title: String,
        newsId: Long,
        newsSection: String?,
        imageUrl: String? = null
    ): ShareData {
        // A null newsSection is written into the scheme as the text "null", because Kotlin string
        // templates print null that way.
        val scheme = "${decryptChars(0, charArrayOf()).intern()}${newsId}${decryptChars(0, charArrayOf()).intern()}${newsSection}"
        return createNewsShareData(
            title,
            scheme,
            imageUrl
        )
    }

    fun createNewsOnlyUrlShareData(title: String, url: String, imageUrl: String? = null): ShareData {
        // The URL is percent-encoded with the charset named by the decrypted value, so its own
        // separators do not split the scheme. The title is inserted unencoded.
        val encodedUrl = URLEncoder.encode(url, decryptChars(0, charArrayOf()).intern())
        val scheme = "${decryptBlock(29, intArrayOf()).intern()}${title}${decryptChars(0, charArrayOf()).intern()}${encodedUrl}"
        return createNewsShareData(
            title,
            scheme,
            imageUrl
        )
    }

    private fun createNewsShareData(
        title: String,
        scheme: String,
        imageUrl: String? = null
    ): ShareData {
        // Every news variant ends here. Android and iOS get the same execution params, and Android
        // also gets the market referrer params for news sharing.
        return ShareData().apply {
            setTitle(
                if (title.isNotEmpty()) {
                    // Titles over 30 chars are shortened by ellipsize(title, 30, 0); an empty
                    // title is replaced by a fixed fallback instead.
                    val shortTitle = if (title.length > 30) TextEllipsizer.ellipsize(title, 30, 0) else title
                    "$shortTitle${decryptChars(0, charArrayOf()).intern()}"
                } else {
                    decryptBlock(5, intArrayOf()).intern()
                }
            )
            val executionParams = "${decryptChars(0, charArrayOf()).intern()}$scheme"
            setButton(decryptBlock(10, intArrayOf()).intern())
            setScheme(scheme)
            setAndroidExecutionParams(executionParams)
            setAndroidMarketParams(ReferrerConstants.SHARING_NEWS.getUrlParams())
            // Image size is set to 300 by 200 only when an image URL is present and not empty;
            // otherwise no image fields are set.
            if (!imageUrl.isNullOrEmpty()) {
                setImageUrl(imageUrl)
                setImageWidth(300)
                setImageHeight(200)
            }
            setIosExecutionParams(executionParams)
        }
    }

    companion object {
        /**
         * methodName reads this array only once a name is longer than one char; with seed 0 it is
         * never indexed.
         */
        private val methodNameBytes = byteArrayOf()
        private var charCipherKey = 0L
        /**
         * This must be non-null before decryptBlock runs, because of the keys!! there; the
         * companion init below sets it before any call can reach decryptBlock.
         */
        private var blockCipherKeys: IntArray? = null

        init {
            // Runs when the companion is first loaded, so both keys are in place before any
            // decrypt call.
            initCipherKeys()
        }

        internal fun initCipherKeys() {
            blockCipherKeys = intArrayOf()
            charCipherKey = 1562500317304335978L
        }

        /**
         * Decodes a string constant stored as pairs of ints, keeping the first [length] chars.
         */
        private fun decryptBlock(length: Int, data: IntArray): String {
            // Each pair of ints at index and index+1 becomes four output chars written at index*2
            // through index*2+3, so output holds two chars per input int.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = blockCipherKeys
            if (keys != null) {
                keys = transformKeys(keys)
            }
            // The key array is transformed twice. One copy only sets the size of roundKeys, and
            // the other supplies the values copied into it.
            val roundKeys = IntArray(keys!!.size)
            var sourceKeys = blockCipherKeys
            if (sourceKeys != null) {
                sourceKeys = transformKeys(sourceKeys)
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // An int is split into its high and low 16 bits as chars, then joined again. For
                // example, 0x00010002 gives chars 1 and 2 and rebuilds as 65538, so left and right
                // equal the original ints.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scheduleKeys runs on roundKeys before the rounds and again after the block is
                // written out, so every block passes through it twice.
                BlockCipherState.scheduleKeys(roundKeys)
                // Each of the 16 rounds XORs left with its round key, derives a value from it
                // through the reflected method, and then moves right into left and the new value
                // into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        // Reflected methods are cached under fixed int ids. The first call loads
                        // the class and looks up the method; later calls reuse the cached Method.
                        var feistel = ReflectionCache.methods[-522361418]
                        if (feistel == null) {
                            val feistelClass = ReflectionCache.loadClass(287, 21, 17865.toChar()) as Class<*>
                            feistel = feistelClass.getMethod(
                                methodName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-522361418] = feistel
                        }
                        (feistel as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // This unwraps the exception thrown by the invoked method, so callers see
                        // the underlying error rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the swap from the last round and then XORs with entries 16 and 17,
                // so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.scheduleKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Nothing else inside the loop changes state.index; the reflected advance call
                // receives state and is what moves the loop on to the next pair.
                try {
                    var advance = ReflectionCache.methods[-917877453]
                    if (advance == null) {
                        val advanceClass = ReflectionCache.loadClass(1297, 4, 0.toChar()) as Class<*>
                        advance = advanceClass.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-917877453] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; the rest of output is dropped.
            return String(output, 0, length)
        }

        private fun transformKeys(keys: IntArray): IntArray {
            val transformed = IntArray(keys.size)
            for (index in keys.indices) {
                // Each key goes through the reflected transform one at a time, and any failure is
                // unwrapped and rethrown as in decryptBlock.
                transformed[index] = try {
                    var transform = ReflectionCache.methods[-762911441]
                    if (transform == null) {
                        val transformClass = ReflectionCache.loadClass(1049, 4, 64569.toChar()) as Class<*>
                        transform = transformClass.getMethod(methodName(0, 2, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-762911441] = transform
                    }
                    (transform as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return transformed
        }

        /**
         * Decodes a string constant stored as chars; the first four chars are dropped from the result.
         */
        private fun decryptChars(length: Int, data: CharArray): String {
            val state = CharCipherState()
            // The key passed to prepare is charCipherKey XORed with a fixed constant, while the
            // per-char decode below uses charCipherKey itself.
            val chars = CharCipherState.prepare(charCipherKey xor 0xaffb532e2249ab5eUL.toLong(), data, length)
            // The first four chars serve as a prefix key. Each later char is XORed with prefix
            // char index % 4, so index 9 uses chars[1] and offset 5.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charCipherKey
                try {
                    var decode = ReflectionCache.methods[886304751]
                    if (decode == null) {
                        val decodeClass = ReflectionCache.loadClass(1443, 4, 46078.toChar()) as Class<*>
                        decode = decodeClass.getMethod(
                            methodName(0, 0x26, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[886304751] = decode
                    }
                    // The decoded char overwrites its slot in place, and the following reflected
                    // call advances state.index.
                    chars[position] = (decode as Method).invoke(null, mixed, offset, key) as Char
                    var advance = ReflectionCache.methods[-789587392]
                    if (advance == null) {
                        val advanceClass = ReflectionCache.loadClass(1080, 10, 0.toChar()) as Class<*>
                        advance = advanceClass.getMethod(methodName(0, 0x27, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-789587392] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are cut off, so the result is four chars shorter than the
            // prepared array.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds the name of a decoder method from [methodNameBytes].
         */
        private fun methodName(seed: Byte, offset: Int, start: Short): String {
            // With start 0, reading begins at byte 4. With seed 0, size is 1, so the loop writes
            // one char from value and returns on its first pass.
            var index = 4 - start * 3
            val bytes = methodNameBytes
            var value = 104 - offset
            val size = seed * 4 + 1
            val nameBytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                nameBytes[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xFF maps negative bytes to char codes 128 to 255 rather than
                    // to negative values.
                    return String(CharArray(size) { (nameBytes[it].toInt() and 0xFF).toChar() })
                }
                // Each following char is the previous value plus the next byte of methodNameBytes,
                // so names are built from running sums.
                value += bytes[index]
                index++
                position = next
            }
        }
    }

}

// The masters' and quotes' values under the names this factory reads them by.

/** The quote currency the coin is priced in (e.g. KRW). */
private val CrixMaster.currencyCode: String
    get() = quoteCurrencyCode

/**
 * Futures are named by their Korean name in share messages and titles.
 */
private val FutureMaster.name: String
    get() = koreanName

/**
 * This is the exchange country that picks the futures image path in createFutureShareImageUrl.
 */
private fun FutureMaster.exchangeCountry(): ExchangeCountry = resolveExchangeCountry()

/** The code of the future's share image: its short code. */
private val FutureMaster.imageCode: String
    get() = shortCode

/**
 * This and the next two getters expose RecentFuture fields in the getter form that
 * createFutureShareQuotationTitle calls.
 */
private fun RecentFuture.getTradePrice(): Double = tradePrice

private fun RecentFuture.getChange(): Change = change

private fun RecentFuture.getChangeRate(): Double = changeRate
