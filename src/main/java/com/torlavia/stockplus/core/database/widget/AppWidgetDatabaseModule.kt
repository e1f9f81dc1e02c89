/*
 * Builds the app_widget Room database with a chain of migrations and provides its favorite-asset
 * DAO, which depends on that database.
 */
package com.torlavia.stockplus.core.database.widget

import android.content.Context
import androidx.room.Room
import o.AppWidgetFavoriteAssetDao as AppWidgetDao
import o.AppWidgetMigrations
import o.ProviderMethod

class AppWidgetDatabaseModule {
    @ProviderMethod
    fun provideAppWidgetDatabase(
        context: Context
    ): AppWidgetFavoriteAssetDatabase {
        // Room links the registered migrations by their start and end versions and runs them in
        // sequence, so each covered older version is upgraded step by step, and a gap makes
        // opening fail.
        return Room.databaseBuilder(
            context = context,
            klass = AppWidgetFavoriteAssetDatabase::class.java,
            name = "app_widget"
        ).addMigrations(AppWidgetMigrations.MIGRATION_1_2)
            .addMigrations(AppWidgetMigrations.MIGRATION_2_3)
            .addMigrations(AppWidgetMigrations.MIGRATION_3_4)
            .addMigrations(AppWidgetMigrations.MIGRATION_4_5)
            .addMigrations(AppWidgetMigrations.MIGRATION_5_6)
            .fallbackToDestructiveMigrationOnDowngrade() // Migration을 하위 버전으로 진행 시, 초기화 해주기 위함
            .build()
    }

    @ProviderMethod
    fun provideAppWidgetDao(database: AppWidgetFavoriteAssetDatabase): AppWidgetDao {
        return database.appWidgetDao()
    }
}
