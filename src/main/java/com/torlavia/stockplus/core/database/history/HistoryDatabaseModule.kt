package com.torlavia.stockplus.core.database.history

import android.content.Context
import androidx.room.Room
import o.IntegratedSearchHistoryDao
import o.SearchHistoryMigration
import o.ProviderMethod
import o.SearchHistoryDao

class HistoryDatabaseModule {
    @ProviderMethod
    fun provideHistoryDatabase(
        appContext: Context,
    ): StockplusHistoryDatabase {
        // Only the 1→2 step is registered, so an upgrade from any other older version has no
        // path and Room fails to open rather than wiping data. A downgrade drops and recreates
        // every table.
        return Room.databaseBuilder(
            appContext,
            StockplusHistoryDatabase::class.java,
            "stockplus_history"
        ).addMigrations(SearchHistoryMigration.migration)
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }

    @ProviderMethod
    fun provideThemeSearchHistoryDao(database: StockplusHistoryDatabase): SearchHistoryDao {
        return database.themeSearchHistoryDao()
    }

    @ProviderMethod
    fun provideIntegratedSearchHistoryDao(database: StockplusHistoryDatabase): IntegratedSearchHistoryDao {
        return database.integratedSearchHistoryDao()
    }
}
