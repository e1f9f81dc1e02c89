/*
 * Implements the Room database that holds two keyword search-history tables, theme_search_history
 * and integrated_search_history, each keyed by keyword and carrying a timestamp. createOpenHelper
 * builds a schema-version-2 RoomOpenHelper whose delegate creates, drops and validates both tables
 * and relays lifecycle events to the registered callbacks. The invalidation tracker watches the
 * same two tables. clearAllTables empties both tables in one transaction and then compacts the
 * file. The two DAO accessors each build their DAO lazily, and later callers share that one
 * instance.
 */
package com.torlavia.stockplus.core.database.history;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.IntegratedSearchHistoryDao;
import o.IntegratedSearchHistoryDaoImpl;
import o.SearchHistoryDao;
import o.SearchHistoryDao_Impl;

public final class StockplusHistoryDatabase_Impl extends StockplusHistoryDatabase {
	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// Version 2 is the schema version. The first hash passed after the delegate must equal the
		// one createAllTables writes into room_master_table, because RoomOpenHelper compares the
		// stored value with it on open to detect a schema mismatch.
		RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
			public final void createAllTables(SupportSQLiteDatabase database) {
				database.execSQL(
					"CREATE TABLE IF NOT EXISTS `theme_search_history` (`keyword` TEXT NOT NULL, `time_stamp` INTEGER " +
						"NOT NULL, PRIMARY KEY(`keyword`))");
				database.execSQL(
					"CREATE TABLE IF NOT EXISTS `integrated_search_history` (`keyword` TEXT NOT NULL, `time_stamp` " +
						"INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
				database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash " +
					"TEXT)");
				// INSERT OR REPLACE on the fixed id 42 keeps a single identity row, however often
				// this runs.
				database.execSQL(
					"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, " +
						"'304e7b4f0ff54deebcc20ec4bedede9f')");
			}

			public final void dropAllTables(SupportSQLiteDatabase database) {
				database.execSQL("DROP TABLE IF EXISTS `theme_search_history`");
				database.execSQL("DROP TABLE IF EXISTS `integrated_search_history`");
				// Callbacks hear of the destructive drop only after both tables are gone; a null
				// list means none were registered.
				if (StockplusHistoryDatabase_Impl.this.mCallbacks != null) {
					for (int i = 0, size = StockplusHistoryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
						(StockplusHistoryDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
					}
				}

			}

			public final void onCreate(SupportSQLiteDatabase database) {
				if (StockplusHistoryDatabase_Impl.this.mCallbacks != null) {
					for (int i = 0, size = StockplusHistoryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
						(StockplusHistoryDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
					}
				}

			}

			public final void onOpen(SupportSQLiteDatabase database) {
				// The handle is stored before the tracker is initialised and before callbacks run,
				// so both work against the opened database.
				StockplusHistoryDatabase_Impl.this.mDatabase = database;
				StockplusHistoryDatabase_Impl.this.internalInitInvalidationTracker(database);
				if (StockplusHistoryDatabase_Impl.this.mCallbacks != null) {
					for (int i = 0, size = StockplusHistoryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
						(StockplusHistoryDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
					}
				}

			}

			public final void onPreMigrate(SupportSQLiteDatabase database) {
				// Drops any full-text-search sync triggers before a migration runs, since they
				// would otherwise fire against tables that are being changed.
				DBUtil.dropFtsSyncTriggers(database);
			}

			public final void onPostMigrate(SupportSQLiteDatabase database) {

			}

			// Builds the expected layout of each table and compares it with what TableInfo.read
			// finds in the file. The first mismatch returns a failed result that shows the
			// expected and found forms, so the second table is checked only when the first one
			// passes.
			public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
				final HashMap<String, TableInfo.Column> columns1 = new HashMap<>(2);
				// A primary-key position of 1 for keyword and 0 for time_stamp encodes PRIMARY
				// KEY(`keyword`) from createAllTables; true marks each column NOT NULL.
				columns1.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
				columns1.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<>(0);
				final HashSet<TableInfo.Index> indices1 = new HashSet<>(0);
				final TableInfo info1 = new TableInfo("theme_search_history", columns1, foreignKeys1, indices1);
				final TableInfo read1 = TableInfo.read(database, "theme_search_history");
				if (!info1.equals(read1)) {
					return new RoomOpenHelper.ValidationResult(false,
						"theme_search_history(com.torlavia" +
							".stockplus.core.database.history.entity.ThemeSearchHistoryEntity).\n Expected:\n"
							+ info1 + "\n Found:\n" + read1);
				}
				final HashMap<String, TableInfo.Column> columns2 = new HashMap<>(2);
				columns2.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
				columns2.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
				final HashSet<TableInfo.Index> indices2 = new HashSet<>(0);
				final TableInfo info2 = new TableInfo("integrated_search_history", columns2, foreignKeys2, indices2);
				final TableInfo read2 = TableInfo.read(database, "integrated_search_history");
				if (!info2.equals(read2)) {
					return new RoomOpenHelper.ValidationResult(false,
						"integrated_search_history" +
							"(com.torlavia.stockplus.core.database.history.entity.IntegratedSearchHistoryEntity).\n " +
							"Expected:\n" + info2 + "\n Found:\n" + read2);
				}

				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "304e7b4f0ff54deebcc20ec4bedede9f", "b319a62c5608a5349263d1702bed4c86");

		// Registers the open helper as the SQLite callback, so create, open and upgrade events
		// reach the delegate above; the file is named by configuration.name.
		final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
		builder.name(configuration.name).callback(openHelper);
		return configuration.sqliteOpenHelperFactory.create(builder.build());
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		HashMap<String, String> shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> viewTables = new HashMap<>(0);
		// Only the two history tables are observed; no shadow tables or views are mapped.
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "theme_search_history",
			"integrated_search_history");
	}

	@Override
	public final void clearAllTables() {
		// Calls from the main thread are rejected before any row is touched.
		super.assertNotMainThread();
		SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
		try {
			// Both DELETEs share one transaction, so if either fails, endTransaction rolls both
			// back.
			super.beginTransaction();
			writableDatabase.execSQL("DELETE FROM `theme_search_history`");
			writableDatabase.execSQL("DELETE FROM `integrated_search_history`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// This runs in finally even after a failed delete. The FULL checkpoint folds the
			// write-ahead log into the main file, and VACUUM is skipped while an outer transaction
			// is still open because SQLite cannot vacuum inside one.
			writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!writableDatabase.inTransaction()) {
				writableDatabase.execSQL("VACUUM");
			}
		}
	}

	@Override
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
		// Maps each DAO interface to the converter classes it needs; both lists come from the DAO
		// implementation classes.
		map.put(SearchHistoryDao.class, SearchHistoryDao_Impl.emptyClassList());
		map.put(IntegratedSearchHistoryDao.class, IntegratedSearchHistoryDaoImpl.getRequiredConverters());
		return map;
	}

	@Override
	public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		return new HashSet<>();
	}

	@Override
	public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec>
		autoMigrationSpecs) {
		return new ArrayList<>();
	}

	@Override
	public final SearchHistoryDao themeSearchHistoryDao() {
		// In this double-checked locking, the volatile read lets later calls skip the lock, and
		// the second null check inside synchronized makes racing first callers share one instance.
		if (themeSearchHistoryDao != null) {
			return themeSearchHistoryDao;
		} else {
			synchronized (this) {
				if (themeSearchHistoryDao == null) themeSearchHistoryDao = new SearchHistoryDao_Impl(this);
				return themeSearchHistoryDao;
			}
		}
	}

	@Override
	public final IntegratedSearchHistoryDao integratedSearchHistoryDao() {
		if (integratedSearchHistoryDao != null) {
			return integratedSearchHistoryDao;
		} else {
			synchronized (this) {
				// Uses the same lazy pattern as themeSearchHistoryDao and locks on the same
				// monitor, this database.
				if (integratedSearchHistoryDao == null)
					integratedSearchHistoryDao = new IntegratedSearchHistoryDaoImpl(this);
				return integratedSearchHistoryDao;
			}
		}
	}

	/**
	 * Volatile, so a DAO assigned inside the synchronized block is fully visible to threads that
	 * read it without the lock.
	 */
	private volatile SearchHistoryDao themeSearchHistoryDao;

	private volatile IntegratedSearchHistoryDao integratedSearchHistoryDao;
}
