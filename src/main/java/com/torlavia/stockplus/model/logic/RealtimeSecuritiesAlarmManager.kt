/*
 * Turns a trade push payload into a RealtimeTradeAlarmData, posts it on the default EventBus, then
 * applies its quantity and average price to a matching securities-holding group from
 * FavoriteAssetManager. handlePushData drives the flow, and parseAlarmData only converts the
 * string fields into typed values. An existing asset is updated or removed, while a BUY for an
 * unknown code builds a new asset through AssetFinder.
 */
package com.torlavia.stockplus.model.logic

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.RealtimeTradeAlarmData
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.withContext
import common.AppScoped as AppSingleton
import common.AssetFinder
import o.DateFormatter
import common.FavoriteAsset
import common.Injected as InjectConstructor
import o.Logger
import org.greenrobot.eventbus.EventBus

@AppSingleton
class RealtimeSecuritiesAlarmManager @InjectConstructor constructor(
    private val assetFinder: AssetFinder
) {
    suspend fun handlePushData(data: Map<String, String>) {
        Logger.debug("handlePushData(data=$data)")
        Logger.debug("handlePushData(rts_exchange_country=${data["rts_exchange_country"]})")
        val parsedData = try {
            // Only an rts_action of "trade", in any letter case, is parsed; any other action, or
            // an exception from parseAlarmData, gives null and ends the call before anything is
            // posted.
            data["rts_action"].takeIf { !it.isNullOrEmpty() && it.equals("trade", ignoreCase = true) }
                ?.let { parseAlarmData(data) }
        } catch (t: Throwable) {
            null
        } ?: return
        EventBus.getDefault().post(parsedData)
        val userGroup = FavoriteAssetManager
            .getGroups(PageGroupInterface.Type.SecuritiesHolding)
            .firstOrNull {
                // A payload without an exchange country matches any group with the same account
                // hash, and the first match wins.
                parsedData.rtsAccountHash == it.accountKey
                        && (parsedData.rtsExchangeCountry == null || parsedData.rtsExchangeCountry == it.exchangeCountry)
            } ?: return

        // The sync stamps are set even when no asset matches and the side is not BUY; then nothing
        // else changes, but the update event is still posted.
        userGroup.synchronizedAt = DateFormatter.format(Date())
        userGroup.synchronizedTimeStamp = System.currentTimeMillis() / 1000

        var asset = userGroup.favoriteAssetList.firstOrNull { it.stock.code == parsedData.rtsStockCode }
        // BigDecimal compareTo, unlike equals, treats "0" and "0.00" alike, so either one removes
        // the asset.
        if (asset != null) {
            // A quantity of zero means the holding no longer exists
            if (parsedData.rtsCalcQty.compareTo(BigDecimal.ZERO) == 0) {
                userGroup.favoriteAssetList.remove(asset)
            } else {
                asset.quantity = parsedData.rtsCalcQty.toDouble()
                asset.calcQuantity = parsedData.rtsCalcQty.toDouble()
                asset.avgPrice = parsedData.rtsCalcAvgPrice.toDouble()
            }
        } else if (parsedData.rtsSide == RealtimeTradeAlarmData.Side.BUY) {
            // The lookup runs on the finder's own dispatcher; if it finds nothing, the call
            // returns without posting the update event.
            withContext(assetFinder.dispatcher) {
                assetFinder.findAsset(parsedData.rtsStockCode)
            }?.let { found ->
                asset = FavoriteAsset(parsedData.rtsFavoriteStockId, found)
                asset!!.quantity = parsedData.rtsCalcQty.toDouble()
                asset!!.calcQuantity = parsedData.rtsCalcQty.toDouble()
                asset!!.avgPrice = parsedData.rtsCalcAvgPrice.toDouble()
                userGroup.favoriteAssetList.add(asset!!)
            } ?: return
        }


        EventBus.getDefault()
            .post(
                FavoriteAssetManager.FavoriteGroupUpdateRealtimeEvent(
                    parsedData.rtsAccountHash,
                    parsedData.rtsExchangeCountry
                )
            )

    }

    private fun parseAlarmData(data: Map<String, String>): RealtimeTradeAlarmData {
        val accountHash = data["rts_account_hash"]
        val rtsExchangeCountry = data["rts_exchange_country"]
        val rtsStockCode = data["rts_stock_code"] ?: ""
        // A present but non-numeric value makes the BigDecimal constructor throw
        // NumberFormatException, which handlePushData catches as a silent return.
        val rtsCalcAvgPrice = data["rts_calc_avg_price"]?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val rtsCalcQty = data["rts_calc_qty"]?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        // A missing or non-numeric id becomes -1; a missing quantity becomes zero, which removes
        // an existing holding.
        val rtsFavoriteStockId = data["rts_favorite_stock_id"]?.toLongOrNull() ?: -1L
        val rtsSide = RealtimeTradeAlarmData.Side.fromValue(data["rts_side"])
        return RealtimeTradeAlarmData(
            rtsAccountHash = accountHash,
            rtsExchangeCountry = rtsExchangeCountry,
            rtsStockCode = rtsStockCode,
            rtsCalcAvgPrice = rtsCalcAvgPrice,
            rtsCalcQty = rtsCalcQty,
            rtsFavoriteStockId = rtsFavoriteStockId,
            rtsSide = rtsSide
        )
    }
}
