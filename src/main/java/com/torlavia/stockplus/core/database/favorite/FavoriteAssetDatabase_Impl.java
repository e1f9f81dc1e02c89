/*
 * Supplies the Room database implementation for two tables, FavoriteGroup and FavoriteAsset.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema, and the other overrides give Room its invalidation tracker, table clearing, converter
 * map and lazily built DAOs. Schema validation builds expected TableInfo descriptions and compares
 * them with what TableInfo.read finds in the file. Some column and index names used there are
 * produced at run time by decryptString, which runs a 16-round routine over two-character blocks.
 * Its round and step methods are found by reflection through roundMethod and stepMethod and kept
 * in ReflectionCache.
 */
package com.torlavia.stockplus.core.database.favorite;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import realtime.FavoriteAssetDao;
import app.FavoriteAssetDaoImpl;
import realtime.FavoriteGroupDao;
import internal.FavoriteGroupDaoImpl;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Room calls createOpenHelper while it builds the database; both DAO fields stay null until their
 * getter is first called.
 */
public final class FavoriteAssetDatabase_Impl extends FavoriteAssetDatabase {
  // Table used to build the name of the reflectively looked-up round method.
  private static final byte[] NAME_TABLE = {};

  /**
   * Fourth argument of the second half-round call in decryptString, the call that replaces
   * block[0].
   */
  private static final char SECOND_ROUND_KEY = '\ua753';

  /**
   * XORed with the long constant and cut to its low 16 bits by the char cast to form the additive
   * term of the right-hand mix in each round.
   */
  private static final char SECOND_MIX_KEY = '\u2696';

  /**
   * XORed with the same long constant and cut to 16 bits to form the additive term of the
   * left-hand mix in each round.
   */
  private static final char FIRST_MIX_KEY = '\ucd71';

  /**
   * Fourth argument of the first half-round call in decryptString, the call that replaces
   * block[1].
   */
  private static final char FIRST_ROUND_KEY = '\u1ec9';

  /**
   * Volatile so that the unlocked null check in favoriteAssetOrderDao sees an instance fully
   * published by another thread's synchronized block.
   */
  private volatile FavoriteGroupDao _favoriteGroupDao;

  /**
   * Cached FavoriteAssetDao, published under the same double-checked pattern as the group DAO.
   */
  private volatile FavoriteAssetDao _favoriteAssetDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares the version 5 given to the delegate with the stored version to
    // choose between creating, migrating or only validating the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // The NOT NULL flags and column types here must match the arguments given in
        // onValidateSchema, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteGroup` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `order` INTEGER NOT NULL, `exchangeCountry` TEXT, `securityFirmKey` TEXT, `accountKey` TEXT, `commissionRate` REAL NOT NULL, `synchronizedTimeStamp` INTEGER NOT NULL, `synchronizedAt` TEXT, `realtimeSyncEnabled` INTEGER NOT NULL, `syncNumber` INTEGER NOT NULL, `displayName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteGroup_type` ON `FavoriteGroup` (`type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteAsset` (`id` INTEGER NOT NULL, `alarmOn` INTEGER NOT NULL, `memoOn` INTEGER NOT NULL, `avgBuyPrice` REAL NOT NULL, `buyQty` REAL NOT NULL, `asset` TEXT, `groupId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `code` TEXT, `exchangeCountry` TEXT, `isKosdaq` INTEGER NOT NULL, `isIndex` INTEGER NOT NULL, `isETForETN` INTEGER NOT NULL, `delisted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteAsset_groupId` ON `FavoriteAsset` (`groupId`)");
        // Room keeps its schema identity hash in row 42 of room_master_table; INSERT OR REPLACE
        // keeps a single row there.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4aa42b8fda85a2d56e4c8bd7fb4c26b')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive migration: both tables are dropped before the registered callbacks
        // get onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `FavoriteGroup`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteAsset`");
        // The callback list can be null, so each loop over it is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker so the tracker works on this
        // open connection, and before the user onOpen callbacks so they can already query through
        // it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room removes FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Expected columns keyed by name. Each Column takes name, SQL type, notNull and
        // primary-key position (1 for the key, 0 otherwise). The capacity of 13 matches the
        // thirteen columns created for FavoriteGroup.
        final HashMap<String, TableInfo.Column> _columnsFavoriteGroup = new HashMap<String, TableInfo.Column>(13);
        _columnsFavoriteGroup.put("", new TableInfo.Column("", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A one-slot array serves as the out parameter of decryptString. The first argument is how
        // many decoded chars to keep, and the interned result becomes a map key.
        final Object[] _columnKeyHolder = new Object[1];
        decryptString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, new char[]{}, _columnKeyHolder);
        final String _columnKey = ((String) _columnKeyHolder[0]).intern();
        final Object[] _columnNameHolder = new Object[1];
        // The column name stored in the Column is decoded separately from its map key.
        decryptString(View.MeasureSpec.getMode(0) + 4, new char[]{}, _columnNameHolder);
        final String _columnName = ((String) _columnNameHolder[0]).intern();
        _columnsFavoriteGroup.put(_columnKey, new TableInfo.Column(_columnName, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("exchangeCountry", new TableInfo.Column("exchangeCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("securityFirmKey", new TableInfo.Column("securityFirmKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("accountKey", new TableInfo.Column("accountKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("commissionRate", new TableInfo.Column("commissionRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("synchronizedTimeStamp", new TableInfo.Column("synchronizedTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("synchronizedAt", new TableInfo.Column("synchronizedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("realtimeSyncEnabled", new TableInfo.Column("realtimeSyncEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("syncNumber", new TableInfo.Column("syncNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteGroup.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteGroup = new HashSet<TableInfo.Index>(1);
        final Object[] _indexColumnHolder = new Object[1];
        // The single column of index_FavoriteGroup_type is decoded the same way and interned
        // before being wrapped in a list.
        decryptString(4 - (android.os.Process.myPid() >> 22), new char[]{}, _indexColumnHolder);
        final String[] _indexColumns = new String[1];
        _indexColumns[0] = ((String) _indexColumnHolder[0]).intern();
        final TableInfo.Index _indexIndexFavoriteGroupType = new TableInfo.Index("index_FavoriteGroup_type", false, Arrays.asList(_indexColumns), Arrays.asList(""));
        _indicesFavoriteGroup.add(_indexIndexFavoriteGroupType);
        // TableInfo.equals compares the columns, foreign keys and indices. On a mismatch the
        // message carries both descriptions, and RoomOpenHelper rejects the open.
        final TableInfo _infoFavoriteGroup = new TableInfo("FavoriteGroup", _columnsFavoriteGroup, _foreignKeysFavoriteGroup, _indicesFavoriteGroup);
        final TableInfo _existingFavoriteGroup = TableInfo.read(db, "FavoriteGroup");
        if (!_infoFavoriteGroup.equals(_existingFavoriteGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteGroup(com.torlavia.stockplus.core.database.favorite.entity.FavoriteGroupEntity).\n"
                  + " Expected:\n" + _infoFavoriteGroup + "\n"
                  + " Found:\n" + _existingFavoriteGroup);
        }
        // The capacity of 14 matches the fourteen columns created for FavoriteAsset.
        final HashMap<String, TableInfo.Column> _columnsFavoriteAsset = new HashMap<String, TableInfo.Column>(14);
        _columnsFavoriteAsset.put("", new TableInfo.Column("", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("alarmOn", new TableInfo.Column("alarmOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("memoOn", new TableInfo.Column("memoOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("avgBuyPrice", new TableInfo.Column("avgBuyPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("buyQty", new TableInfo.Column("buyQty", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("asset", new TableInfo.Column("asset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("exchangeCountry", new TableInfo.Column("exchangeCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("", new TableInfo.Column("", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("isIndex", new TableInfo.Column("isIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("", new TableInfo.Column("", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAsset.put("delisted", new TableInfo.Column("delisted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteAsset = new HashSet<TableInfo.Index>(1);
        // A non-unique index on groupId, the same one that createAllTables creates.
        final TableInfo.Index _indexIndexFavoriteAssetGroupId = new TableInfo.Index("index_FavoriteAsset_groupId", false, Arrays.asList("groupId"), Arrays.asList(""));
        _indicesFavoriteAsset.add(_indexIndexFavoriteAssetGroupId);
        final TableInfo _infoFavoriteAsset = new TableInfo("FavoriteAsset", _columnsFavoriteAsset, _foreignKeysFavoriteAsset, _indicesFavoriteAsset);
        final TableInfo _existingFavoriteAsset = TableInfo.read(db, "FavoriteAsset");
        if (!_infoFavoriteAsset.equals(_existingFavoriteAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteAsset(com.torlavia.stockplus.core.database.favorite.entity.FavoriteAssetEntity).\n"
                  + " Expected:\n" + _infoFavoriteAsset + "\n"
                  + " Found:\n" + _existingFavoriteAsset);
        }
        // Only reached when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "", "");
    // The configured factory builds the helper, so config.name and the callback above decide which
    // file is opened and how it is set up.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Decodes an encoded string two characters at a time in 16 rounds; each round step
  // is performed by a method that is looked up reflectively and cached.
  private static void decryptString(int length, char[] encoded, Object[] out) {
    // DecodeState carries the read position. In this method it changes only through the reflective
    // stepMethod call, so each pass of the loop depends on that call to move forward.
    final DecodeState state = new DecodeState();
    final char[] decoded = new char[encoded.length];
    state.position = 0;
    final char[] block = new char[2];
    // Input is read in pairs, so the encoded array needs an even length; an odd one would read
    // past the end at block[1].
    while (state.position < encoded.length) {
      block[0] = encoded[state.position];
      block[1] = encoded[state.position + 1];
      // sum starts at 58224 and drops by 40503 per round, wrapping as an int. For example, it is
      // 17721 after round one and -22782 after round two.
      int sum = 58224;
      try {
        for (int round = 0; round < 16; round++) {
          final char right = block[1];
          final char left = block[0];
          // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key term).
          final int leftMix = left + sum ^ (left << 4) + (char) (int) (FIRST_MIX_KEY ^ 0xea3e5308874d9d2eL);
          final int leftShift = left >>> 5;
          // The first half-round replaces block[1], using its old value, the left mix and shift,
          // and FIRST_ROUND_KEY; the boxed Character result is unboxed.
          block[1] = (Character) roundMethod().invoke(null, (int) right, leftMix, leftShift, (int) FIRST_ROUND_KEY);
          // block[1] is read again after it changes, so the second half-round mixes the new right
          // half into block[0].
          final char newLeft = block[0];
          final char newRight = block[1];
          final int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (SECOND_MIX_KEY ^ 0xea3e5308874d9d2eL);
          final int rightShift = newRight >>> 5;
          block[0] = (Character) roundMethod().invoke(null, (int) newLeft, rightMix, rightShift, (int) SECOND_ROUND_KEY);
          sum -= 40503;
        }
        // The finished pair is written back at the same positions it was read from.
        decoded[state.position] = block[0];
        decoded[state.position + 1] = block[1];
        stepMethod().invoke(null, state, state);
      } catch (Throwable e) {
        final Throwable cause = e.getCause();
        throw rethrow(cause != null ? cause : e);
      }
    }
    // Only the first length chars become the string; a length greater than the decoded array
    // throws StringIndexOutOfBoundsException.
    out[0] = new String(decoded, 0, length);
  }

  /**
   * Resolves the static four-int method once under a fixed cache key and reuses it for every
   * half-round. ReflectionCache.loadClass locates the class from three computed arguments, and
   * decodeName builds the method name.
   */
  private static Method roundMethod() throws Throwable {
    Object method = ReflectionCache.cache.get(1414262073);
    if (method == null) {
      final Class<?> roundClass = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 287,
          View.resolveSizeAndState(0, 0, 0) + 21,
          (char) (Gravity.getAbsoluteGravity(0, 0) + 17865));
      final Object[] nameHolder = new Object[1];
      decodeName((byte) 0, (byte) 0, (byte) 0, nameHolder);
      // getMethod finds only public methods; the four int parameters match the arguments passed by
      // invoke in decryptString.
      method = roundClass.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
      ReflectionCache.cache.put(1414262073, method);
    }
    return (Method) method;
  }

  /**
   * Resolves the static two-Object method that advances DecodeState, cached under its own key so
   * the lookup runs once.
   */
  private static Method stepMethod() throws Throwable {
    Object method = ReflectionCache.cache.get(-1543416063);
    if (method == null) {
      final Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
          27 - (ViewConfiguration.getTouchSlop() >> 8),
          (char) (Long.signum(SystemClock.uptimeMillis()) - 1));
      method = stepClass.getMethod("", Object.class, Object.class);
      ReflectionCache.cache.put(-1543416063, method);
    }
    return (Method) method;
  }

  /**
   * Builds a byte string. The first byte is the start value, and each later byte adds the next
   * table entry to a running total. The length is lengthSeed * 3 + 1; with all seeds zero it is 1,
   * so only the start value 98 is written and the table is never read.
   */
  private static void decodeName(int lengthSeed, short valueSeed, int indexSeed, Object[] out) {
    final byte[] table = NAME_TABLE;
    int index = indexSeed * 4 + 4;
    int value = valueSeed * 4 + 98;
    final int length = lengthSeed * 3 + 1;
    final byte[] bytes = new byte[length];
    int position = 0;
    // A null table changes the start value to index + length and skips one entry.
    if (table == null) {
      value = index + length;
      index++;
    }
    while (true) {
      final int next = position + 1;
      bytes[position] = (byte) value;
      // The loop stops right after the last byte is written, so the table is read length - 1
      // times.
      if (next == length) {
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
        // with those low eight bits.
        out[0] = new String(bytes, 0);
        return;
      }
      value += table[index];
      index++;
      position = next;
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast is erased at run time, so the throwable goes out as it is, even if checked. The
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) throwable;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views; observers are keyed
    // on the two table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteGroup","FavoriteAsset");
  }

  @Override
  public final void clearAllTables() {
    // Room's check throws when called on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavoriteGroup`");
      _db.execSQL("DELETE FROM `FavoriteAsset`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no outer
      // transaction is open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation reports, which Room
    // checks against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteGroupDao.class, FavoriteGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteAssetDao.class, FavoriteAssetDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so migrating between versions relies on migrations added to the
    // builder or on destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns the FavoriteGroupDao, created lazily. The unlocked read covers the common case, and
   * the check again under the lock keeps two threads from each creating a FavoriteGroupDaoImpl.
   */
  @Override
  public final FavoriteGroupDao favoriteAssetOrderDao() {
    if (_favoriteGroupDao != null) {
      return _favoriteGroupDao;
    } else {
      synchronized(this) {
        if(_favoriteGroupDao == null) {
          _favoriteGroupDao = new FavoriteGroupDaoImpl(this);
        }
        return _favoriteGroupDao;
      }
    }
  }

  /**
   * Same double-checked creation for FavoriteAssetDaoImpl; both getters lock on this database
   * instance, so they never build their DAOs at the same time.
   */
  @Override
  public final FavoriteAssetDao favoriteAssetDao() {
    if (_favoriteAssetDao != null) {
      return _favoriteAssetDao;
    } else {
      synchronized(this) {
        if(_favoriteAssetDao == null) {
          _favoriteAssetDao = new FavoriteAssetDaoImpl(this);
        }
        return _favoriteAssetDao;
      }
    }
  }
}
