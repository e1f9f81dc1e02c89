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

import internal.BusinessDateMarketScheduleDao;
import internal.BusinessDateMarketScheduleDao_Impl;
import internal.CrixMasterDao;
import internal.CrixMasterDao_Impl;
import internal.DetailHistoryDao;
import internal.DetailHistoryDao_Impl;
import internal.ForexMasterDao;
import internal.ForexMasterDao_Impl;
import internal.FutureMasterDao;
import internal.FutureMasterDao_Impl;
import internal.IndexMasterInfoDao;
import internal.IndexMasterInfoDao_Impl;
import internal.MarketStateInfoDao;
import internal.MarketStateInfoDao_Impl;
import internal.StockMasterDao;
import internal.StockMasterDao_Impl;
import internal.UnlistStockMasterDao;
import internal.UnlistStockMasterDao_Impl;

public final class MasterDatabase_Impl extends MasterDatabase {
  private volatile ForexMasterDao cachedForexMasterDao;

  private volatile MarketStateInfoDao cachedMarketStateInfoDao;

  private volatile UnlistStockMasterDao cachedUnlistStockMasterDao;

  private volatile CrixMasterDao cachedCrixMasterDao;

  private volatile FutureMasterDao cachedFutureMasterDao;

  private volatile DetailHistoryDao cachedDetailHistoryDao;

  private volatile BusinessDateMarketScheduleDao cachedBusinessDateMarketScheduleDao;

  private volatile IndexMasterInfoDao cachedIndexMasterInfoDao;

  private volatile StockMasterDao cachedStockMasterDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new MasterDatabase_Impl$1(this), "", "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MarketStateInfo","stock_master","ForexMaster","unlistStockMaster","CrixMaster","FutureMaster","DetailHistory","BusinessDateMarketSchedule","IndexMasterInfo");
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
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
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MarketStateInfoDao.class, MarketStateInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockMasterDao.class, StockMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForexMasterDao.class, ForexMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnlistStockMasterDao.class, UnlistStockMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrixMasterDao.class, CrixMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FutureMasterDao.class, FutureMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailHistoryDao.class, DetailHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDateMarketScheduleDao.class, BusinessDateMarketScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IndexMasterInfoDao.class, IndexMasterInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  List<RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase database) {
    mDatabase = database;
  }

  void initInvalidationTracker(SupportSQLiteDatabase database) {
    internalInitInvalidationTracker(database);
  }

  @Override
  public final ForexMasterDao forexMasterDao() {
    if (cachedForexMasterDao != null) {
      return cachedForexMasterDao;
    } else {
      synchronized(this) {
        if(cachedForexMasterDao == null) {
          cachedForexMasterDao = new ForexMasterDao_Impl(this);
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
          cachedStockMasterDao = new StockMasterDao_Impl(this);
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
          cachedMarketStateInfoDao = new MarketStateInfoDao_Impl(this);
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
  public final FutureMasterDao futureMasterDao() {
    if (cachedFutureMasterDao != null) {
      return cachedFutureMasterDao;
    } else {
      synchronized(this) {
        if(cachedFutureMasterDao == null) {
          cachedFutureMasterDao = new FutureMasterDao_Impl(this);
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
  public final BusinessDateMarketScheduleDao businessDateMarketScheduleDao() {
    if (cachedBusinessDateMarketScheduleDao != null) {
      return cachedBusinessDateMarketScheduleDao;
    } else {
      synchronized(this) {
        if(cachedBusinessDateMarketScheduleDao == null) {
          cachedBusinessDateMarketScheduleDao = new BusinessDateMarketScheduleDao_Impl(this);
        }
        return cachedBusinessDateMarketScheduleDao;
      }
    }
  }

  @Override
  public final IndexMasterInfoDao indexMasterInfoDao() {
    if (cachedIndexMasterInfoDao != null) {
      return cachedIndexMasterInfoDao;
    } else {
      synchronized(this) {
        if(cachedIndexMasterInfoDao == null) {
          cachedIndexMasterInfoDao = new IndexMasterInfoDao_Impl(this);
        }
        return cachedIndexMasterInfoDao;
      }
    }
  }
}
