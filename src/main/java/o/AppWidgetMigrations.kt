/*
 * Defines the Room migrations that take a database from schema version 1 up to 6, each a Migration
 * object whose constructor gives its start and end version. Version 3 introduces the
 * AppWidgetFavoriteAsset table and fills it from the legacy favorite table. Version 4 rebuilds
 * that table to change one column's type, and versions 5 and 6 add columns with defaults. Each
 * step assumes the table shape left by the step before it, so the steps only hold when applied in
 * version order to the same database.
 */
package o

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppWidgetMigrations {
    // No schema change between version 1 and 2.
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The `no` column is an INTEGER primary key, which SQLite treats as an alias for the
            // rowid.
            database.execSQL("CREATE TABLE `AppWidgetFavoriteAsset` (\n" +
                "    `no` INTEGER NOT NULL,\n" +
                "    `id` INTEGER NOT NULL,\n" +
                "    `code` TEXT NOT NULL,\n" +
                "    `shortCode` TEXT NOT NULL,\n" +
                "    `koreanName` TEXT NOT NULL,\n" +
                "    `isIndex` INTEGER NOT NULL,\n" +
                "    `exchangeCountry` TEXT NOT NULL,\n" +
                "    `assetType` TEXT NOT NULL,\n" +
                "    `groupId` INTEGER NOT NULL, \n" +
                "    `tradePrice` REAL,\n" +
                "    `globalAccTradeVolume` INTEGER,\n" +
                "    `changePrice` REAL,\n" +
                "    `changeRate` REAL,\n" +
                "    `change` TEXT,\n" +
                "    PRIMARY KEY(`no`)\n" +
                ")")

            // The copy and the drop share one try block. If the insert throws, for example when
            // `favorite` does not exist, the drop is skipped and the exception is swallowed, so
            // the new table stays empty while the migration still returns normally.
            try {
                // Columns are mapped from the legacy snake_case names, e.g. shorten_code to
                // shortCode, current to tradePrice, volume to globalAccTradeVolume and gap_type to
                // change. `no` is not listed, so SQLite assigns each copied row a new rowid value,
                // starting at 1 in the empty table.
                database.execSQL(
                    "INSERT INTO AppWidgetFavoriteAsset(\n" +
                    "    id, code, shortCode, koreanName, isIndex, exchangeCountry, assetType, groupId, tradePrice, " +
                    "globalAccTradeVolume, \n" +
                    "    changePrice, changeRate, change) \n" +
                    "SELECT \n" +
                    "    id, code, shorten_code, kor_name, is_index, exchange_country, asset_type, group_id, current, " +
                    "volume, gap_price, \n" +
                    "    gap_rate, gap_type \n" +
                    "FROM favorite")

                database.execSQL("DROP TABLE favorite")
            } catch (e: Exception) {
            }
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE cannot change a column's type, so the table is renamed out of
            // the way and rebuilt. The only difference in the new definition is that
            // globalAccTradeVolume is REAL instead of INTEGER.
            database.execSQL("ALTER TABLE AppWidgetFavoriteAsset RENAME TO AppWidgetFavoriteAsset_old")

            database.execSQL("CREATE TABLE `AppWidgetFavoriteAsset` (\n" +
                "    `no` INTEGER NOT NULL,\n" +
                "    `id` INTEGER NOT NULL,\n" +
                "    `code` TEXT NOT NULL,\n" +
                "    `shortCode` TEXT NOT NULL,\n" +
                "    `koreanName` TEXT NOT NULL,\n" +
                "    `isIndex` INTEGER NOT NULL,\n" +
                "    `exchangeCountry` TEXT NOT NULL,\n" +
                "    `assetType` TEXT NOT NULL,\n" +
                "    `groupId` INTEGER NOT NULL, \n" +
                "    `tradePrice` REAL,\n" +
                "    `globalAccTradeVolume` REAL,\n" +
                "    `changePrice` REAL,\n" +
                "    `changeRate` REAL,\n" +
                "    `change` TEXT,\n" +
                "    PRIMARY KEY(`no`)\n" +
                ")")

            // As in the 2→3 step, the old table is dropped only after a successful copy. If the
            // copy throws, AppWidgetFavoriteAsset_old stays behind and the rebuilt table stays
            // empty.
            try {
                // Columns are copied under the same names. `no` is again left out, so rebuilt rows
                // get fresh rowid values rather than keeping their old ones.
                database.execSQL(
                    "INSERT INTO AppWidgetFavoriteAsset(\n" +
                    "    id, code, shortCode, koreanName, isIndex, exchangeCountry, assetType, groupId, tradePrice, " +
                    "globalAccTradeVolume, \n" +
                    "    changePrice, changeRate, change) \n" +
                    "SELECT \n" +
                    "    id, code, shortCode, koreanName, isIndex, exchangeCountry, assetType, groupId, tradePrice, " +
                    "globalAccTradeVolume, \n" +
                    "    changePrice, changeRate, change \n" +
                    "FROM AppWidgetFavoriteAsset_old")

                database.execSQL("DROP TABLE AppWidgetFavoriteAsset_old")
            } catch (e: Exception) {
            }
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // displayName is nullable, so existing rows read NULL. SQLite only allows a NOT NULL
            // column in ADD COLUMN when it has a non-null default, so every existing row reads
            // delisted as 0.
            database.execSQL("ALTER TABLE AppWidgetFavoriteAsset ADD COLUMN displayName TEXT")
            database.execSQL("ALTER TABLE AppWidgetFavoriteAsset ADD COLUMN delisted INTEGER NOT NULL DEFAULT 0")
        }
    }


    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The same rule as for delisted applies: the NOT NULL column needs DEFAULT 0, and
            // every pre-existing row gets a decimalPlace of 0.
            database.execSQL("ALTER TABLE AppWidgetFavoriteAsset ADD COLUMN decimalPlace INTEGER NOT NULL DEFAULT 0")
        }
    }
}
