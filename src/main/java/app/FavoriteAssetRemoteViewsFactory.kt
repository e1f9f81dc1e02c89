/*
 * Supplies the rows of a home-screen widget list of favorite assets. onDataSetChanged reads the
 * widget's stored setting for the widget id from the launching intent and, only when a user is
 * signed in and a group is set, reloads that group's assets. getViewAt then builds one row per
 * asset, using the font size, UI mode, group and background alpha saved by that same reload.
 * Prices, changes and volumes are formatted one way for coins (Crix), another for futures, and by
 * exchange country for the rest. Each row carries a fill-in intent naming the group, the asset,
 * its short code and every listed short code.
 */
package app

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.quotation.Change
import o.AppWidgetFavoriteAssetRepository as FavoriteAssetRepository
import o.ColorResolver
import o.PriceFormatter
import o.AppWidgetFavoriteAsset as FavoriteAsset
import o.AppWidgetSettingSource as WidgetSettingRepository
import shared.SessionManager
import realtime.AssetFormatter
import realtime.changeArrowRes

class FavoriteAssetRemoteViewsFactory(
    private val context: Context,
    intent: Intent,
    private val favoriteAssetRepository: FavoriteAssetRepository,
    private val widgetSettingRepository: WidgetSettingRepository,
    private val sessionManager: SessionManager,
) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Read once, on first use, from the intent extra; when the extra is absent this is
     * INVALID_APPWIDGET_ID and the setting lookup runs with that id.
     */
    private val appWidgetId: Int by lazy {
        intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        )
    }

    /**
     * The rows on screen: only onDataSetChanged fills it, and getCount and getViewAt read it, so
     * row positions index straight into this list.
     */
    private val assets: ArrayList<FavoriteAsset> = arrayListOf()
    /**
     * These four hold their defaults until the first reload that finds a setting; a later reload
     * that finds none empties the rows but leaves these values as they were.
     */
    private var uiMode: UiMode = UiMode.DARK
    private var useLargeFont: Boolean = true
    private var favoriteGroupId: Long = 0
    private var backgroundAlpha: Int = 0

    override fun onCreate() {}

    override fun onDataSetChanged() {
        val isLoggedIn = sessionManager.isLoggedIn()
        // Being signed out and a group id of -1 are both turned into a null setting, so every one
        // of these cases takes the same early return.
        val setting = widgetSettingRepository
            .getSetting(appWidgetId)
            ?.takeIf { isLoggedIn && it.favoriteGroupId != -1L }

        // With no usable setting the list is emptied, so getCount returns 0 and the widget shows
        // no rows.
        if (setting == null) {
            assets.clear()
            return
        }

        uiMode = setting.uiMode
        favoriteGroupId = setting.favoriteGroupId
        useLargeFont = setting.useLargeFontSize
        backgroundAlpha = setting.backgroundAlpha

        // Contents are replaced in place, so the list object the other methods read never changes.
        assets.clear()
        assets.addAll(favoriteAssetRepository.getAssets(favoriteGroupId))
    }

    override fun onDestroy() {}

    override fun getCount(): Int {
        return assets.size
    }

    /**
     * The layout follows the font setting; a position outside the list gets that layout with
     * nothing filled in.
     */
    override fun getViewAt(position: Int): RemoteViews {
        val layout: Int =
            if (useLargeFont) {
                R.layout.viewholder_widget_favorite_asset_large
            } else {
                R.layout.viewholder_widget_favorite_asset_small
            }
        val rv = RemoteViews(context.packageName, layout)
        if (position !in assets.indices) {
            return rv
        }
        val asset = assets[position]
        // A missing display name falls back to the Korean name, then to the short code, then to an
        // empty string.
        rv.setTextViewText(R.id.name, asset.name ?: asset.fallbackName)
        rv.setTextColor(R.id.name, ColorResolver.getPriceColor(uiMode, context))
        rv.setTextColor(R.id.acc_trade_volume, ColorResolver.getVolumeColor(uiMode, context))

        // A missing price is formatted as 0.0; coins use the formatter of their quote currency,
        // futures a signed number, and other assets the format of their country and quotation
        // type.
        val tradePrice = if (asset.assetType == AssetType.Crix) {
            PriceFormatter.shared.forMarket(MarketExchangeMapper.toExchange(asset.market))
                .formatPrice((asset.price?.toDouble() ?: 0.0), false)
        } else if (asset.assetType == AssetType.Future) {
            formatSigned(asset.price?.toDouble() ?: 0.0, asset.useFixedDecimals)
        } else {
            formatByCountry(
                asset.price?.toDouble() ?: 0.0,
                asset.country,
                QuotationType.of(asset),
            )
        }

        rv.setTextViewText(R.id.trade_price, tradePrice)
        // Longer prices get smaller text; for example "123,456,789.5" has 13 characters, so it is
        // drawn at 14dp in large rows and 7dp in small ones, while a 10-character price gets 16dp
        // or 9dp.
        rv.setTextViewTextSize(
            R.id.trade_price, TypedValue.COMPLEX_UNIT_DIP,
            if (useLargeFont) {
                when {
                    tradePrice.length > 12 -> 14f
                    tradePrice.length > 9 -> 16f
                    else -> 17f
                }
            } else {
                when {
                    tradePrice.length > 12 -> 7f
                    tradePrice.length > 9 -> 9f
                    else -> 11f
                }
            },
        )

        // A coin's volume uses the decimal scale its market formatter picks for the current price;
        // every other asset shows a whole number.
        val accTradeVolume = if (asset.assetType == AssetType.Crix) {
            val accTradeVolume = asset.accTradeVolume?.toDouble() ?: 0.0
            val forMarket = PriceFormatter.shared.forMarket(MarketExchangeMapper.toExchange(asset.market))
            accTradeVolume.formatDecimal(forMarket.toScale(asset.price?.toDouble() ?: 0.0))
        } else {
            (asset.accTradeVolume?.toDouble() ?: 0.0).formatDecimal(0)
        }
        rv.setTextViewText(R.id.acc_trade_volume, accTradeVolume)
        // For example a 13-character volume is drawn at 9dp in large rows, while in small rows
        // anything of 10 or more characters drops to 9dp.
        rv.setTextViewTextSize(
            R.id.acc_trade_volume, TypedValue.COMPLEX_UNIT_DIP,
            if (useLargeFont) {
                when {
                    accTradeVolume.length >= 19 -> 7f
                    accTradeVolume.length >= 13 -> 9f
                    else -> 12f
                }
            } else {
                when {
                    accTradeVolume.length >= 10 -> 9f
                    else -> 11f
                }
            },
        )

        val tradePriceDouble = asset.price?.toDouble() ?: 0.0
        val changeAmountDouble = asset.changeAmount?.toDouble() ?: 0.0
        // For a coin the previous price is rebuilt from the change: with price 100 and change 5 it
        // is 95 on a rise, 105 on a fall, and 100 otherwise; the formatter gets all three values.
        val changePrice = if (asset.assetType == AssetType.Crix) {
            val previousPrice = asset.changeStatus?.let {
                when {
                    it.isRise -> tradePriceDouble - changeAmountDouble
                    it.isFall -> tradePriceDouble + changeAmountDouble
                    else -> tradePriceDouble
                }
            } ?: tradePriceDouble
            PriceFormatter.shared.forMarket(MarketExchangeMapper.toExchange(asset.market))
                .formatChange(changeAmountDouble, tradePriceDouble, previousPrice)
        } else if (asset.assetType == AssetType.Future) {
            formatSigned(changeAmountDouble, asset.useFixedDecimals)
        } else {
            formatByCountry(changeAmountDouble, asset.country, QuotationType.of(asset))
        }
        rv.setTextViewText(R.id.change_price, changePrice)
        // Both row sizes shrink at the same lengths (7dp from 12 characters, 9dp from 10) and
        // differ only in the default, 12dp or 11dp.
        rv.setTextViewTextSize(
            R.id.change_price, TypedValue.COMPLEX_UNIT_DIP,
            if (useLargeFont) {
                when {
                    changePrice.length >= 12 -> 7f
                    changePrice.length >= 10 -> 9f
                    else -> 12f
                }
            } else {
                when {
                    changePrice.length >= 12 -> 7f
                    changePrice.length >= 10 -> 9f
                    else -> 11f
                }
            },
        )

        // The rate is multiplied by 100 before formatting with scale 2, so 0.0123 becomes 1.23 and
        // the row shows it followed by "%".
        val changeRate = ((asset.changeRate?.toDouble() ?: 0.0) * 100).formatDecimal(2)
        rv.setTextViewText(R.id.change_rate, "$changeRate%")

        // A missing change status counts as UNKNOWN; one color, picked from the status and UI
        // mode, tints the arrow and the price, change and rate texts.
        val change = asset.changeStatus ?: Change.UNKNOWN
        val color = ColorResolver.getChangeColor(uiMode, context, change)
        val icon = if (useLargeFont)
            ChangeIcons.getIconRes(change)
        else
            ChangeIcons.getSmallestIconRes(change)
        // With no arrow resource the arrow is INVISIBLE rather than GONE, so it still takes its
        // space and the texts beside it do not shift.
        if (icon != null) {
            rv.setViewVisibility(R.id.change, View.VISIBLE)
            rv.setImageViewResource(R.id.change, icon)
            rv.setInt(R.id.change, "setColorFilter", color)
        } else {
            rv.setViewVisibility(R.id.change, View.INVISIBLE)
        }

        rv.setTextColor(R.id.trade_price, color)
        rv.setTextColor(R.id.change_price, color)
        rv.setTextColor(R.id.change_rate, color)

        // The more transparent the background, the more opaque the divider, with a floor of 13/255.
        rv.setInt(
            R.id.divider,
            "setAlpha",
            ((100 - backgroundAlpha) / 100.0 * 0xFF).toInt().coerceAtLeast(0x0D),
        )
        // The divider drawable follows the UI mode: gray80 in dark mode, gray20 otherwise.
        rv.setImageViewResource(
            R.id.divider,
            if (uiMode == UiMode.DARK) R.drawable.bg_gray80 else R.drawable.bg_gray20,
        )

        // Besides this row's group, asset id and short code, the extras carry the short codes of
        // every listed asset in row order.
        val extras = Bundle().apply {
            putLong("favorite_group", favoriteGroupId)
            putLong("favorite_asset", asset.assetId)
            putString("shortCode", asset.shortCode)
            putStringArrayList(
                "short_code_list",
                ArrayList(assets.map { it.shortCode }),
            )
        }
        val fillInIntent = Intent().apply { putExtras(extras) }
        // Android merges this fill-in intent into the pending intent template set for the list, so
        // a tap on the row's root sends these extras.
        rv.setOnClickFillInIntent(R.id.root, fillInIntent)
        return rv
    }

    /**
     * Shown in a row's place while that row is still being built.
     */
    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.list_item_sp_app_widget_loading)
    }

    override fun getViewTypeCount(): Int {
        return 3
    }

    /**
     * Ids are row positions, so an id identifies a slot in the list, not a particular asset.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}

/** Whether a user is signed in (the widget shows no rows otherwise). */
private fun SessionManager.isLoggedIn(): Boolean = isLoggedIn

// The widget's rows are the stored widget assets; these read them under the names the rows use.

/** The group's assets the widget lists: the stored ones that are still listed. */
private fun FavoriteAssetRepository.getAssets(groupId: Long): List<FavoriteAsset> = findActiveByGroupId(groupId)

private val FavoriteAsset.name: String?
    get() = displayName

/** The name shown when the asset has no display name: its Korean name, else its short code. */
private val FavoriteAsset.fallbackName: String
    get() = koreanName ?: shortCode.orEmpty()

/**
 * The price, volume and change amount may each be null; getViewAt reads a missing one as 0.0.
 */
private val FavoriteAsset.price: Double?
    get() = tradePrice

private val FavoriteAsset.accTradeVolume: Double?
    get() = globalAccTradeVolume

private val FavoriteAsset.changeAmount: Double?
    get() = changePrice

private val FavoriteAsset.changeStatus: Change
    get() = change

private val FavoriteAsset.assetId: Long
    get() = id

private val FavoriteAsset.country
    get() = exchangeCountry

/** A future's price keeps its decimal places when the asset has any. */
private val FavoriteAsset.useFixedDecimals: Boolean
    get() = decimalPlace > 0

/** A coin's market code (for example "KRW-BTC"); other assets have none. */
private val FavoriteAsset.market: String
    get() = code ?: shortCode.orEmpty()

/** The quote currency a coin market trades in: the part of its market code before the dash. */
private object MarketExchangeMapper {
    // For example "KRW-BTC" gives "KRW" and "BTC-ETH" gives "BTC"; a code without a dash is
    // returned whole, and an empty code gives "KRW".
    fun toExchange(market: String): String = market.substringBefore('-').ifEmpty { "KRW" }
}

/** The price formatter, under the name the widget rows read it by. */
private val PriceFormatter.shared: PriceFormatter
    get() = this

/** The coin formatter of the market quoted in [quoteCurrency] (its decimals follow the price size). */
private fun PriceFormatter.forMarket(quoteCurrency: String): AssetFormatter =
    AssetFormatter.of(com.torlavia.stockplus.core.database.asset.model.CrixMaster(quoteCurrencyCode = quoteCurrency))

/** The asset's quotation type, as the price formats need it. */
private fun QuotationType.Companion.of(asset: FavoriteAsset): QuotationType = when (asset.assetType) {
    // Crix and Cryptocurrency share the Crix quotation; every other type that is not Forex or
    // Future counts as Index when the asset is an index, else as Stock.
    AssetType.Forex -> QuotationType.Forex
    AssetType.Crix, AssetType.Cryptocurrency -> QuotationType.Crix
    AssetType.Future -> QuotationType.Future
    else -> if (asset.isIndex) QuotationType.Index else QuotationType.Stock
}

/** A price of an asset of [country], with the decimals of its quotation [type]. */
private fun formatByCountry(value: Double, country: com.torlavia.stockplus.core.model.master.ExchangeCountry, type: QuotationType): String =
    value.formatQuotation(country, type)

/** A future's price or change: two decimals when the asset has decimals, else whole, with a minus when negative. */
private fun formatSigned(value: Double, useFixedDecimals: Boolean): String =
    common.formatDecimal(value, if (useFixedDecimals) 2 else 0)

private fun Double.formatDecimal(scale: Int): String = common.formatDecimal(this, scale)

/** The arrow of a change beside the price (the small rows use the same one). */
private object ChangeIcons {
    fun getIconRes(change: Change): Int? = changeArrowRes(change)

    fun getSmallestIconRes(change: Change): Int? = changeArrowRes(change)
}
