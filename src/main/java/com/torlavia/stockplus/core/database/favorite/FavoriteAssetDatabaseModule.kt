/*
 * Builds the "favorite" Room database with four migrations registered. Its two DAO providers take
 * that built database as input and only return its accessors.
 */
package com.torlavia.stockplus.core.database.favorite

import android.content.Context
import androidx.room.Room
import o.BindingProvider
import realtime.FavoriteAssetDao
import o.Migrations as FavoriteAssetMigrations
import realtime.FavoriteGroupDao as FavoriteAssetOrderDao

class FavoriteAssetDatabaseModule {
    @BindingProvider
    fun provideDatabase(context: Context): FavoriteAssetDatabase {
        // On a downgrade, the database is wiped and recreated instead of failing. An upgrade that
        // no registered migration covers still fails.
        return Room.databaseBuilder(
            context,
            FavoriteAssetDatabase::class.java,
            "favorite"
        ).addMigrations(
            FavoriteAssetMigrations.migration1(),
            FavoriteAssetMigrations.migration2(),
            FavoriteAssetMigrations.migration3(),
            FavoriteAssetMigrations.migration4(),
        )
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }

    @BindingProvider
    fun provideAssetDao(database: FavoriteAssetDatabase): FavoriteAssetDao {
        return database.favoriteAssetDao()
    }

    @BindingProvider
    fun provideAssetOrderDao(database: FavoriteAssetDatabase): FavoriteAssetOrderDao {
        return database.favoriteAssetOrderDao()
    }
}
