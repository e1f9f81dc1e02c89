/*
 * Room database for the app widget's favorite assets, exposing a single DAO accessor.
 */
package com.torlavia.stockplus.core.database.widget

import androidx.room.RoomDatabase
import o.AppWidgetFavoriteAssetDao as AppWidgetDao

abstract class AppWidgetFavoriteAssetDatabase : RoomDatabase() {
    abstract fun appWidgetDao(): AppWidgetDao

    companion object
}
