package com.torlavia.stockplus.core.database.history

import android.content.Context
import androidx.room.Room
import o.HistoryDao
import o.HistoryMigrations
import o.ProviderMethod
import o.ResetDao

class HistoryDatabaseModule {
    @ProviderMethod
    fun provideHistoryDatabase(
        appContext: Context,
    ): StockplusHistoryDatabase {
        // Only the 31→32 step is registered, so an upgrade from any other older version has no
        // path and Room fails to open rather than wiping data. A downgrade drops and recreates
        // every table.
        return Room.databaseBuilder(
            appContext,
            StockplusHistoryDatabase::class.java,
            "stockplus_history"
        ).addMigrations(HistoryMigrations.MIGRATION_31_32)
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }

    @ProviderMethod
    fun provideResetDao(database: StockplusHistoryDatabase): ResetDao {
        return database.resetDao()
    }

    @ProviderMethod
    fun provideHistoryDao(database: StockplusHistoryDatabase): HistoryDao {
        return database.historyDao()
    }
}
