/*
 * Persists FavoriteGroupEntity objects in the FavoriteGroup table of a Room database and reads
 * them back, by id list, by type, or as a row count. The constructor builds four reusable SQL
 * helpers on one RoomDatabase: an insertion adapter, an update adapter, and two shared delete
 * statements. The public methods run these helpers in one of two ways: directly on the caller's
 * thread inside a begin / setTransactionSuccessful / endTransaction block, or inside a
 * CoroutinesRoom.execute callable that completes through a Continuation. Read paths map each
 * cursor row column by column into a new FavoriteGroupEntity, turning the stored type text back
 * into a PageGroupInterface.Type through FavoriteTypeConverters. updateAll, count and deleteById
 * go through $$dispatch, which picks its branch from two int arguments, and some column and method
 * names are built at run time by the decode helpers, which keep reflected methods in
 * ReflectionCache.methods.
 */
package internal;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import common.FavoriteGroupEntity;
import o.CipherState;
import o.FavoriteTypeConverters;
import o.ReflectionCache;
import realtime.FavoriteGroupDao;

public final class FavoriteGroupDaoImpl implements FavoriteGroupDao {
    /**
     * Byte source that decodeBytes walks with a running sum to build method names for the
     * reflective lookups in decodeString.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteSeed;
    private static int decodeCounter;
    private static int decodeMirror;
    // Counters feeding the parity checks spread through the class
    static int controlCounter;
    static int controlMirror;
    /**
     * Character table used by decodeString; each entry is first passed through a reflected
     * int-to-char method before the table is indexed by row and column.
     */
    private static char[] cipherTable;
    /**
     * Passed through the same reflected method as the table entries, and the result is used as the
     * row width for every row/column calculation in decodeString.
     */
    private static char cipherKey;
    /**
     * Shared converter singleton; the bind methods and readers turn PageGroupInterface.Type to and
     * from its stored text through FavoriteTypeConverters.
     */
    private final FavoriteTypeConverters typeConverter;
    /**
     * Package-visible so getUpdateAdapter can hand it to the coroutine callables in update and the
     * default branch of $$dispatch.
     */
    final EntityDeletionOrUpdateAdapter<FavoriteGroupEntity> updateAdapter;
    /**
     * Reused for single inserts on the caller's thread and list inserts inside insertAll; its SQL
     * replaces any row that has the same key.
     */
    private final EntityInsertionAdapter<FavoriteGroupEntity> insertionAdapter;
    /**
     * Every statement, query and transaction in this class runs against this one database, which
     * is passed in once at construction.
     */
    private final RoomDatabase database;
    /**
     * Shared parameterless statement; deleteAll acquires it and must release it afterwards so the
     * next call can reuse the compiled form.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Shared statement with one id parameter, used only by deleteByIdInternal.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    static {
        // The decode counters start at 0 and 1 like the control counters, and are updated with the
        // same (x + k) % 128 pattern inside the decode loops.
        byteSeed = 7;
        decodeCounter = 0;
        decodeMirror = 1;
        controlCounter = 0;
        controlMirror = 1;
        cipherTable = new char[]{};
        cipherKey = '\u50a7';
    }

    /**
     * Only stores the database and builds the helper objects; no SQL runs here, because each
     * adapter compiles its createQuery text lazily when it is first used.
     */
    public FavoriteGroupDaoImpl(RoomDatabase database) {
        this.typeConverter = FavoriteTypeConverters.INSTANCE;
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The 13 placeholders follow the column list in order, and bind fills them as 1 to
                // 13; adding a column means changing both this text and bind together. OR REPLACE
                // makes inserting an existing id overwrite that row rather than fail.
                return "INSERT OR REPLACE INTO `FavoriteGroup` (`id`,`name`,`type`,`order`,`exchangeCountry`,`securityFirmKey`,`accountKey`,`commissionRate`,`synchronizedTimeStamp`,`synchronizedAt`,`realtimeSyncEnabled`,`syncNumber`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Room passes each entity here once per insert; the cast is safe because the
                // adapter is only ever given FavoriteGroupEntity values by insert and insertAll.
                FavoriteGroupEntity favoriteGroup2 = (FavoriteGroupEntity) obj;
                supportSQLiteStatement.bindLong(1, favoriteGroup2.id);
                // Nullable text fields are bound with bindNull, because bindString is never called
                // with a null value here; the same check guards slots 5, 6, 7, 10 and 13.
                if (favoriteGroup2.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, favoriteGroup2.name);
                }
                getTypeConverter(FavoriteGroupDaoImpl.this);
                // A null type binds SQL NULL directly; otherwise the enum is turned into the text
                // that getByType later compares with `type = ?`.
                String typeName = favoriteGroup2.type == null ? null : (String) FavoriteTypeConverters.dispatchTypeName(new Object[]{favoriteGroup2.type}, 1086511429, -1086511429, (int) System.currentTimeMillis());
                if (typeName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, typeName);
                }
                supportSQLiteStatement.bindLong(4, favoriteGroup2.order);
                if (favoriteGroup2.exchangeCountry == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, favoriteGroup2.exchangeCountry);
                }
                if (favoriteGroup2.securityFirmKey == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, favoriteGroup2.securityFirmKey);
                }
                if (favoriteGroup2.accountKey == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, favoriteGroup2.accountKey);
                }
                // commissionRate is bound as a double, while realtimeSyncEnabled in slot 11 is
                // stored as 1 or 0 because SQLite has no boolean type; the readers treat any
                // non-zero value as true.
                supportSQLiteStatement.bindDouble(8, favoriteGroup2.commissionRate);
                supportSQLiteStatement.bindLong(9, favoriteGroup2.synchronizedTimeStamp);
                if (favoriteGroup2.synchronizedAt == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, favoriteGroup2.synchronizedAt);
                }
                supportSQLiteStatement.bindLong(11, favoriteGroup2.realtimeSyncEnabled ? 1 : 0);
                supportSQLiteStatement.bindLong(12, favoriteGroup2.syncNumber);
                if (favoriteGroup2.displayName == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, favoriteGroup2.displayName);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                // OR ABORT stops the statement on a constraint conflict, for example when a new id
                // value in the SET list collides with an existing row, instead of replacing rows
                // the way the insert does.
                return "UPDATE OR ABORT `FavoriteGroup` SET `id` = ?,`name` = ?,`type` = ?,`order` = ?,`exchangeCountry` = ?,`securityFirmKey` = ?,`accountKey` = ?,`commissionRate` = ?,`synchronizedTimeStamp` = ?,`synchronizedAt` = ?,`realtimeSyncEnabled` = ?,`syncNumber` = ?,`displayName` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                FavoriteGroupEntity favoriteGroup2 = (FavoriteGroupEntity) obj;
                // Slots 1 to 13 are bound exactly as in the insertion adapter, so both adapters
                // must change together when a column changes.
                supportSQLiteStatement.bindLong(1, favoriteGroup2.id);
                if (favoriteGroup2.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, favoriteGroup2.name);
                }
                getTypeConverter(FavoriteGroupDaoImpl.this);
                String typeName = favoriteGroup2.type == null ? null : (String) FavoriteTypeConverters.dispatchTypeName(new Object[]{favoriteGroup2.type}, 1086511429, -1086511429, (int) System.currentTimeMillis());
                if (typeName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, typeName);
                }
                supportSQLiteStatement.bindLong(4, favoriteGroup2.order);
                if (favoriteGroup2.exchangeCountry == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, favoriteGroup2.exchangeCountry);
                }
                if (favoriteGroup2.securityFirmKey == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, favoriteGroup2.securityFirmKey);
                }
                if (favoriteGroup2.accountKey == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, favoriteGroup2.accountKey);
                }
                supportSQLiteStatement.bindDouble(8, favoriteGroup2.commissionRate);
                supportSQLiteStatement.bindLong(9, favoriteGroup2.synchronizedTimeStamp);
                if (favoriteGroup2.synchronizedAt == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, favoriteGroup2.synchronizedAt);
                }
                supportSQLiteStatement.bindLong(11, favoriteGroup2.realtimeSyncEnabled ? 1 : 0);
                supportSQLiteStatement.bindLong(12, favoriteGroup2.syncNumber);
                if (favoriteGroup2.displayName == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, favoriteGroup2.displayName);
                }
                // Slot 14 is the WHERE id = ? parameter; it is bound from the same id as slot 1,
                // so an update never moves a row to a new id.
                supportSQLiteStatement.bindLong(14, favoriteGroup2.id);
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // Parameter 1 is bound with the target id by deleteByIdInternal each time the
                // statement is acquired.
                return "DELETE FROM FavoriteGroup WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // Has no WHERE clause, so executing it clears the whole table in one statement.
                return "DELETE FROM FavoriteGroup";
            }
        };
    }

    @Override
    public final void insert(final FavoriteGroupEntity favoriteGroup2) {
        int i = 2 % 2;
        // Starting from controlMirror = 1, this gives 52, so controlCounter becomes 52 % 128 = 52;
        // the % 128 keeps the shared counters in 0..127.
        int i1 = controlMirror + 51;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        // Room checks here that the current thread is not inside a coroutine transaction, because
        // a blocking transaction on that thread could deadlock against it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the insert back.
            this.insertionAdapter.insert(favoriteGroup2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int i3 = controlCounter + 79;
        controlMirror = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final Object insertAll(final List<FavoriteGroupEntity> list, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        // The true argument asks Room to run the callable in a transaction on its own executor,
        // and the callable opens its own nested transaction as well; the whole list is committed
        // or rolled back as one unit.
        Object execute = CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                getDatabase(FavoriteGroupDaoImpl.this).beginTransaction();
                try {
                    // Each element goes through the insertion adapter's INSERT OR REPLACE, so
                    // duplicate ids in the list leave only the last one in the table.
                    getInsertionAdapter(FavoriteGroupDaoImpl.this).insert(list);
                    getDatabase(FavoriteGroupDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    getDatabase(FavoriteGroupDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
        int i1 = controlCounter + 79;
        controlMirror = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return execute;
    }

    @Override
    public final Object update(final FavoriteGroupEntity favoriteGroup2, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        // Same transaction pattern as insertAll: the adapter call is wrapped in begin /
        // setTransactionSuccessful / endTransaction inside a coroutine transaction.
        Object execute = CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                getDatabase(FavoriteGroupDaoImpl.this).beginTransaction();
                try {
                    getUpdateAdapter(FavoriteGroupDaoImpl.this).handle(favoriteGroup2);
                    getDatabase(FavoriteGroupDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    getDatabase(FavoriteGroupDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
        int i1 = controlCounter + 37;
        controlMirror = i1 % 128;
        int i2 = i1 % 2;
        return execute;
    }

    @Override
    public final Object updateAll(final List<FavoriteGroupEntity> list, Continuation<? super Unit> continuation) {
        // The two constants add up to 0, which is not a named case in $$dispatch, so control
        // reaches its default branch.
        return $$dispatch(new Object[]{this, list, continuation}, 206901110, -206901110, System.identityHashCode(this));
    }

    @Override
    public final Object count(Continuation<? super Integer> continuation) {
        // The constants add up to 1, so $$dispatch takes its count branch and returns the suspend
        // result.
        return $$dispatch(new Object[]{this, continuation}, 1504705617, -1504705616, System.identityHashCode(this));
    }

    @Override
    public final void deleteById(final long id) {
        // -1982446382 + 1982446384 = 2, which selects deleteByIdInternal in $$dispatch.
        $$dispatch(new Object[]{this, Long.valueOf(id)}, -1982446382, 1982446384, System.identityHashCode(this));
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        Object execute = CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // Acquiring the shared statement here, inside the callable, means it is taken on
                // the executor thread that Room uses for the transaction.
                SupportSQLiteStatement acquire = getDeleteAllStatement(FavoriteGroupDaoImpl.this).acquire();
                try {
                    getDatabase(FavoriteGroupDaoImpl.this).beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        getDatabase(FavoriteGroupDaoImpl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        getDatabase(FavoriteGroupDaoImpl.this).endTransaction();
                    }
                } finally {
                    getDeleteAllStatement(FavoriteGroupDaoImpl.this).release(acquire);
                }
            }
        }, continuation);
        int i1 = controlMirror + 13;
        controlCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return execute;
    }

    @Override
    public final void deleteByIds(final List<Long> list) {
        int i = 2 % 2;
        int i1 = controlMirror + 93;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        this.database.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM FavoriteGroup WHERE id IN (");
        // appendPlaceholders writes one comma-separated "?" per element, so a 3-element list
        // yields "DELETE FROM FavoriteGroup WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(newStringBuilder.toString());
        // SQLite parameter indexes start at 1, and index advances once per element, so each list
        // position i (from 0) binds slot i + 1.
        int index = 1;
        int i3 = controlMirror + 1;
        controlCounter = i3 % 128;
        int i4 = i3 % 2;
        for (Long l : list) {
            int i5 = controlMirror + 13;
            controlCounter = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 43 / 0;
            }
            // A null element binds NULL, which SQL IN never matches, so it deletes nothing but
            // still takes up a placeholder slot.
            if (l == null) {
                int i6 = controlMirror + 95;
                controlCounter = i6 % 128;
                int i7 = i6 % 2;
                compileStatement.bindNull(index);
            } else {
                compileStatement.bindLong(index, l.longValue());
            }
            index++;
        }
        // All the deletes happen in one statement inside one transaction; if executeUpdateDelete
        // throws, the transaction is rolled back.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Expects args[0] to be the DAO and args[1] any Number holding the id, as deleteById packs
     * them; the id is read with longValue.
     */
    private static Object deleteByIdInternal(Object[] objArr) {
        FavoriteGroupDaoImpl favoriteGroupDaoImpl = (FavoriteGroupDaoImpl) objArr[0];
        long longValue = ((Number) objArr[1]).longValue();
        int i = 2 % 2;
        int i1 = controlCounter + 113;
        controlMirror = i1 % 128;
        int i2 = i1 % 2;
        // Like insert, this blocks the calling thread, so Room first checks that no coroutine
        // transaction is active on it.
        favoriteGroupDaoImpl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = favoriteGroupDaoImpl.deleteByIdStatement.acquire();
        // Bound before the try blocks; the inner finally ends the transaction and the outer
        // finally releases the shared statement whatever happens.
        acquire.bindLong(1, longValue);
        try {
            favoriteGroupDaoImpl.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                favoriteGroupDaoImpl.database.setTransactionSuccessful();
            } finally {
                favoriteGroupDaoImpl.database.endTransaction();
            }
        } finally {
            favoriteGroupDaoImpl.deleteByIdStatement.release(acquire);
        }
        int i3 = controlCounter + 105;
        controlMirror = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    @Override
    public final Object getByType(String str, Continuation<? super List<FavoriteGroupEntity>> continuation) {
        int i = 2 % 2;
        // The 1 is the number of parameters the pooled query must hold, matching the single `type
        // = ?` placeholder.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteGroup WHERE type = ? ORDER BY `order` ASC", 1);
        // A null type binds NULL, and `type = NULL` never matches in SQL, so a null argument
        // yields an empty list.
        if (str == null) {
            roomSQLiteQuery.bindNull(1);
            int i1 = controlCounter + 39;
            controlMirror = i1 % 128;
            int i2 = i1 % 2;
        } else {
            roomSQLiteQuery.bindString(1, str);
        }
        // The signal lets Room cancel the running query when the awaiting coroutine is cancelled.
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read; the query object is released in
        // readGroups, so this callable must run only once.
        Object execute = CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<List<FavoriteGroupEntity>>() {
            private static final byte[] callBytes = {};
            private static final int callByteSeed;
            private static int callDecodeCounter;
            private static int callDecodeMirror;
            private static int callCounter;
            private static int callMirror;
            // Combined with a second 64-bit constant at each step of decodeKeyedString, so both
            // values together give the mask applied to each decoded value.
            private static long callXorKey;

            static {
                callByteSeed = 155;
                callDecodeCounter = 0;
                callDecodeMirror = 1;
                callCounter = 0;
                callMirror = 1;
                callXorKey = -2462054846724641351L;
            }

            // Decodes a scrambled string into out[0]
            private static void decodeKeyedString(int key, char[] encoded, Object[] out) throws Throwable {
                int i = 2 % 2;
                CipherState state = new CipherState();
                state.key = key;
                int length = encoded.length;
                // Sized to encoded.length and filled in index order; position is saved before the
                // reflected calls so that the masked value lands in the slot of the char that was
                // read.
                long[] values = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    // Nothing in this loop writes state.index except through the reflected call
                    // that receives state, so that call is what moves the loop towards this exit.
                    if (state.index >= encoded.length) {
                        char[] result = new char[length];
                        state.index = 0;
                        int i1 = callDecodeCounter + 61;
                        callDecodeMirror = i1 % 128;
                        int i2 = i1 % 2;
                        while (true) {
                            if (state.index >= encoded.length) {
                                out[0] = new String(result);
                                return;
                            }
                            int i3 = callDecodeMirror + 47;
                            callDecodeCounter = i3 % 128;
                            int i4 = i3 % 2;
                            result[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // Reflected methods are cached by int key in
                                // ReflectionCache.methods; on a miss the class is loaded, the
                                // method is resolved by name, and the method is stored, so later
                                // calls skip the lookup.
                                Object method = ReflectionCache.methods.get(801759352);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class loaded = (Class) ReflectionCache.loadClass(1292
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (22756 - ImageFormat.getBitsPerPixel(0)));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeKeyedBytes(b, b1, (byte) (b1 + 1), nameHolder);
                                    method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(801759352, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    int i1 = callDecodeMirror + 57;
                    callDecodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                    int position = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(570271308);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(998
                                    - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "") + 51,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 64611));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            decodeKeyedBytes(b, b1, (byte) -b1, nameHolder);
                            method = loaded.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(570271308, method);
                        }
                        // The reflected method gets the char as an int plus state twice and must
                        // return a Long, or the unboxing cast fails and is handled by the catch
                        // below.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The mask is the XOR of the two 64-bit constants; it is applied the same way
                    // to every position, so decoding the same input always gives the same output.
                    values[position] = longValue ^ (callXorKey ^ 0x77e78d67f0f91710L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(801759352);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(1293
                                    - (ViewConfiguration.getTouchSlop() >> 8), 3 - MotionEvent.axisFromString(""),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22757));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            decodeKeyedBytes(b, b1, (byte) (b1 + 1), nameHolder);
                            method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methods.put(801759352, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Exceptions from Method.invoke arrive wrapped in an InvocationTargetException, so
                // the wrapped cause is thrown in preference to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            @Override
            public final List<FavoriteGroupEntity> call() throws Exception {
                int i = 2 % 2;
                int i1 = callCounter + 119;
                callMirror = i1 % 128;
                int i2 = i1 % 2;
                List<FavoriteGroupEntity> groups = readGroups();
                int i3 = callCounter + 89;
                callMirror = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return groups;
            }

            // Runs the bound query and maps each row in one pass; any Throwable, checked or not,
            // passes through sneakyRethrow, so call only needs to declare Exception.
            private List<FavoriteGroupEntity> readGroups() throws Exception {
                try {
                    int i = 2 % 2;
                    // The false argument means no copy of the cursor is made for this single pass,
                    // and the null argument means there is no extra cancellation signal at this
                    // level.
                    Cursor query = DBUtil.query(getDatabase(FavoriteGroupDaoImpl.this), roomSQLiteQuery, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                        // The computed key and the decoded result feed the column lookup for the
                        // type column below; intern() makes the decoded text the same shared
                        // String as a literal of equal content.
                        int key = 45377 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeKeyedString(key, encoded, decoded);
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, ((String) decoded[0]).intern());
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountry");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "securityFirmKey");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountKey");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "commissionRate");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "synchronizedTimeStamp");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "synchronizedAt");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "realtimeSyncEnabled");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "syncNumber");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                        // Presized from getCount, so the list does not grow while rows are added.
                        List<FavoriteGroupEntity> arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            long id = query.getLong(columnIndexOrThrow);
                            String name;
                            // Columns that may be null are checked with isNull before being read,
                            // because getString on a NULL column value is not relied upon here.
                            if (!query.isNull(columnIndexOrThrow2)) {
                                name = query.getString(columnIndexOrThrow2);
                            } else {
                                int counter = callCounter;
                                int i4 = counter + 99;
                                callMirror = i4 % 128;
                                if (i4 % 2 == 0) {
                                    int i5 = 19 / 0;
                                }
                                counter += 25;
                                callMirror = counter % 128;
                                if (counter % 2 == 0) {
                                    int i5 = 3 % 3;
                                }
                                name = null;
                            }
                            String storedValue = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            getTypeConverter(FavoriteGroupDaoImpl.this);
                            // The stored text is converted back to a PageGroupInterface.Type only
                            // when it is present, so a NULL type column gives an entity whose type
                            // is null.
                            PageGroupInterface.Type type = storedValue == null ? null : FavoriteTypeConverters.toPageGroupType(storedValue);
                            int order = query.getInt(columnIndexOrThrow4);
                            String exchangeCountry;
                            if (!query.isNull(columnIndexOrThrow5)) {
                                exchangeCountry = query.getString(columnIndexOrThrow5);
                            } else {
                                int i5 = callCounter + 101;
                                callMirror = i5 % 128;
                                int i6 = i5 % 2;
                                exchangeCountry = null;
                            }
                            String securityFirmKey;
                            if (!query.isNull(columnIndexOrThrow6)) {
                                securityFirmKey = query.getString(columnIndexOrThrow6);
                            } else {
                                int i5 = callCounter + 13;
                                callMirror = i5 % 128;
                                if (i5 % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                securityFirmKey = null;
                            }
                            String accountKey = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                            // The column is bound as a double on write but read here with
                            // getFloat, matching the float passed to the FavoriteGroupEntity
                            // constructor.
                            float commissionRate = query.getFloat(columnIndexOrThrow8);
                            long synchronizedTimeStamp = query.getLong(columnIndexOrThrow9);
                            String synchronizedAt = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                            boolean realtimeSyncEnabled;
                            // Any non-zero stored value counts as true, so values other than 1
                            // also read as enabled.
                            if (query.getInt(columnIndexOrThrow11) != 0) {
                                realtimeSyncEnabled = true;
                            } else {
                                int i5 = callMirror + 85;
                                callCounter = i5 % 128;
                                int i6 = i5 % 2;
                                realtimeSyncEnabled = false;
                            }
                            long syncNumber = query.getLong(columnIndexOrThrow12);
                            String displayName = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                            // Arguments follow the same column order used by the insert and update
                            // bind methods.
                            arrayList.add(new FavoriteGroupEntity(id, name, type, order, exchangeCountry, securityFirmKey, accountKey, commissionRate, synchronizedTimeStamp, synchronizedAt, realtimeSyncEnabled, syncNumber, displayName));
                        }
                        return arrayList;
                    } finally {
                        // Closing the cursor and releasing the pooled query happen even when
                        // mapping throws; after release the query must not be bound or run again.
                        query.close();
                        roomSQLiteQuery.release();
                    }
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }

            // Builds a String from a running byte value: result[0] is the start value, and each
            // later byte adds the negation of the next callBytes entry; count * 4 + 1 bytes are
            // produced.
            private static void decodeKeyedBytes(int count, short start, int base, Object[] out) {
                byte[] bs = callBytes;
                int value = 109 - base * 4;
                int last = count * 4;
                int position = start + 4;
                byte[] result = new byte[last + 1];
                int index;
                if (bs == null) {
                    index = 0;
                    value = position + -value;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    position++;
                    if (index == last) {
                        // Uses the String(byte[], int hibyte) constructor, so each byte becomes
                        // one char with a high byte of 0.
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    value += -bs[position];
                }
            }

            // The unchecked cast to T lets a checked Throwable be thrown from a method that does
            // not declare it; the RuntimeException return type only lets callers write throw.
            private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
        int i1 = controlMirror + 105;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        return execute;
    }

    @Override
    public final List<FavoriteGroupEntity> getByIds(List<Long> list) {
        int i = 2 % 2;
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM FavoriteGroup WHERE id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        // The placeholder count and the size passed to acquire both come from list.size(), so
        // every slot from 1 to size gets a value in the loop below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.append(")").toString(), size);
        int index = 1;
        for (Long l : list) {
            // A null id binds NULL, which an IN list never matches, so a null produces no row.
            if (l == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, l.longValue());
            }
            index++;
            int i2 = controlCounter + 115;
            controlMirror = i2 % 128;
            int i3 = i2 % 2;
        }
        // This runs after binding and before the query, so a thread inside a coroutine transaction
        // fails before any database work.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            byte b = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 104);
            char[] encoded = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Chooses the length argument for decodeString from the sign of the process CPU time:
            // 5 - 1 = 4 when it is positive and 5 when it is zero.
            int length = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(b, encoded, length, decoded);
            // The decoded text names the column whose value is converted to a
            // PageGroupInterface.Type below.
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, ((String) decoded[0]).intern());
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountry");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "securityFirmKey");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountKey");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "commissionRate");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "synchronizedTimeStamp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "synchronizedAt");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "realtimeSyncEnabled");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "syncNumber");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
            List<FavoriteGroupEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int i2 = controlMirror + 43;
                controlCounter = i2 % 128;
                int i3 = i2 % 2;
                long id = query.getLong(columnIndexOrThrow);
                String name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // A NULL type column gives a null type; otherwise the text is converted through
                // the same FavoriteTypeConverters used when writing.
                PageGroupInterface.Type type = !query.isNull(columnIndexOrThrow3) ? FavoriteTypeConverters.toPageGroupType(query.getString(columnIndexOrThrow3)) : null;
                int order = query.getInt(columnIndexOrThrow4);
                String exchangeCountry;
                if (!query.isNull(columnIndexOrThrow5)) {
                    exchangeCountry = query.getString(columnIndexOrThrow5);
                } else {
                    int i5 = controlCounter + 87;
                    controlMirror = i5 % 128;
                    if (i5 % 2 == 0) {
                        int i6 = 45 / 0;
                    }
                    exchangeCountry = null;
                }
                String securityFirmKey;
                if (!query.isNull(columnIndexOrThrow6)) {
                    securityFirmKey = query.getString(columnIndexOrThrow6);
                } else {
                    int i5 = controlCounter + 19;
                    controlMirror = i5 % 128;
                    if (i5 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    securityFirmKey = null;
                }
                String accountKey;
                if (!query.isNull(columnIndexOrThrow7)) {
                    accountKey = query.getString(columnIndexOrThrow7);
                } else {
                    int i5 = controlMirror + 87;
                    controlCounter = i5 % 128;
                    int i6 = i5 % 2;
                    accountKey = null;
                }
                float commissionRate = query.getFloat(columnIndexOrThrow8);
                long synchronizedTimeStamp = query.getLong(columnIndexOrThrow9);
                String synchronizedAt;
                if (!query.isNull(columnIndexOrThrow10)) {
                    synchronizedAt = query.getString(columnIndexOrThrow10);
                } else {
                    int i5 = controlMirror + 25;
                    controlCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 90 / 0;
                    }
                    synchronizedAt = null;
                }
                // Same rule as readGroups: any non-zero stored value reads as true.
                boolean realtimeSyncEnabled = query.getInt(columnIndexOrThrow11) != 0;
                long syncNumber = query.getLong(columnIndexOrThrow12);
                String displayName;
                if (!query.isNull(columnIndexOrThrow13)) {
                    displayName = query.getString(columnIndexOrThrow13);
                } else {
                    int i5 = controlMirror + 75;
                    controlCounter = i5 % 128;
                    int i6 = i5 % 2;
                    displayName = null;
                }
                // Each row becomes a new entity with fields in the bind order; an empty result
                // gives an empty, not null, list.
                arrayList.add(new FavoriteGroupEntity(id, name, type, order, exchangeCountry, securityFirmKey, accountKey, commissionRate, synchronizedTimeStamp, synchronizedAt, realtimeSyncEnabled, syncNumber, displayName));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Static accessor used by the coroutine callables to reach updateAdapter from their own class
     * bodies.
     */
    static EntityDeletionOrUpdateAdapter getUpdateAdapter(FavoriteGroupDaoImpl favoriteGroupDaoImpl) {
        int i = 2 % 2;
        int counter = controlCounter;
        int i1 = counter + 105;
        controlMirror = i1 % 128;
        int i2 = i1 % 2;
        EntityDeletionOrUpdateAdapter<FavoriteGroupEntity> entityDeletionOrUpdateAdapter = favoriteGroupDaoImpl.updateAdapter;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 33;
        controlMirror = counter % 128;
        if (counter % 2 == 0) {
            int i3 = 79 / 0;
        }
        return entityDeletionOrUpdateAdapter;
    }

    /**
     * Returns the instance's converter; the bind methods call it for the counter update only and
     * then call the static converter method directly.
     */
    static FavoriteTypeConverters getTypeConverter(FavoriteGroupDaoImpl favoriteGroupDaoImpl) {
        int i = 2 % 2;
        int counter = controlCounter;
        int i1 = counter + 57;
        controlMirror = i1 % 128;
        int i2 = i1 % 2;
        FavoriteTypeConverters pageGroupTypeConverter = favoriteGroupDaoImpl.typeConverter;
        if (i2 == 0) {
            int i3 = 56 / 0;
        }
        counter += 95;
        controlMirror = counter % 128;
        int i3 = counter % 2;
        return pageGroupTypeConverter;
    }

    /**
     * Gives the deleteAll callable access to the private shared delete-all statement.
     */
    static SharedSQLiteStatement getDeleteAllStatement(FavoriteGroupDaoImpl favoriteGroupDaoImpl) {
        int i = 2 % 2;
        int i1 = controlMirror + 123;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        SharedSQLiteStatement sharedSQLiteStatement = favoriteGroupDaoImpl.deleteAllStatement;
        if (i2 != 0) {
            int i3 = 60 / 0;
        }
        return sharedSQLiteStatement;
    }

    /**
     * Gives the insertAll callable access to the private insertion adapter.
     */
    static EntityInsertionAdapter getInsertionAdapter(FavoriteGroupDaoImpl favoriteGroupDaoImpl) {
        int i = 2 % 2;
        int i1 = controlMirror + 85;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        EntityInsertionAdapter<FavoriteGroupEntity> entityInsertionAdapter = favoriteGroupDaoImpl.insertionAdapter;
        if (i2 != 0) {
            int i3 = 69 / 0;
        }
        return entityInsertionAdapter;
    }

    /**
     * Every callable in this class reaches the database through this accessor, rather than reading
     * the field directly.
     */
    static RoomDatabase getDatabase(FavoriteGroupDaoImpl favoriteGroupDaoImpl) {
        int i = 2 % 2;
        int i1 = controlCounter + 75;
        controlMirror = i1 % 128;
        int i2 = i1 % 2;
        RoomDatabase roomDatabase = favoriteGroupDaoImpl.database;
        if (i2 == 0) {
            throw null;
        }
        return roomDatabase;
    }

    /**
     * Returns an empty list: the DAO reports no extra type converters for Room to supply, because
     * it uses the FavoriteTypeConverters singleton itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = 2 % 2;
        int i1 = controlMirror + 119;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i3 = controlCounter + 109;
        controlMirror = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return emptyList;
    }

    // Decodes a scrambled string into out[0]
    private static void decodeString(byte offset, char[] encoded, int length, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable error;
            // Any failed reflective step breaks out of this labelled block with error set,
            // skipping straight to the rethrow below.
            decoding: {
                // When the table is present, it is replaced by a copy whose every entry has gone
                // through the reflected int-to-char method, so the lookups below index the
                // converted copy.
                if (table != null) {
                    int i1 = decodeCounter + 125;
                    decodeMirror = i1 % 128;
                    int i2 = i1 % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-1802992752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(27
                                        - View.MeasureSpec.getSize(0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 38,
                                        (char) Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                                ReflectionCache.methods.put(-1802992752, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        decodedTable[j] = charValue;
                    }
                    table = decodedTable;
                }
                char key = cipherKey;
                char tableWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(-1802992752);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
                        int classLength = TextUtils.getOffsetBefore("", 0) + 38;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-1802992752, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                // Only the first length chars of encoded are used, so length must not be larger
                // than encoded.length.
                char[] result = new char[length];
                int pairLength;
                // For an odd length the last char has no partner: for length 5, pairLength is 4,
                // result[4] becomes encoded[4] - offset, and pairs cover indexes 0..3.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two equal chars in a pair are not looked up in the table; each is just
                        // shifted down by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                            int i3 = decodeCounter + 3;
                            decodeMirror = i3 % 128;
                            int i4 = i3 % 2;
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1832306056);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(1297
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            4 - View.resolveSizeAndState(0, 0, 0),
                                            (char) TextUtils.getOffsetAfter("", 0));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(b1, b2, (byte) (b2 - 1), nameHolder);
                                    method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1832306056, method);
                                }
                                // The reflected call returns a column number and is expected to
                                // fill in the row and column fields of state for both chars of the
                                // pair, which the branches below read.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            // When the returned column matches the second char's column, a second
                            // reflected call gives the table index for the first char, and the
                            // second char is taken from its own row and column.
                            if (column == state.secondColumn) {
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1385506336);
                                    if (method == null) {
                                        Class loaded = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                                + 1444, ExpandableListView.getPackedPositionType(0L) + 4,
                                                (char) (Color.alpha(0) + 46078));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] nameHolder = new Object[1];
                                        decodeBytes(b1, b2, (byte) b2, nameHolder);
                                        method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1385506336, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                result[state.index] = table[tableIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs over all length chars, including the odd last char handled before
                // the pair loop.
                for (int j = 0; j < length; j++) {
                    result[j] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // The cause of an InvocationTargetException is preferred, so callers see the exception
            // raised inside the reflected method; sneakyThrow then lets it leave without a throws
            // clause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces count * 2 + 1 bytes: result[0] is 114 - base * 6, and each later byte adds the next
     * encodedBytes entry, reading from index 4 - start * 2 onwards.
     */
    private static void decodeBytes(byte start, byte base, byte count, Object[] out) {
        byte[] bs = encodedBytes;
        int length = count * 2 + 1;
        int position = 3 - start * 2;
        int value = 114 - base * 6;
        byte[] result = new byte[length];
        int index;
        if (bs == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // Each byte becomes one char with high byte 0, through the String(byte[], int
                // hibyte) constructor.
                out[0] = new String(result, 0);
                return;
            }
            value += bs[position];
            index = next;
        }
    }

    /**
     * Same unchecked-cast rethrow as sneakyRethrow, but static, for decodeString.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Selects count, deleteById or updateAll from the three key arguments
    public static Object $$dispatch(Object[] args, int mul, int constByte, int secretByte) {
        // secretByte, here always a System.identityHashCode value, only enters through this
        // complement and the bitwise terms, which cancel out in the selector.
        int inverted = ~secretByte;
        Object execute;
        // Checking all eight bit combinations of mul, constByte and secretByte shows that this
        // expression always equals mul + constByte. For example, count passes 1504705617 and
        // -1504705616 (case 1), deleteById passes -1982446382 and 1982446384 (case 2), and
        // updateAll passes 206901110 and -206901110 (0, default).
        switch (mul * 217 + constByte * -215 + ~(mul | secretByte) * 216 + (~constByte | mul | inverted) * -216 + (~(mul | inverted) | constByte) * 216) {
            case 1: {
                final FavoriteGroupDaoImpl favoriteGroupDaoImpl = (FavoriteGroupDaoImpl) args[0];
                Continuation continuation = (Continuation) args[1];
                int i = 2 % 2;
                // A pooled query with no parameters; it is released inside the callable after the
                // cursor is read.
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM FavoriteGroup", 0);
                CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
                execute = CoroutinesRoom.execute(favoriteGroupDaoImpl.database, false, createCancellationSignal, new Callable<Integer>() {
                    @Override
                    public final Integer call() throws Exception {
                        RoomDatabase roomDatabase = getDatabase(favoriteGroupDaoImpl);
                        Integer num = null;
                        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                        try {
                            // num stays null when there is no first row or the value is NULL; a
                            // count(*) row otherwise gives the number of rows in the table.
                            if (query.moveToFirst() && !query.isNull(0)) {
                                num = query.getInt(0);
                            }
                        } finally {
                            query.close();
                            acquire.release();
                        }
                        return num;
                    }
                }, continuation);
                int i1 = controlCounter + 11;
                controlMirror = i1 % 128;
                int i2 = i1 % 2;
                return execute;
            }
            case 2:
                // Runs the delete synchronously and returns null, which deleteById ignores.
                deleteByIdInternal(args);
                return null;
            default: {
                // Any selector other than 1 or 2 lands here, so it expects args to be the DAO, a
                // list of entities and a Continuation, as updateAll packs them.
                final FavoriteGroupDaoImpl favoriteGroupDaoImpl = (FavoriteGroupDaoImpl) args[0];
                final List list = (List) args[1];
                Continuation continuation = (Continuation) args[2];
                int i = 2 % 2;
                execute = CoroutinesRoom.execute(favoriteGroupDaoImpl.database, true, new Callable<Unit>() {
                    @Override
                    public final Unit call() throws Exception {
                        getDatabase(favoriteGroupDaoImpl).beginTransaction();
                        try {
                            // handleMultiple runs the UPDATE once per element in the one
                            // transaction, so a failure on any element rolls back the earlier
                            // updates too.
                            getUpdateAdapter(favoriteGroupDaoImpl).handleMultiple(list);
                            getDatabase(favoriteGroupDaoImpl).setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            getDatabase(favoriteGroupDaoImpl).endTransaction();
                        }
                    }
                }, continuation);
                int i1 = controlMirror + 113;
                controlCounter = i1 % 128;
                int i2 = i1 % 2;
                return execute;
            }
        }
    }
}
