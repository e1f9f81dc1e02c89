/*
 * Builds the app's one "master" Room database and hands each of its DAOs out for Dagger injection.
 * provideMasterDatabase is singleton-scoped, so every DAO provider below gets the same
 * MasterDatabase instance. The DAO providers have no scope, so each injection calls the database's
 * accessor again. MasterDatabaseCallback links Room wiping the tables to the MasterDatabase flag,
 * so other code can see that the master data is gone.
 */
package com.torlavia.stockplus.core.database.asset

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.DetailHistoryDao
import app.FutureMasterQueries
import app.MarketScheduleDao
import app.StockMasterDao
import database.DatabaseMigrations as AssetMigrations
import o.CrixMasterDao
import o.ForexMasterQueries
import o.IndexMasterInfoStore
import o.MarketStateInfoDao
import o.UnlistStockMasterDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MasterDatabaseModule {

    /**
     * Migrations 1 through 12 cover upgrades. The destructive fallback is on only when the stored
     * version is higher than the code's version. On an upgrade, a version step with no matching
     * migration makes Room fail on open instead of wiping the data.
     */
    @Provides
    @Singleton
    fun provideMasterDatabase(context: Context): MasterDatabase =
        Room.databaseBuilder(context, MasterDatabase::class.java, "master")
            .addMigrations(AssetMigrations.migration1())
            .addMigrations(AssetMigrations.migration2())
            .addMigrations(AssetMigrations.migration3())
            .addMigrations(AssetMigrations.migration4())
            .addMigrations(AssetMigrations.migration5())
            .addMigrations(AssetMigrations.migration6())
            .addMigrations(AssetMigrations.migration7())
            .addMigrations(AssetMigrations.migration8())
            .addMigrations(AssetMigrations.migration9())
            .addMigrations(AssetMigrations.migration10())
            .addMigrations(AssetMigrations.migration11())
            .addMigrations(AssetMigrations.migration12())
            .fallbackToDestructiveMigrationOnDowngrade()
            .addCallback(MasterDatabaseCallback())
            .build()

    @Provides
    fun provideUnlistStockMasterDao(db: MasterDatabase): UnlistStockMasterDao = db.unlistStockMasterDao()

    @Provides
    fun provideForexMasterDao(db: MasterDatabase): ForexMasterQueries = db.forexMasterDao()

    @Provides
    fun provideCrixMasterDao(db: MasterDatabase): CrixMasterDao = db.crixMasterDao()

    @Provides
    fun provideStockMasterDao(db: MasterDatabase): StockMasterDao = db.stockMasterDao()

    @Provides
    fun provideIndexMasterInfoDao(db: MasterDatabase): IndexMasterInfoStore = db.indexMasterInfoDao()

    @Provides
    fun provideFutureMasterDao(db: MasterDatabase): FutureMasterQueries = db.futureMasterDao()

    @Provides
    fun provideMarketStateInfoDao(db: MasterDatabase): MarketStateInfoDao = db.marketStateInfoDao()

    @Provides
    fun provideBusinessDateMarketScheduleDao(db: MasterDatabase): MarketScheduleDao = db.businessDateMarketScheduleDao()

    @Provides
    fun provideDetailHistoryDao(db: MasterDatabase): DetailHistoryDao = db.detailHistoryDao()

    /**
     * Room calls onDestructiveMigration after it has dropped and recreated every table, for
     * example on a downgrade here.
     */
    class MasterDatabaseCallback : RoomDatabase.Callback() {
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            // The flag is only ever set here, never cleared, so it stays true for the rest of the
            // process once the master tables have been emptied.
            MasterDatabase.perfMetricEnabled = true
        }
    }

}
