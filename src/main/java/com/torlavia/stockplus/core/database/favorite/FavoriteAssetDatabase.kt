/*
 * Abstract Room database that hands out the favorite asset DAO and the group DAO, which is used
 * here as the order DAO.
 */
package com.torlavia.stockplus.core.database.favorite

import androidx.room.RoomDatabase
import realtime.FavoriteAssetDao
import realtime.FavoriteGroupDao as FavoriteAssetOrderDao

abstract class FavoriteAssetDatabase : RoomDatabase() {
    abstract fun favoriteAssetDao(): FavoriteAssetDao
    abstract fun favoriteAssetOrderDao(): FavoriteAssetOrderDao
}
