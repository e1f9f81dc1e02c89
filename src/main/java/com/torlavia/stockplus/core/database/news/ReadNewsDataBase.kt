/*
 * Room database whose only data accessor is the read-news DAO.
 */
package com.torlavia.stockplus.core.database.news

import androidx.room.RoomDatabase
import o.ReadNewsDao

abstract class ReadNewsDataBase : RoomDatabase() {
    abstract fun readNewsDao(): ReadNewsDao
}
