/*
 * Declares the Room database that hands out the two search-history DAOs the history module
 * provides.
 */
package com.torlavia.stockplus.core.database.history

import androidx.room.RoomDatabase
import o.IntegratedSearchHistoryDao
import o.SearchHistoryDao

abstract class StockplusHistoryDatabase : RoomDatabase() {
    abstract fun themeSearchHistoryDao(): SearchHistoryDao
    abstract fun integratedSearchHistoryDao(): IntegratedSearchHistoryDao
}
