package com.torlavia.stockplus.core.database.history

import androidx.room.RoomDatabase
import o.HistoryDao
import o.ResetDao

/**
 * Room generates the implementation; each DAO getter is backed by this one database file.
 */
abstract class StockplusHistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
    abstract fun resetDao(): ResetDao
}
