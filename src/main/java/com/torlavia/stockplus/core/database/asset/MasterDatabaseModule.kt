package com.torlavia.stockplus.core.database.asset

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import common.AssetDao
import database.DatabaseMigrations as AssetMigrations
import common.CrixMasterDao
import common.CurrencyDao
import common.ExchangeDao
import common.InfoIndexDao
import common.ListingDao
import common.MarketDao
import common.PairDao
import common.TradingDao
import dagger.Module
import dagger.Provides

@Module
class MasterDatabaseModule {

    /**
     * Migrations must chain contiguously from each shipped schema version to the current one. A
     * missing step throws on upgrade, since destructive fallback is enabled only for downgrades.
     */
    @Provides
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
    fun provideListingDao(db: MasterDatabase): ListingDao = db.listingDao()

    @Provides
    fun providePairDao(db: MasterDatabase): PairDao = db.pairDao()

    @Provides
    fun provideCrixMasterDao(db: MasterDatabase): CrixMasterDao = db.crixMasterDao()

    @Provides
    fun provideAssetDao(db: MasterDatabase): AssetDao = db.assetDao()

    @Provides
    fun provideInfoIndexDao(db: MasterDatabase): InfoIndexDao = db.infoIndexDao()

    @Provides
    fun provideTradingDao(db: MasterDatabase): TradingDao = db.tradingDao()

    @Provides
    fun provideMarketDao(db: MasterDatabase): MarketDao = db.marketDao()

    @Provides
    fun provideExchangeDao(db: MasterDatabase): ExchangeDao = db.exchangeDao()

    @Provides
    fun provideCurrencyDao(db: MasterDatabase): CurrencyDao = db.currencyDao()

    /**
     * Room calls onDestructiveMigration after dropping and recreating tables, here only reachable
     * through a downgrade.
     */
    class MasterDatabaseCallback : RoomDatabase.Callback() {
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            // Setting the companion flag lets other code detect that the master tables were wiped
            // and must be refilled.
            MasterDatabase.perfMetricEnabled = true
        }
    }

}
