/*
 * Builds the read_news Room database and hands its DAO to callers that depend on it.
 */
package com.torlavia.stockplus.core.database.news

import android.content.Context
import androidx.room.Room
import o.ProviderMethod
import o.ReadNewsDao

class NewsDatabaseModule {
    @ProviderMethod
    fun provideReadNewsDatabase(
        context: Context
    ): ReadNewsDataBase {
        // No migration or fallback is registered, so any schema version change fails on open.
        return Room.databaseBuilder(
            context = context,
            klass = ReadNewsDataBase::class.java,
            name = "read_news"
        ).build()
    }

    @ProviderMethod
    fun provideNewsDao(
        database: ReadNewsDataBase
    ): ReadNewsDao {
        return database.readNewsDao()
    }
}
