/*
 * Provides a Room migration from version 1 to version 2 that creates integrated_search_history,
 * keyed by keyword, so each keyword has one row. IF NOT EXISTS makes the creation harmless when
 * the table is already present.
 */
package o

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SearchHistoryMigration {
    private val MIGRATION_1_2: Migration

    @JvmStatic
    val migration: Migration
        get() = MIGRATION_1_2

    init {
        MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `integrated_search_history` (\n`keyword` TEXT NOT NULL, \n`time_stamp` INTEGER NOT NULL, \nPRIMARY KEY(`keyword`)\n)")
            }
        }
    }
}
