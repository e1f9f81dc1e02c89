/*
 * Classifies assets into five quotation kinds and maps master records, favorite assets or realtime
 * asset info onto them. The master overload decides by runtime subclass, and the two asset
 * overloads decide by their AssetType value. Stock-typed inputs are split into Index or Stock by
 * their isIndex flag. Any unmatched input throws IllegalArgumentException.
 */
package com.torlavia.android.stock.model

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.AssetType
import realtime.AssetInfo
import common.FavoriteAsset
import o.ForexMaster
import app.FutureMaster
import common.Master
import app.StockMaster

enum class QuotationType {
    Stock, Index, Forex, Crix, Future;

    companion object{
        @JvmStatic
        fun fromMaster(master: Master) = when (master) {
            is StockMaster -> {
                if (master.isIndex) Index else Stock
            }
            is ForexMaster -> Forex
            is CrixMaster -> Crix
            is FutureMaster -> Future
            else -> throw IllegalArgumentException("invalid master")
        }
        @JvmStatic
        fun fromFavoriteAsset(asset: FavoriteAsset) = when (asset.master.assetType) {
            AssetType.Stock -> if (asset.isIndex) Index else Stock
            AssetType.Forex -> Forex
            // Both crypto-related asset types map to Crix.
            AssetType.Crix, AssetType.Cryptocurrency -> Crix
            AssetType.Future -> Future
            else -> throw IllegalArgumentException("invalid asset")
        }
        @JvmStatic
        fun fromFavoriteAsset(asset: AssetInfo) = when (asset.assetType) {
            AssetType.Stock -> if (asset.isIndex) Index else Stock
            AssetType.Forex -> Forex
            AssetType.Crix, AssetType.Cryptocurrency -> Crix
            AssetType.Future -> Future
            else -> throw IllegalArgumentException("invalid asset")
        }
    }
}
