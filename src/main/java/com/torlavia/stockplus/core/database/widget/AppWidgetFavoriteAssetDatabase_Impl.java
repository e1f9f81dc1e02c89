/*
 * Sets up the Room-backed SQLite store that holds a single AppWidgetFavoriteAsset table at schema
 * version 6. createOpenHelper wraps a RoomOpenHelper delegate, whose callbacks create, drop,
 * validate and open that table, and hands it to the configured SupportSQLiteOpenHelper factory.
 * The same table name is registered with the InvalidationTracker, so observers are told when it
 * changes. The DAO is built lazily against this instance, and clearAllTables empties the table and
 * then compacts the database file.
 */
package com.torlavia.stockplus.core.database.widget;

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

import o.AppWidgetFavoriteAssetDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppWidgetFavoriteAssetDatabase_Impl extends AppWidgetFavoriteAssetDatabase {
  // Volatile so that the unsynchronized first read in appWidgetDao sees a DAO that another thread
  // has fully published inside the synchronized block.
  private volatile AppWidgetFavoriteAssetDao _appWidgetFavoriteAssetDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed here is the schema version that RoomOpenHelper compares with the on-disk
    // version to decide between create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // `no` is the only key and is autoincremented, while `id` carries no unique constraint or
        // index, so the schema allows several rows with the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppWidgetFavoriteAsset` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `code` TEXT NOT NULL, `shortCode` TEXT NOT NULL, `koreanName` TEXT NOT NULL, `displayName` TEXT, `isIndex` INTEGER NOT NULL, `assetType` TEXT NOT NULL, `exchangeCountry` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `tradePrice` REAL, `globalAccTradeVolume` REAL, `changePrice` REAL, `changeRate` REAL, `change` TEXT, `delisted` INTEGER NOT NULL, `decimalPlace` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, whose hash must equal the
        // first hash string passed to RoomOpenHelper below for an existing file to be accepted.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bcf0508bca2cd954fee75303b6a8b15')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on destructive migration; the callbacks are notified only after the table is gone,
        // so they see the emptied state.
        db.execSQL("DROP TABLE IF EXISTS `AppWidgetFavoriteAsset`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before user
        // callbacks run, so both can already reach the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migrations run; this schema declares no FTS
        // table, so normally nothing matches.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column lists name, SQL type, NOT NULL flag, primary-key position and default; `no`
        // is key position 1 and every other column is 0, and the six nullable columns must match
        // the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsAppWidgetFavoriteAsset = new HashMap<String, TableInfo.Column>(17);
        _columnsAppWidgetFavoriteAsset.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("shortCode", new TableInfo.Column("shortCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("koreanName", new TableInfo.Column("koreanName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("isIndex", new TableInfo.Column("isIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("assetType", new TableInfo.Column("assetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("exchangeCountry", new TableInfo.Column("exchangeCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("tradePrice", new TableInfo.Column("tradePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("globalAccTradeVolume", new TableInfo.Column("globalAccTradeVolume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("changePrice", new TableInfo.Column("changePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("changeRate", new TableInfo.Column("changeRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("change", new TableInfo.Column("change", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("delisted", new TableInfo.Column("delisted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetFavoriteAsset.put("decimalPlace", new TableInfo.Column("decimalPlace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppWidgetFavoriteAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppWidgetFavoriteAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppWidgetFavoriteAsset = new TableInfo("AppWidgetFavoriteAsset", _columnsAppWidgetFavoriteAsset, _foreignKeysAppWidgetFavoriteAsset, _indicesAppWidgetFavoriteAsset);
        final TableInfo _existingAppWidgetFavoriteAsset = TableInfo.read(db, "AppWidgetFavoriteAsset");
        // Any difference in columns, types, nullability or key position fails validation, and the
        // message prints both the expected and the found layout so the mismatch can be compared.
        if (!_infoAppWidgetFavoriteAsset.equals(_existingAppWidgetFavoriteAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "AppWidgetFavoriteAsset(com.torlavia.stockplus.core.database.widget.entity.AppWidgetFavoriteAsset).\n"
                  + " Expected:\n" + _infoAppWidgetFavoriteAsset + "\n"
                  + " Found:\n" + _existingAppWidgetFavoriteAsset);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9bcf0508bca2cd954fee75303b6a8b15", "1521d059cc4698798cc54fe5561c883e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables to map, so only writes to AppWidgetFavoriteAsset
    // invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppWidgetFavoriteAsset");
  }

  @Override
  public final void clearAllTables() {
    // Checked first because the delete, checkpoint and VACUUM all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppWidgetFavoriteAsset`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the delete succeeded, so the checkpoint and compaction below are
      // attempted even after a failure.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM, so the
      // reclaimed space covers the deleted rows.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when a caller still holds an outer
      // transaction the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO class; the converter list comes from the DAO's companion, and Room checks
    // that each listed converter is available.
    _typeConvertersMap.put(AppWidgetFavoriteAssetDao.class, AppWidgetFavoriteAssetDao.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so upgrades rely only on the migrations supplied through
    // the configuration.
    return new ArrayList<>();
  }

  @Override
  public final AppWidgetFavoriteAssetDao appWidgetDao() {
    // Fast path without locking; once set, the field is never cleared, so later calls return the
    // same DAO.
    if (_appWidgetFavoriteAssetDao != null) {
      return _appWidgetFavoriteAssetDao;
    } else {
      synchronized(this) {
        // Second check under the lock stops two threads that both saw null from each building
        // their own DAO.
        if(_appWidgetFavoriteAssetDao == null) {
          _appWidgetFavoriteAssetDao = new AppWidgetFavoriteAssetDao(this);
        }
        return _appWidgetFavoriteAssetDao;
      }
    }
  }
}
