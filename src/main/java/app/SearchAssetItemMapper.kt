/*
 * Converts assets into SearchAssetItem values for search results from two sources: local master
 * rows through Master.toSearchAssetItem, and server recommendation responses through one extension
 * per response subtype. Every response mapper sets isRemoteSource = true on its result, while the
 * master mapper does not set that flag. Enum fields that arrive as strings are parsed with valueOf
 * inside runCatching, so unknown or missing values become null (or UNKNOWN for futures) instead of
 * throwing. The private extensions at the bottom adapt master field names, and the
 * AssetNameFormatter extensions build stock display names from master fields.
 */
package app

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse
import common.Master
import app.StockMaster
import app.FutureMaster as FutureAsset
import o.ForexMaster as ForexAsset
import realtime.AssetNameFormatter

/**
 * Returns null for any Master subtype not matched below, so callers must drop nulls. For stocks,
 * eventLabel2 always ends up as an empty string because industry() always returns null, and
 * eventDetail1 repeats the short code.
 */
fun Master.toSearchAssetItem(): SearchAssetItem? {
    return when (this) {
        is StockMaster -> SearchAssetItem.Stock(
            code = code,
            shortCode = shortCode,
            name = AssetNameFormatter.toKoreanName(this),
            englishName = englishName,
            market = market(),
            exchangeCountry = exchangeCountry(),
            isIndex = isIndex,
            securityGroup = securityGroup(),
            eventLabel2 = this.industry() ?: "",
            eventDetail1 = this.shortCode
        )

        is StockMaster -> if (this.assetType() == AssetType.Forex) {
            SearchAssetItem.Forex(
                code = code,
                shortCode = shortCode,
                name = koreanName.orEmpty()
            )
        } else {
            SearchAssetItem.Stock(
                code = code,
                shortCode = shortCode,
                name = AssetNameFormatter.toGeneralKoreanName(this),
                englishName = englishName,
                market = this.market(),
                exchangeCountry = this.exchangeCountry(),
                isIndex = isIndex,
                securityGroup = this.securityGroup(),
                eventLabel2 = this.industry() ?: "",
                eventDetail1 = this.shortCode
            )
        }

        is StockMaster -> SearchAssetItem.Stock(
            code = code,
            shortCode = shortCode,
            name = AssetNameFormatter.toKoreanName(this),
            englishName = englishName,
            market = this.market(),
            exchangeCountry = this.exchangeCountry(),
            isIndex = isIndex,
            securityGroup = this.securityGroup(),
            eventLabel2 = this.industry() ?: "",
            eventDetail1 = this.shortCode
        )

        is ForexAsset -> SearchAssetItem.Forex(
            code = code,
            shortCode = shortCode,
            name = koreanName
        )

        is CrixMaster -> SearchAssetItem.Crix(
            code = code,
            shortCode = shortCode,
            name = koreanName,
            pair = pair
        )

        is FutureAsset -> SearchAssetItem.Future(
            code = code,
            shortCode = shortCode,
            name = koreanName,
            englishName = underlyingName,
            exchangeCountry = this.exchangeCountry(),
            market = market,
            underlyingAssetId = underlyingAssetId
        )

        else -> null
    }
}

/**
 * Only an exact securityType of "FOREX" produces a Forex item, whose shortCode reuses code. Every
 * other value, including null, takes the stock path.
 */
fun RecommendSearchResponse.Stock.toSearchAssetItem(): SearchAssetItem {
    return if (securityType == "FOREX") {
        SearchAssetItem.Forex(
            code = code,
            shortCode = code,
            name = koreanName,
        )
    } else {
        // valueOf matches constant names exactly and throws on a miss, and runCatching turns that
        // into null. A null market becomes an empty string first, which also misses, so market =
        // null gives parsedMarket = null. The parsed value feeds both the display name and the
        // market field, which keeps the two consistent.
        val parsedMarket = runCatching { Market.valueOf(market ?: "") }.getOrNull()
        val parsedExchangeCountry = runCatching { ExchangeCountry.valueOf(exchangeCountry ?: "") }.getOrNull()
        // Unlike the master mapping, eventDetail1 is left empty here rather than set to the short
        // code.
        SearchAssetItem.Stock(
            code = code,
            shortCode = shortCode,
            name = AssetNameFormatter.buildKoreanName(
                koreanName,
                parsedMarket,
                index,
                parsedExchangeCountry,
                shortCode
            ),
            englishName = englishName,
            market = parsedMarket,
            exchangeCountry = parsedExchangeCountry,
            isIndex = index,
            securityGroup = runCatching { SecurityGroup.valueOf(securityGroup ?: "") }.getOrNull(),
            eventLabel2 = "",
            eventDetail1 = "",
        )
    }.apply {
        // apply is attached to the whole if expression, so the flag is set on both the Forex
        // result and the Stock result.
        this.isRemoteSource = true
    }
}

/**
 * The response supplies a single code, which is used as both code and shortCode.
 */
fun RecommendSearchResponse.UStock.toSearchAssetItem(): SearchAssetItem.UStock {
    return SearchAssetItem.UStock(
        code = code,
        shortCode = code,
        name = name,
    ).apply {
        this.isRemoteSource = true
    }
}

/**
 * Unlike the stock mapper, an unparsable or missing exchangeCountry becomes
 * ExchangeCountry.UNKNOWN rather than null. Market is passed through unparsed.
 */
fun RecommendSearchResponse.Future.toSearchAssetItem(): SearchAssetItem.Future {
    return SearchAssetItem.Future(
        code = code,
        shortCode = shortCode,
        name = koreanName,
        englishName = englishName,
        exchangeCountry = runCatching { ExchangeCountry.valueOf(exchangeCountry ?: "") }
            .getOrDefault(ExchangeCountry.UNKNOWN),
        market = market,
        underlyingAssetId = underlyingAssetId
    ).apply {
        this.isRemoteSource = true
    }
}

/**
 * As with UStock, code doubles as shortCode.
 */
fun RecommendSearchResponse.Crix.toSearchAssetItem(): SearchAssetItem.Crix {
    return SearchAssetItem.Crix(
        code = code,
        shortCode = code,
        name = koreanName,
        pair = pair
    ).apply {
        this.isRemoteSource = true
    }
}

// The master rows above name some fields differently from the search item; these read them under
// the names the mapping uses.

/** The stock's market, parsed from the master row. */
private fun StockMaster.market(): Market = marketType

private fun StockMaster.securityGroup(): SecurityGroup = securityGroupType

/** The master row holds no industry, so the mapping falls back to an empty one. */
private fun StockMaster.industry(): String? = null

private fun StockMaster.assetType(): AssetType = assetType

/**
 * This extension gives a forex master's code as its short code.
 */
private val ForexAsset.shortCode: String
    get() = code

/**
 * A missing name becomes an empty string, so this extension always yields a non-null name.
 */
private val ForexAsset.koreanName: String
    get() = name.orEmpty()

/** A future is shown under its underlying asset's name, or its English name when it has none. */
private val FutureAsset.underlyingName: String
    get() = underlyingAssetName ?: englishName

private fun FutureAsset.exchangeCountry(): ExchangeCountry = resolveExchangeCountry()

/** A stock master's display name, built from its Korean name and short code. */
fun AssetNameFormatter.toKoreanName(master: StockMaster): String =
    buildKoreanName(master.koreanName, master.marketType, master.isIndex, master.exchangeCountryType, master.shortCode)

/**
 * Returns exactly the same string as toKoreanName for any master.
 */
fun AssetNameFormatter.toGeneralKoreanName(master: StockMaster): String = toKoreanName(master)
