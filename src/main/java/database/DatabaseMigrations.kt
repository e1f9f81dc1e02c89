/*
 * Holds the Room schema migrations for a master database of listed and unlisted stocks, forex,
 * crypto pairs, futures and index info, from schema version 1 up to 13. Each step is a Migration
 * object whose migrate runs SQL on the SupportSQLiteDatabase it is handed. Room chains them when
 * an older installed file is opened, so each step assumes the schema the previous one left. The
 * 5→6 step also backfills its new columns through cursors, using HangulUtils and
 * parseExchangeCountry. The 11→12 step sets a flag on MasterDatabase.
 */
package database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torlavia.stockplus.core.database.asset.MasterDatabase
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.utils.HangulUtils

object DatabaseMigrations {
    /**
     * Room compares the schema left after a migration with the one its entities declare, so the
     * names, types, NOT NULL flags and keys written in these statements have to match them
     * exactly.
     */
    val MIGRATION_1_2 =
        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The id primary key allows one row per id. Later steps index code, fullCode and
                // isAvail and add searchCho to this table.
                database.execSQL(
                    "CREATE TABLE `unlistStockMaster` (\n" +
                        "  `id` INTEGER NOT NULL,\n" +
                        "  `code` TEXT NOT NULL,\n" +
                        "  `fullCode` TEXT NOT NULL,\n" +
                        "  `name` TEXT NOT NULL,\n" +
                        "  `prePrice` INTEGER NOT NULL,\n" +
                        "  `price` INTEGER NOT NULL,\n" +
                        "  `isAvail` INTEGER NOT NULL,\n" +
                        "  `isDelisted` INTEGER NOT NULL,\n" +
                        "  PRIMARY KEY(`id`)\n" +
                        ")",
                )
            }
        }

    val MIGRATION_2_3 =
        object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // With code as the primary key, a table holds one row per code. visitedAt takes
                // the SQLite CURRENT_TIMESTAMP default whenever an insert leaves it out.
                database.execSQL(
                    "CREATE TABLE `DetailHistory` (\n" +
                        "  `code` TEXT NOT NULL,\n" +
                        "  `type` INTEGER NOT NULL,\n" +
                        "  `visitedAt` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                        "  PRIMARY KEY(`code`)\n" +
                        ")",
                )
                // StockMaster and ForexMaster already exist at version 2. These indexes serve
                // lookups by market, exchange country and currency code.
                database.execSQL("CREATE INDEX index_StockMaster_market ON StockMaster(market)")
                database.execSQL("CREATE INDEX index_StockMaster_exchangeCountry ON StockMaster(exchangeCountry)")
                database.execSQL("CREATE INDEX index_ForexMaster_currencyCode ON ForexMaster(currencyCode)")
                // unlistStockMaster was created by the 1→2 step, so this line relies on that step
                // having run first.
                database.execSQL("CREATE INDEX index_unlistStockMaster_code ON unlistStockMaster(code)")
                database.execSQL("CREATE INDEX index_unlistStockMaster_fullCode ON unlistStockMaster(fullCode)")
                database.execSQL("CREATE INDEX index_unlistStockMaster_isAvail ON unlistStockMaster(isAvail)")
                database.execSQL("CREATE INDEX index_DetailHistory_type ON DetailHistory(type)")
            }
        }

    val MIGRATION_3_4 =
        object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given,
                // so every existing row gets 0.
                database.execSQL("ALTER TABLE StockMaster ADD COLUMN isMarketCaution INTEGER NOT NULL default 0")
            }
        }

    val MIGRATION_4_5 =
        object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Replaces StockMaster with stock_master. It creates the new table and its
                // indexes, copies every row, then drops the old table. This order keeps the data,
                // because the copy reads StockMaster before it is gone.
                database.execSQL(
                    "CREATE TABLE `stock_master` (\n" +
                        "    `code` TEXT NOT NULL, `exchangeCountry` TEXT, `market` TEXT, `isin` TEXT, `tickerSymbol` TEXT, `shortCode` TEXT NOT NULL,\n" +
                        "    `koreanName` TEXT,`englishName` TEXT,`countryCode` TEXT,`currencyISOCode` TEXT,`listedSharesCount` INTEGER,\n" +
                        "    `basePrice` REAL,`upperLimitPrice` REAL NOT NULL,`lowerLimitPrice` REAL NOT NULL,`isTradingSuspended` INTEGER NOT NULL,\n" +
                        "    `securityGroup` TEXT,`marketWarning` TEXT,`isAdministrativeIssue` INTEGER,`kospi200Sector` TEXT,\n" +
                        "    `isPreDelistingTrading` INTEGER,`valuationPrice` REAL,`isLowLiquidity` INTEGER,`isAbnormalRising` INTEGER,\n" +
                        "    `isMarketCaution` INTEGER,`shortTermOverHeating` TEXT,`decimalPlace` INTEGER,`isIndex` INTEGER NOT NULL,\n" +
                        "    `timestamp` INTEGER,`delisted` INTEGER,PRIMARY KEY(`code`)\n" +
                        ")",
                )
                // These indexes are built on the still-empty table, and the INSERT below fills
                // them as the rows arrive.
                database.execSQL("CREATE INDEX index_stock_master_short_code ON stock_master(shortCode)")
                database.execSQL("CREATE INDEX index_stock_master_market ON stock_master(market)")
                database.execSQL("CREATE INDEX index_stock_master_exchangeCountry ON stock_master(exchangeCountry)")
                // The two column lists pair up by position: 29 names in each, in the same order.
                // Adding or moving a name in one list without the other shifts every later value
                // into the wrong column. An old row with NULL in a column declared NOT NULL here
                // makes the INSERT fail with a constraint error, and the migration throws.
                database.execSQL(
                    """
                INSERT INTO stock_master(
                    code, exchangeCountry, market, isin, tickerSymbol, shortCode, koreanName, englishName, countryCode, currencyISOCode, 
                    listedSharesCount, basePrice, upperLimitPrice, lowerLimitPrice, isTradingSuspended, securityGroup, marketWarning, 
                    isAdministrativeIssue, kospi200Sector, isPreDelistingTrading, valuationPrice, isLowLiquidity, isAbnormalRising, 
                    isMarketCaution, shortTermOverHeating, decimalPlace, isIndex, timestamp,delisted) 
                SELECT 
                    code, exchangeCountry, market, isin, tickerSymbol, shortCode, koreanName, englishName, countryCode, currencyISOCode, 
                    listedSharesCount, basePrice, upperLimitPrice, lowerLimitPrice, isTradingSuspended, securityGroup, marketWarning, 
                    isAdministrativeIssue, kospi200Sector, isPreDelistingTrading, valuationPrice, isLowLiquidity, isAbnormalRising, 
                    isMarketCaution, shortTermOverHeating, decimalPlace, isIndex, timestamp,delisted
                FROM StockMaster
                """,
                )
                // Dropping the table also drops the StockMaster indexes created in the 2→3 step.
                database.execSQL("DROP TABLE StockMaster")
            }
        }

    val MIGRATION_5_6 =
        object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new columns are nullable without defaults, so existing rows hold NULL until
                // the loops below fill them.
                database.execSQL("ALTER TABLE stock_master ADD COLUMN searchCho TEXT")
                database.execSQL("ALTER TABLE stock_master ADD COLUMN exchangeCountryName TEXT")
                database.execSQL("ALTER TABLE ForexMaster ADD COLUMN searchCho TEXT")
                database.execSQL("ALTER TABLE unlistStockMaster ADD COLUMN searchCho TEXT")

                database.execSQL("CREATE INDEX index_stock_master_searchJaso ON stock_master(searchCho)")
                database.execSQL("CREATE INDEX index_stock_master_exchangeCountryName ON stock_master(exchangeCountryName)")
                database.execSQL("CREATE INDEX index_ForexMaster_searchJaso ON ForexMaster(searchCho)")
                database.execSQL("CREATE INDEX index_unlistStockMaster_searchJaso ON unlistStockMaster(searchCho)")

                // The query runs after the ALTER statements, and column indexes follow this SELECT
                // order: 0 is code, 1 is koreanName, 2 is exchangeCountry.
                val stockMasterCursor = database.query("SELECT code, koreanName, exchangeCountry FROM stock_master")
                // The null check skips the backfill for a table when query returns no cursor.
                stockMasterCursor?.let { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            val cv = ContentValues()
                            cv.put("searchCho", HangulUtils.getHangulInitialSound(cursor.getString(1)))
                            // parseExchangeCountry turns a NULL or unrecognised stored value into
                            // UNKNOWN, so this column is filled even for rows with a bad
                            // exchangeCountry.
                            cv.put("exchangeCountryName", parseExchangeCountry(cursor.getString(2)).countryName)
                            // Each row is updated by its primary key code, so every update touches
                            // exactly the row just read.
                            database.update("stock_master", CONFLICT_REPLACE, cv, "code=?", arrayOf(cursor.getString(0)))
                        } while (cursor.moveToNext())
                    }
                    // The cursor is closed only after the loop finishes normally.
                    cursor.close()
                }

                // ForexMaster only gains searchCho. Column 1 is name and column 0 is the code key.
                val forexMasterCursor = database.query("SELECT code, name FROM ForexMaster")
                forexMasterCursor?.let { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            val cv = ContentValues()
                            cv.put("searchCho", HangulUtils.getHangulInitialSound(cursor.getString(1)))
                            database.update("ForexMaster", CONFLICT_REPLACE, cv, "code=?", arrayOf(cursor.getString(0)))
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                }

                // unlistStockMaster is keyed by the integer id.
                val unlistStockMasterCursor = database.query("SELECT id, name FROM unlistStockMaster")
                unlistStockMasterCursor?.let { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            val cv = ContentValues()
                            cv.put("searchCho", HangulUtils.getHangulInitialSound(cursor.getString(1)))
                            // The id is read with getString and bound as text. SQLite applies the
                            // column's INTEGER affinity to the text operand when it compares, so
                            // the bound "5" matches the row whose id is 5.
                            database.update("unlistStockMaster", CONFLICT_REPLACE, cv, "id=?", arrayOf(cursor.getString(0)))
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                }
            }
        }

    val MIGRATION_6_7 =
        object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // crix master
                database.execSQL("DROP TABLE IF EXISTS CrixMaster")
                // trimIndent removes the shared leading indentation from the raw string, which
                // SQLite would otherwise simply ignore as whitespace.
                database.execSQL(
                    """
                CREATE TABLE `CrixMaster` (
                    `code` TEXT NOT NULL, 
                    `koreanName` TEXT NOT NULL,
                    `englishName` TEXT NOT NULL,
                    `pair` TEXT NOT NULL, 
                    `baseCurrencyCode` TEXT NOT NULL, 
                    `quoteCurrencyCode` TEXT NOT NULL, 
                    `baseCurrencyDecimalPlace` INTEGER NOT NULL, 
                    `quoteCurrencyDecimalPlace` INTEGER NOT NULL, 
                    `exchange` TEXT, 
                    `isTradingSuspended` INTEGER NOT NULL,  
                    `marketState` TEXT NOT NULL,  
                    `tradeStatus` TEXT NOT NULL,
                    `searchCho` TEXT,
                    PRIMARY KEY(`code`)
                )""".trimIndent(),
                )
                database.execSQL("CREATE INDEX index_crix_master_code ON CrixMaster(code)")
                // A composite index serves filters that start with koreanName and continue through
                // the listed columns in this order.
                database.execSQL("CREATE INDEX index_crix_master_search ON CrixMaster(koreanName, englishName, baseCurrencyCode, searchCho)")
            }
        }

    val MIGRATION_7_8 =
        object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both columns are nullable without defaults, so existing rows read NULL for them.
                database.execSQL("ALTER TABLE stock_master ADD COLUMN isInvestmentCaution INTEGER")
                database.execSQL("ALTER TABLE stock_master ADD COLUMN isShortSellingOverHeating INTEGER")
            }
        }

    val MIGRATION_8_9 =
        object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS turns the statement into a no-op if FutureMaster is already
                // present. That table keeps its own columns, and Room's schema check then decides
                // whether they are acceptable.
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `FutureMaster` (
                    `baseDate` TEXT NOT NULL, 
                    `koreanName` TEXT NOT NULL, 
                    `englishName` TEXT NOT NULL, 
                    `listingDate` TEXT, 
                    `delistingDate` TEXT, 
                    `upperLimit` REAL, 
                    `lowerLimit` REAL, 
                    `basePrice` REAL NOT NULL, 
                    `isTradingSuspended` INTEGER, 
                    `prevClosingPrice` REAL NOT NULL, 
                    `prevSettlementCount` INTEGER, 
                    `prevSettlementVolume` REAL, 
                    `timestamp` INTEGER NOT NULL, 
                    `code` TEXT NOT NULL, 
                    `exchangeCountry` TEXT, 
                    `type` TEXT, 
                    `sequentialNo` INTEGER, 
                    `productId` TEXT, 
                    `shortCode` TEXT NOT NULL, 
                    `shortEnglishName` TEXT, 
                    `shortKoreanName` TEXT, 
                    `underlyingAssetId` TEXT, 
                    `market` TEXT, 
                    `latestTradeDate` TEXT, 
                    `latestSettlementDate` TEXT, 
                    `settlementMonthCode` TEXT, 
                    `expirationDate` TEXT NOT NULL, 
                    `decimalPlace` INTEGER,
                    `eventPrice` REAL,
                    `tradeUnit` REAL,
                    `tradeMultiplier` REAL,
                    `atTheMoney` REAL,
                    `spreadTypeCode` TEXT,
                    `delayedMin` INTEGER NOT NULL, 
                    `zoneId` TEXT NOT NULL,
                    `searchCho` TEXT, 
                    PRIMARY KEY(`code`)
                )
                """.trimIndent(),
                )
                // IF NOT EXISTS on the indexes lets this step run without error when they already
                // exist.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_FutureMaster_code` ON `FutureMaster` (`code`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_FutureMaster_koreanName_englishName_searchCho` ON `FutureMaster` (`koreanName`, `englishName`, `searchCho`)")

                // The market primary key allows one row per market, with its opening time, closing
                // time and time zone stored as text.
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `BusinessDateMarketSchedule` (
                    `market` TEXT NOT NULL, 
                    `openingTime` TEXT NOT NULL, 
                    `closingTime` TEXT NOT NULL, 
                    `timeZone` TEXT NOT NULL, 
                    PRIMARY KEY(`market`)
                )
                """.trimIndent(),
                )
            }
        }

    val MIGRATION_9_10 =
        object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // listingDate is nullable, so existing CrixMaster rows get NULL.
                database.execSQL(
                    """
                    ALTER TABLE CrixMaster ADD COLUMN listingDate TEXT
                    """.trimIndent(),
                )
            }
        }

    val MIGRATION_10_11 =
        object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // underlyingAssetName is nullable, so existing FutureMaster rows get NULL.
                database.execSQL(
                    """
                    ALTER TABLE FutureMaster ADD COLUMN underlyingAssetName TEXT
                    """.trimIndent(),
                )
            }
        }

    val MIGRATION_11_12 =
        object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isClosingPriceOnly defaults to 0, so an insert that leaves it out still
                // satisfies NOT NULL. delayMinutes may stay NULL.
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `IndexMasterInfo` (
                    `code` TEXT NOT NULL, 
                    `delayMinutes` INTEGER, 
                    `isClosingPriceOnly` INTEGER NOT NULL default 0, 
                    PRIMARY KEY(`code`)
                )
                """.trimIndent(),
                )

                // The NOT NULL column needs its default of 0 here for SQLite to accept the ALTER,
                // and every existing stock row gets 0.
                database.execSQL(
                    """
                    ALTER TABLE stock_master ADD COLUMN isKosdaq150 INTEGER NOT NULL default 0
                    """.trimIndent(),
                )

                // The flag is set only after both statements above succeed, because a throw skips
                // this line. Room runs migrations only when upgrading an existing file, so a
                // database created fresh at a later version never sets it here.
                MasterDatabase.setIndexMasterInfoMigrated(true)
            }
        }

    val MIGRATION_12_13 =
        object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // instrumentType is nullable, so existing stock_master rows get NULL.
                database.execSQL(
                    """
                    ALTER TABLE stock_master ADD COLUMN instrumentType TEXT
                    """.trimIndent(),
                )
            }
        }

    // Unknown or missing country names map to ExchangeCountry.UNKNOWN.
    fun parseExchangeCountry(value: String?): ExchangeCountry =
        try {
            // A null stored value returns UNKNOWN without calling valueOf, which does not accept
            // null.
            if (value == null) {
                ExchangeCountry.UNKNOWN
            } else {
                // valueOf matches the exact constant name, case included. A string that differs
                // from a constant name only in letter case still fails.
                ExchangeCountry.valueOf(value)
            }
        } catch (e: Exception) {
            // valueOf throws IllegalArgumentException for a name that is not in the enum. The
            // broad catch maps that, and any other exception from this block, to UNKNOWN instead
            // of aborting the migration.
            ExchangeCountry.UNKNOWN
        }

    // The steps under the names MasterDatabaseModule registers them by: migrationN() is N to N+1.
    fun migration1(): Migration = MIGRATION_1_2

    /**
     * Each accessor returns the single object stored in its val, so repeated calls hand back the
     * same Migration instance.
     */
    fun migration2(): Migration = MIGRATION_2_3

    fun migration3(): Migration = MIGRATION_3_4

    fun migration4(): Migration = MIGRATION_4_5

    fun migration5(): Migration = MIGRATION_5_6

    fun migration6(): Migration = MIGRATION_6_7

    fun migration7(): Migration = MIGRATION_7_8

    fun migration8(): Migration = MIGRATION_8_9

    fun migration9(): Migration = MIGRATION_9_10

    fun migration10(): Migration = MIGRATION_10_11

    fun migration11(): Migration = MIGRATION_11_12

    /**
     * migration12 covers the last step, 12→13. A step added after it would follow the same naming
     * pattern.
     */
    fun migration12(): Migration = MIGRATION_12_13
}
