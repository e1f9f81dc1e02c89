package com.torlavia.stockplus.core.database.asset

import androidx.room.RoomDatabase
import common.AssetDao
import common.CrixMasterDao
import common.CurrencyDao
import common.ExchangeDao
import common.InfoIndexDao
import common.ListingDao
import common.MarketDao
import common.PairDao
import common.TradingDao

/**
 * Room generates the implementation; each abstract accessor below returns a DAO bound to this one
 * database instance.
 */
abstract class MasterDatabase : RoomDatabase() {

    /**
     * The flag lives in the companion so it survives across instances; nothing in this file resets
     * it to false.
     */
    companion object MigrationFlag {
        // Set to true once Room has run a destructive migration on this database
        var perfMetricEnabled = false
    }

    abstract fun crixMasterDao(): CrixMasterDao
    abstract fun assetDao(): AssetDao
    abstract fun pairDao(): PairDao
    abstract fun exchangeDao(): ExchangeDao
    abstract fun tradingDao() : TradingDao
    abstract fun currencyDao() : CurrencyDao
    abstract fun marketDao() : MarketDao
    abstract fun listingDao() : ListingDao
    abstract fun infoIndexDao(): InfoIndexDao
}
