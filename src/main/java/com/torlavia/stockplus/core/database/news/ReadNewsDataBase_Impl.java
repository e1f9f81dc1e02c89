/*
 * Provides the Room database for a single table, ReadNewsData, whose rows are keyed by the pair of
 * id and type. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and
 * validates the schema, then passes that callback to the configured helper factory. During
 * validation, several column names are built at run time by a block decoder. That decoder calls
 * helper methods that are looked up by reflection and cached under an int key. The DAO is created
 * lazily once per database instance, and clearAllTables empties the table, then checkpoints and
 * vacuums the file.
 */
package com.torlavia.stockplus.core.database.news;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.BlockCipherState;
import o.ReadNewsDao;
import o.ReadNewsDataDao;
import o.ReflectionCache;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadNewsDataBase_Impl extends ReadNewsDataBase {
  // Seed table for decoding runtime method names.
  private static final byte[] NAME_TABLE = {};
  // Key schedule for the string cipher.
  private static final int[] KEY_SCHEDULE = new int[]{};

  // Volatile so that the double-checked lazy creation in readNewsDao publishes a fully built DAO
  // to other threads.
  private volatile ReadNewsDao readNewsDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 1, and RoomOpenHelper calls the methods below to create,
    // migrate, open and validate the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the pair of id and type, so one id can be stored once for each type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadNewsData` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this fixed-id row on open to compare the stored schema identity with the one
        // this class expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d7c175af2d678e99117af97be75ad3a')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ReadNewsData`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped and only
        // the drop happens.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The shared field is set and invalidation tracking is initialised before any user onOpen
        // callback runs against the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this before running migrations.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 4 matches the four columns in the CREATE TABLE statement. The fourth Column
        // argument is the primary-key position: 0 means the column is not in the key, while 1 and
        // 2 give the order within the composite key.
        final HashMap<String, TableInfo.Column> _columnsReadNewsData = new HashMap<String, TableInfo.Column>(4);
        // Key and name are decoded from identical arguments, so each map key equals the name
        // stored in its Column.
        final String _firstKey = decryptColumnName(3, new int[]{1623873034, 1172324935});
        final String _firstName = decryptColumnName(3, new int[]{1623873034, 1172324935});
        _columnsReadNewsData.put(_firstKey, new TableInfo.Column(_firstName, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final String _secondKey = decryptColumnName(5, new int[]{});
        final String _secondName = decryptColumnName(5, new int[]{});
        _columnsReadNewsData.put(_secondKey, new TableInfo.Column(_secondName, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadNewsData.put("", new TableInfo.Column("", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final String _fourthKey = decryptColumnName(4, new int[]{-117002697, -795881183});
        final String _fourthName = decryptColumnName(4, new int[]{-117002697, -795881183});
        _columnsReadNewsData.put(_fourthKey, new TableInfo.Column(_fourthName, "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadNewsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadNewsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadNewsData = new TableInfo("ReadNewsData", _columnsReadNewsData, _foreignKeysReadNewsData, _indicesReadNewsData);
        final TableInfo _existingReadNewsData = TableInfo.read(_db, "ReadNewsData");
        // TableInfo.equals compares columns, foreign keys and indices. On a mismatch, the result
        // carries both descriptions and marks validation as failed, so the open does not succeed.
        if (! _infoReadNewsData.equals(_existingReadNewsData)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadNewsData(com.torlavia.stockplus.core.database.news.entity.ReadNewsData).\n"
                  + " Expected:\n" + _infoReadNewsData + "\n"
                  + " Found:\n" + _existingReadNewsData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "", "");
    // The helper is configured with Room's context and database name plus the callback built
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Going through the configured factory lets any custom SQLite helper factory supplied to Room
    // take effect here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Decrypts a column name and interns it.
  private static String decryptColumnName(int length, int[] data) {
    // A one-element array acts as the out-parameter because decryptString returns nothing.
    final Object[] _out = new Object[1];
    decryptString(length, data, _out);
    // Interning makes equal decoded names share one String instance.
    return ((String) _out[0]).intern();
  }

  // Decodes packed 32-bit blocks with a 16-round Feistel cipher; the result is stored in out[0].
  private static void decryptString(int length, int[] data, Object[] out) {
    final BlockCipherState state = new BlockCipherState();
    final char[] block = new char[4];
    // Each int in data yields two chars. For example, two ints give a buffer of 4 chars, and a
    // length of 3 keeps the first three.
    final char[] chars = new char[data.length * 2];
    int[] keys = KEY_SCHEDULE;
    if (keys != null) {
      keys = transformKeys(keys);
    }
    final int keyCount = keys.length;
    final int[] roundKeys = new int[keyCount];
    int[] source = KEY_SCHEDULE;
    if (source != null) {
      source = transformKeys(source);
    }
    System.arraycopy(source, 0, roundKeys, 0, keyCount);
    state.index = 0;
    // Every pass reads data[index] and data[index + 1] as one 64-bit block, so data must hold an
    // even number of ints.
    while (state.index < data.length) {
      block[0] = (char) (data[state.index] >> 16);
      block[1] = (char) data[state.index];
      block[2] = (char) (data[state.index + 1] >> 16);
      block[3] = (char) data[state.index + 1];
      // The 16-bit halves are recombined, so left is simply the first int and right the second.
      state.left = (block[0] << 16) + block[1];
      state.right = (block[2] << 16) + block[3];
      BlockCipherState.rotateKeys(roundKeys);
      // Each round XORs left with a round key and mixes it. The reflected helper then combines the
      // state, after which right moves to left and the helper's result becomes the new right.
      for (int round = 0; round < 16; round++) {
        state.left ^= roundKeys[round];
        final int mixed = BlockCipherState.mix(state.left);
        final int next = (Integer) invokeRuntime(-522361418, 287, 21, (char) 17865, (byte) 0,
            new Class<?>[]{Object.class, int.class, Object.class, Object.class},
            new Object[]{state, mixed, state, state});
        state.left = state.right;
        state.right = next;
      }
      // The halves are swapped back, then whitened with round keys 16 and 17.
      final int swap = state.left;
      state.left = state.right;
      state.right = swap;
      state.right ^= roundKeys[16];
      state.left ^= roundKeys[17];
      block[0] = (char) (state.left >>> 16);
      block[1] = (char) state.left;
      block[2] = (char) (state.right >>> 16);
      block[3] = (char) state.right;
      BlockCipherState.rotateKeys(roundKeys);
      // Four chars are written per block, starting at index * 2.
      chars[state.index * 2] = block[0];
      chars[state.index * 2 + 1] = block[1];
      chars[state.index * 2 + 2] = block[2];
      chars[state.index * 2 + 3] = block[3];
      // Advances the block index.
      invokeRuntime(-917877453, 1297, 4, (char) 0, (byte) 1,
          new Class<?>[]{Object.class, Object.class},
          new Object[]{state, state});
    }
    // Only the first length chars are kept, which drops the unused tail of the last block.
    out[0] = new String(chars, 0, length);
  }

  // The reflected helper is applied to each key, and the results go into a new array, so the
  // static schedule itself is never written.
  private static int[] transformKeys(int[] keys) {
    final int count = keys.length;
    final int[] transformed = new int[count];
    for (int i = 0; i < count; i++) {
      transformed[i] = (Integer) invokeRuntime(-762911441, 1049, 4, (char) 64569, (byte) 2,
          new Class<?>[]{int.class},
          new Object[]{keys[i]});
    }
    return transformed;
  }

  // Looks up (and caches) a runtime helper method and invokes it; failures rethrow their cause.
  private static Object invokeRuntime(int cacheKey, int classId, int classVersion, char classSeed,
      byte nameSeed, Class<?>[] parameterTypes, Object[] args) {
    try {
      // The first call for a cacheKey resolves the class and method name and stores the Method.
      // Later calls reuse it, and invoke with a null receiver targets a static method.
      Object method = ReflectionCache.methodCache.get(cacheKey);
      if (method == null) {
        final Class<?> runtimeClass = (Class<?>) ReflectionCache.loadClass(classId, classVersion, classSeed);
        final Object[] name = new Object[1];
        decodeName(nameSeed, (byte) 0, (byte) 0, name);
        method = runtimeClass.getMethod((String) name[0], parameterTypes);
        ReflectionCache.methodCache.put(cacheKey, method);
      }
      return ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      // Reflection wraps exceptions thrown by the target, so the cause is rethrown when present.
      // Otherwise, the caught throwable itself is rethrown.
      final Throwable cause = e.getCause();
      throw ReadNewsDataBase_Impl.<RuntimeException>sneakyThrow(cause != null ? cause : e);
    }
  }

  // Type erasure turns the cast into a no-op, so checked exceptions escape without being declared.
  // The RuntimeException return type lets callers write throw.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  // Builds a method name from the seed table; the result is stored in out[0].
  private static void decodeName(byte seed, short offsetSeed, int lengthSeed, Object[] out) {
    // With the zero offset and length seeds passed here, length is 1 and offset is 3. One byte is
    // therefore written and the method returns before reading the table.
    final int length = 1 - lengthSeed * 3;
    final byte[] table = NAME_TABLE;
    int offset = 3 - offsetSeed * 4;
    int value = 104 - seed;
    final byte[] result = new byte[length];
    int position = 0;
    if (table == null) {
      value += -offset;
    }
    while (true) {
      result[position] = (byte) value;
      offset++;
      if (++position == length) {
        // This deprecated constructor sets every char's high byte to 0, which is one reason for
        // the deprecation suppression on the class.
        out[0] = new String(result, 0);
        return;
      }
      value += -table[offset];
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so only ReadNewsData is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReadNewsData");
  }

  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, because the delete and vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ReadNewsData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally after endTransaction, even if the delete failed. VACUUM is skipped
      // while a transaction is still open, because SQLite rejects it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Registers ReadNewsDao with the converter class list that ReadNewsDataDao supplies.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReadNewsDao.class, ReadNewsDataDao.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the returned list is empty.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final ReadNewsDao readNewsDao() {
    // The fast path skips locking once the DAO exists. The second null check inside the lock stops
    // two threads from each building one.
    if (readNewsDao != null) {
      return readNewsDao;
    } else {
      synchronized(this) {
        if(readNewsDao == null) {
          readNewsDao = new ReadNewsDataDao(this);
        }
        return readNewsDao;
      }
    }
  }
}
