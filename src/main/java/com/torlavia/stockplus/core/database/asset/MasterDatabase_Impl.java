/*
 * Room database implementation for nine market and asset tables. createOpenHelper wraps
 * MasterDatabase_Impl$1 in a RoomOpenHelper, and that delegate calls back through the
 * package-private getCallbacks, setDatabase and initInvalidationTracker to reach RoomDatabase's
 * protected state. The invalidation tracker watches the same nine table names that clearAllTables
 * empties inside one transaction. Each DAO accessor lazily creates one instance per database,
 * using a volatile field and a second check under the database's monitor.
 */
package com.torlavia.stockplus.core.database.asset;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.MarketScheduleDao;
import app.MarketScheduleDaoImpl;
import o.CrixMasterDao;
import o.CrixMasterDao_Impl;
import app.DetailHistoryDao;
import app.DetailHistoryDao_Impl;
import o.ForexMasterDao;
import o.ForexMasterQueries;
import app.FutureMasterDao;
import app.FutureMasterQueries;
import o.IndexMasterInfoDao;
import o.IndexMasterInfoStore;
import o.MarketStateInfoDao;
import o.MarketStateInfoDaoImpl;
import app.StockMasterDao;
import app.StockMasterDaoImpl;
import o.UnlistStockMasterDao;
import o.UnlistStockMasterDao_Impl;

public final class MasterDatabase_Impl extends MasterDatabase {
  /**
   * Fields are volatile so the unlocked first read in each accessor sees a fully built DAO.
   */
  private volatile ForexMasterQueries cachedForexMasterDao;

  private volatile MarketStateInfoDao cachedMarketStateInfoDao;

  private volatile UnlistStockMasterDao cachedUnlistStockMasterDao;

  private volatile CrixMasterDao cachedCrixMasterDao;

  private volatile FutureMasterQueries cachedFutureMasterDao;

  private volatile DetailHistoryDao cachedDetailHistoryDao;

  private volatile MarketScheduleDao cachedBusinessDateMarketScheduleDao;

  private volatile IndexMasterInfoStore cachedIndexMasterInfoDao;

  private volatile StockMasterDao cachedStockMasterDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper invokes the delegate for create, open, migration and schema validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new MasterDatabase_Impl$1(this), "", "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the helper using the configured file name and the Room
    // callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names, or change notifications miss tables. No
    // shadow tables or views are registered.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MarketStateInfo","stock_master","ForexMaster","unlistStockMaster","CrixMaster","FutureMaster","DetailHistory","BusinessDateMarketSchedule","IndexMasterInfo");
  }

  @Override
  public final void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MarketStateInfo`");
      _db.execSQL("DELETE FROM `stock_master`");
      _db.execSQL("DELETE FROM `ForexMaster`");
      _db.execSQL("DELETE FROM `unlistStockMaster`");
      _db.execSQL("DELETE FROM `CrixMaster`");
      _db.execSQL("DELETE FROM `FutureMaster`");
      _db.execSQL("DELETE FROM `DetailHistory`");
      _db.execSQL("DELETE FROM `BusinessDateMarketSchedule`");
      _db.execSQL("DELETE FROM `IndexMasterInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file. VACUUM runs only outside a
      // transaction because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation requires, so Room can
    // check them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MarketStateInfoDao.class, MarketStateInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StockMasterDao.class, StockMasterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ForexMasterQueries.class, ForexMasterDao.requiredConverters());
    _typeConvertersMap.put(UnlistStockMasterDao.class, UnlistStockMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrixMasterDao.class, CrixMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FutureMasterQueries.class, FutureMasterDao.emptyClassList());
    _typeConvertersMap.put(DetailHistoryDao.class, DetailHistoryDao_Impl.emptyClassList());
    _typeConvertersMap.put(MarketScheduleDao.class, MarketScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IndexMasterInfoStore.class, IndexMasterInfoDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations are declared; version changes rely on
    // explicit migrations or destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Access to protected RoomDatabase state for the open-helper delegate, which is a separate class.
  List<? extends RoomDatabase.Callback> getCallbacks() {
    // May be null when no callbacks were configured; the delegate checks for that before
    // iterating.
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase database) {
    // Set in onOpen before the invalidation tracker is initialised on the same handle.
    mDatabase = database;
  }

  void initInvalidationTracker(SupportSQLiteDatabase database) {
    internalInitInvalidationTracker(database);
  }

  @Override
  public final ForexMasterQueries forexMasterDao() {
    // Fast path without locking. On a miss, the check is repeated under the monitor so two threads
    // never keep different instances.
    if (cachedForexMasterDao != null) {
      return cachedForexMasterDao;
    } else {
      synchronized(this) {
        if(cachedForexMasterDao == null) {
          // ForexMasterDao is the implementation stored behind the ForexMasterQueries interface
          // type.
          cachedForexMasterDao = new ForexMasterDao(this);
        }
        return cachedForexMasterDao;
      }
    }
  }

  @Override
  public final StockMasterDao stockMasterDao() {
    if (cachedStockMasterDao != null) {
      return cachedStockMasterDao;
    } else {
      synchronized(this) {
        if(cachedStockMasterDao == null) {
          cachedStockMasterDao = new StockMasterDaoImpl(this);
        }
        return cachedStockMasterDao;
      }
    }
  }

  @Override
  public final MarketStateInfoDao marketStateInfoDao() {
    if (cachedMarketStateInfoDao != null) {
      return cachedMarketStateInfoDao;
    } else {
      synchronized(this) {
        if(cachedMarketStateInfoDao == null) {
          cachedMarketStateInfoDao = new MarketStateInfoDaoImpl(this);
        }
        return cachedMarketStateInfoDao;
      }
    }
  }

  @Override
  public final UnlistStockMasterDao unlistStockMasterDao() {
    if (cachedUnlistStockMasterDao != null) {
      return cachedUnlistStockMasterDao;
    } else {
      synchronized(this) {
        if(cachedUnlistStockMasterDao == null) {
          cachedUnlistStockMasterDao = new UnlistStockMasterDao_Impl(this);
        }
        return cachedUnlistStockMasterDao;
      }
    }
  }

  @Override
  public final CrixMasterDao crixMasterDao() {
    if (cachedCrixMasterDao != null) {
      return cachedCrixMasterDao;
    } else {
      synchronized(this) {
        if(cachedCrixMasterDao == null) {
          cachedCrixMasterDao = new CrixMasterDao_Impl(this);
        }
        return cachedCrixMasterDao;
      }
    }
  }

  @Override
  public final FutureMasterQueries futureMasterDao() {
    if (cachedFutureMasterDao != null) {
      return cachedFutureMasterDao;
    } else {
      synchronized(this) {
        if(cachedFutureMasterDao == null) {
          // FutureMasterDao is the implementation stored behind the FutureMasterQueries interface
          // type.
          cachedFutureMasterDao = new FutureMasterDao(this);
        }
        return cachedFutureMasterDao;
      }
    }
  }

  @Override
  public final DetailHistoryDao detailHistoryDao() {
    if (cachedDetailHistoryDao != null) {
      return cachedDetailHistoryDao;
    } else {
      synchronized(this) {
        if(cachedDetailHistoryDao == null) {
          cachedDetailHistoryDao = new DetailHistoryDao_Impl(this);
        }
        return cachedDetailHistoryDao;
      }
    }
  }

  @Override
  public final MarketScheduleDao businessDateMarketScheduleDao() {
    if (cachedBusinessDateMarketScheduleDao != null) {
      return cachedBusinessDateMarketScheduleDao;
    } else {
      synchronized(this) {
        if(cachedBusinessDateMarketScheduleDao == null) {
          cachedBusinessDateMarketScheduleDao = new MarketScheduleDaoImpl(this);
        }
        return cachedBusinessDateMarketScheduleDao;
      }
    }
  }

  @Override
  public final IndexMasterInfoStore indexMasterInfoDao() {
    if (cachedIndexMasterInfoDao != null) {
      return cachedIndexMasterInfoDao;
    } else {
      synchronized(this) {
        if(cachedIndexMasterInfoDao == null) {
          // IndexMasterInfoDao is the implementation stored behind the IndexMasterInfoStore
          // interface type.
          cachedIndexMasterInfoDao = new IndexMasterInfoDao(this);
        }
        return cachedIndexMasterInfoDao;
      }
    }
  }
}
