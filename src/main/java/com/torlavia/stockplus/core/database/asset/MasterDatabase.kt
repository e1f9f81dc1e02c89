package com.torlavia.stockplus.core.database.asset

import androidx.room.RoomDatabase
import app.DetailHistoryDao
import app.FutureMasterQueries
import app.MarketScheduleDao
import app.StockMasterDao
import o.CrixMasterDao
import o.ForexMasterQueries
import o.IndexMasterInfoStore
import o.MarketStateInfoDao
import o.UnlistStockMasterDao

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

        /**
         * The migration that adds the index master table sets it: the new table starts empty, so
         * the masters are fetched again as after a destructive migration.
         */
        @JvmStatic
        fun setIndexMasterInfoMigrated(migrated: Boolean) {
            if (migrated) {
                perfMetricEnabled = true
            }
        }
    }

    abstract fun crixMasterDao(): CrixMasterDao
    abstract fun stockMasterDao(): StockMasterDao
    abstract fun forexMasterDao(): ForexMasterQueries
    abstract fun marketStateInfoDao(): MarketStateInfoDao
    abstract fun futureMasterDao() : FutureMasterQueries
    abstract fun unlistStockMasterDao() : UnlistStockMasterDao
    abstract fun businessDateMarketScheduleDao() : MarketScheduleDao
    abstract fun detailHistoryDao() : DetailHistoryDao
    abstract fun indexMasterInfoDao(): IndexMasterInfoStore
}
