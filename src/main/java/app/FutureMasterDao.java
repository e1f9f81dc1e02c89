/*
 * Provides the Room data-access layer for the FutureMaster table: batched upserts, a full delete
 * and a set of single-row and list lookups by code, short code or underlying asset. Writes go
 * through an insertion adapter or a shared DELETE statement inside explicit transactions run by
 * CoroutinesRoom. Each read builds and binds a RoomSQLiteQuery and runs it on Room's coroutine
 * executor. The read then walks the cursor twice: first it collects the distinct non-null market
 * values as map keys, and then it rewinds and builds FutureMaster rows. Between the two passes,
 * dispatch routes the map to queryMarketSchedules, which fills each key with its
 * BusinessDateMarketSchedule so that every row can be given its schedule. Some column and method
 * names are produced at runtime by the decode helpers, and the reflectively found methods are
 * cached in DynamicClasses.methodCache under fixed integer keys.
 */
package app;

import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.BusinessDateMarketSchedule;
import o.CharShiftState;

/**
 * Implements FutureMasterQueries in the Kotlin suspend style. Each public query method takes the
 * caller's Continuation and returns the Object handed back by CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction. That Object is either the finished result or the coroutine
 * suspension marker, so callers reach these methods from Kotlin suspend code rather than reading
 * the return value directly.
 */
public final class FutureMasterDao implements FutureMasterQueries {
    private static final byte[] encodedBytes = {};
    private static final int byteSeed;
    private static int sCursor;
    private static int sCursorSeed;
    private static int sToggle;
    private static int sToggleSeed;
    private static int charKey;
    /**
     * Every statement, cursor and transaction in this class runs against this database. The
     * anonymous callables read it through getDatabase, not through the field.
     */
    private final RoomDatabase __db;
    /**
     * Holds the compiled INSERT OR REPLACE statement and its bind logic. In this class, only
     * insertAll uses it, through getInsertionAdapter.
     */
    private final EntityInsertionAdapter<FutureMasterEntity> __insertionAdapterOfFutureMaster;
    /**
     * A reusable DELETE statement. Each use must be an acquire followed by a release, as deleteAll
     * does, so that the single compiled statement is handed back for the next caller.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        byteSeed = 25;
        sCursor = 0;
        sCursorSeed = 1;
        sToggle = 0;
        sToggleSeed = 1;
        charKey = 1398395603;
    }

    // The selector resolves to first + second; the third argument does not change it.
    public static Object dispatch(Object[] instance, int first, int second, int salt) {
        // With the selector equal to first + second, findByCodes passes -1278794700 and
        // 1278794700, which gives 0. loadMarketSchedules passes -2050348358 and 2050348359, which
        // gives 1. fetchMarketSchedulesChunk passes 812556063 and -812556061, which gives 2. The
        // salt only feeds the complemented terms, and those terms cancel.
        int notFirst = ~first;
        int notSalt = ~salt;
        int selector = first * 784 + second * -782 + ~second * -783 + ~(notFirst | notSalt | second) * -783
                + (notFirst | ~(second | notSalt)) * 783;
        Object result;
        // Routing is by selector value. A selector of 2 runs queryMarketSchedules, and 1 takes the
        // else branch below. Every other value, including the 0 from findByCodes, runs
        // queryByCodes and returns its coroutine result.
        if (selector != 1) {
            result = selector != 2 ? queryByCodes(instance) : queryMarketSchedules(instance);
        } else {
            // The selector-1 path copies the dao and map slots into a fresh two-slot array and
            // dispatches again with a sum of 2. The market-schedule load therefore always ends in
            // queryMarketSchedules, whichever entry point started it.
            Object[] forwarded = new Object[2];
            FutureMasterDao dao = (FutureMasterDao) (forwarded[0] = (FutureMasterDao) instance[0]);
            forwarded[1] = (ArrayMap) instance[1];
            int guard = 2 % 2;
            int next = sToggleSeed + 47;
            sToggle = next % 128;
            int parity = next % 2;
            dispatch(forwarded, 812556063, -812556061, System.identityHashCode(dao));
            int next2 = sToggleSeed + 63;
            sToggle = next2 % 128;
            int parity2 = next2 % 2;
            // This path returns null because queryMarketSchedules writes its results into the map
            // passed in. Callers read the map afterwards, not the return value.
            result = null;
        }
        return result;
    }

    /**
     * Builds the insertion adapter and the delete statement once per DAO instance. Both are tied
     * to this database, so a DAO must not be shared across databases.
     */
    public FutureMasterDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFutureMaster = new EntityInsertionAdapter<FutureMasterEntity>(database) {
            // Binds one entity to the 37 placeholders, numbered from 1 in exactly the column order
            // of createQuery. Adding or moving a column means changing both places in step, or
            // values land in the wrong columns. Boxed fields bind NULL when absent. The primitive
            // basePrice, prevClosingPrice, timestamp and delayedMin are always bound as values, so
            // those columns never receive NULL from this adapter.
            @Override
            public final void bind(SupportSQLiteStatement parameter, FutureMasterEntity type) {
                if (type.baseDate == null) {
                    parameter.bindNull(1);
                } else {
                    parameter.bindString(1, type.baseDate);
                }
                if (type.koreanName == null) {
                    parameter.bindNull(2);
                } else {
                    parameter.bindString(2, type.koreanName);
                }
                if (type.englishName == null) {
                    parameter.bindNull(3);
                } else {
                    parameter.bindString(3, type.englishName);
                }
                if (type.listingDate == null) {
                    parameter.bindNull(4);
                } else {
                    parameter.bindString(4, type.listingDate);
                }
                if (type.delistingDate == null) {
                    parameter.bindNull(5);
                } else {
                    parameter.bindString(5, type.delistingDate);
                }
                if (type.upperLimit == null) {
                    parameter.bindNull(6);
                } else {
                    parameter.bindDouble(6, type.upperLimit.doubleValue());
                }
                if (type.lowerLimit == null) {
                    parameter.bindNull(7);
                } else {
                    parameter.bindDouble(7, type.lowerLimit.doubleValue());
                }
                parameter.bindDouble(8, type.basePrice);
                // isTradingSuspended has three states: null is stored as NULL, true as 1 and false
                // as 0, all in an integer column. The temporary Integer keeps the null case apart
                // from false.
                Integer suspendedFlag;
                if (type.isTradingSuspended == null) {
                    suspendedFlag = null;
                } else {
                    suspendedFlag = type.isTradingSuspended.booleanValue() ? 1 : 0;
                }
                if (suspendedFlag == null) {
                    parameter.bindNull(9);
                } else {
                    parameter.bindLong(9, suspendedFlag.intValue());
                }
                parameter.bindDouble(10, type.prevClosingPrice);
                // prevSettlementCount is bound through longValue. sequentialNo and decimalPlace
                // further down are Integers that bindLong widens from intValue, so all three are
                // stored as SQLite integers.
                if (type.prevSettlementCount == null) {
                    parameter.bindNull(11);
                } else {
                    parameter.bindLong(11, type.prevSettlementCount.longValue());
                }
                if (type.prevSettlementVolume == null) {
                    parameter.bindNull(12);
                } else {
                    parameter.bindDouble(12, type.prevSettlementVolume.doubleValue());
                }
                parameter.bindLong(13, type.timestamp);
                if (type.code == null) {
                    parameter.bindNull(14);
                } else {
                    parameter.bindString(14, type.code);
                }
                if (type.exchangeCountry == null) {
                    parameter.bindNull(15);
                } else {
                    parameter.bindString(15, type.exchangeCountry);
                }
                if (type.type == null) {
                    parameter.bindNull(16);
                } else {
                    parameter.bindString(16, type.type);
                }
                if (type.sequentialNo == null) {
                    parameter.bindNull(17);
                } else {
                    parameter.bindLong(17, type.sequentialNo.intValue());
                }
                if (type.productId == null) {
                    parameter.bindNull(18);
                } else {
                    parameter.bindString(18, type.productId);
                }
                if (type.shortCode == null) {
                    parameter.bindNull(19);
                } else {
                    parameter.bindString(19, type.shortCode);
                }
                if (type.shortEnglishName == null) {
                    parameter.bindNull(20);
                } else {
                    parameter.bindString(20, type.shortEnglishName);
                }
                if (type.shortKoreanName == null) {
                    parameter.bindNull(21);
                } else {
                    parameter.bindString(21, type.shortKoreanName);
                }
                if (type.underlyingAssetId == null) {
                    parameter.bindNull(22);
                } else {
                    parameter.bindString(22, type.underlyingAssetId);
                }
                if (type.underlyingAssetName == null) {
                    parameter.bindNull(23);
                } else {
                    parameter.bindString(23, type.underlyingAssetName);
                }
                if (type.market == null) {
                    parameter.bindNull(24);
                } else {
                    parameter.bindString(24, type.market);
                }
                if (type.latestTradeDate == null) {
                    parameter.bindNull(25);
                } else {
                    parameter.bindString(25, type.latestTradeDate);
                }
                if (type.latestSettlementDate == null) {
                    parameter.bindNull(26);
                } else {
                    parameter.bindString(26, type.latestSettlementDate);
                }
                if (type.settlementMonthCode == null) {
                    parameter.bindNull(27);
                } else {
                    parameter.bindString(27, type.settlementMonthCode);
                }
                if (type.expirationDate == null) {
                    parameter.bindNull(28);
                } else {
                    parameter.bindString(28, type.expirationDate);
                }
                if (type.decimalPlace == null) {
                    parameter.bindNull(29);
                } else {
                    parameter.bindLong(29, type.decimalPlace.intValue());
                }
                if (type.eventPrice == null) {
                    parameter.bindNull(30);
                } else {
                    parameter.bindDouble(30, type.eventPrice.doubleValue());
                }
                if (type.tradeUnit == null) {
                    parameter.bindNull(31);
                } else {
                    parameter.bindDouble(31, type.tradeUnit.doubleValue());
                }
                if (type.tradeMultiplier == null) {
                    parameter.bindNull(32);
                } else {
                    parameter.bindDouble(32, type.tradeMultiplier.doubleValue());
                }
                if (type.atTheMoney == null) {
                    parameter.bindNull(33);
                } else {
                    parameter.bindDouble(33, type.atTheMoney.doubleValue());
                }
                if (type.spreadTypeCode == null) {
                    parameter.bindNull(34);
                } else {
                    parameter.bindString(34, type.spreadTypeCode);
                }
                parameter.bindLong(35, type.delayedMin);
                if (type.zoneId == null) {
                    parameter.bindNull(36);
                } else {
                    parameter.bindString(36, type.zoneId);
                }
                // The last binding returns early only in its null branch. Both branches finish
                // with all 37 placeholders bound.
                if (type.searchCho == null) {
                    parameter.bindNull(37);
                    return;
                }
                parameter.bindString(37, type.searchCho);
            }

            // With OR REPLACE, an incoming row that conflicts with an existing row on a primary or
            // unique key deletes that row and writes the new one instead of failing. Inserting the
            // same key twice therefore leaves the later entity's values.
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `FutureMaster` (`baseDate`,`koreanName`,`englishName`,`listingDate`,`delistingDate`,`upperLimit`,`lowerLimit`,`basePrice`,`isTradingSuspended`,`prevClosingPrice`,`prevSettlementCount`,`prevSettlementVolume`,`timestamp`,`code`,`exchangeCountry`,`type`,`sequentialNo`,`productId`,`shortCode`,`shortEnglishName`,`shortKoreanName`,`underlyingAssetId`,`underlyingAssetName`,`market`,`latestTradeDate`,`latestSettlementDate`,`settlementMonthCode`,`expirationDate`,`decimalPlace`,`eventPrice`,`tradeUnit`,`tradeMultiplier`,`atTheMoney`,`spreadTypeCode`,`delayedMin`,`zoneId`,`searchCho`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The DELETE has no WHERE clause, so every row of FutureMaster is removed on each
        // execution.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM FutureMaster";
            }
        };
    }

    // Shifts each char, mixes it through a reflectively resolved method, then optionally rotates and reverses.
    private static void decodeChars(int offset, int rotation, boolean reverse, int length, char[] chars, Object[] out) {
        try {
            int guard = 2 % 2;
            CharShiftState state = new CharShiftState();
            // The output holds exactly length chars. chars must contain at least length entries,
            // because every index below length is read from it.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int next = sCursorSeed + 101;
                sCursor = next % 128;
                int parity = next % 2;
                state.current = chars[state.index];
                // The first step adds offset to the char code and narrows the sum back to 16 bits.
                // For example, offset 3 turns 'a' (97) into 'd' (100), and a sum above 65535 wraps
                // around.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = result[position];
                int key = FutureMasterDao.charKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The two-int method is looked up once and stored in methodCache under a fixed
                    // key. Later chars and later calls reuse the cached Method, so the class
                    // resolution and name decoding below run only on the first miss.
                    Object method = DynamicClasses.methodCache.get(-126473159);
                    if (method == null) {
                        Class target = (Class) DynamicClasses.resolveClass(655
                                - ExpandableListView.getPackedPositionGroup(0L),
                                58 - android.os.Process.getGidForName(""),
                                (char) (11422 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        DynamicClasses.methodCache.put(-126473159, method);
                    }
                    // The method is static, so it is invoked with a null receiver on the shifted
                    // char and charKey. Its returned Character replaces the shifted value at the
                    // same position.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause passes on the target's own
                    // exception, and the wrapper is rethrown only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mixed;
                try {
                    // The loop body never increments state.index itself. This call receives the
                    // shared state object, and the while condition depends on it moving the index
                    // forward.
                    Object[] args = {state, state};
                    Object method = DynamicClasses.methodCache.get(-582734498);
                    if (method == null) {
                        method = ((Class) DynamicClasses.resolveClass(1514
                                - AndroidCharacter.getMirror('0'), 37 - android.os.Process.getGidForName(""),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-582734498, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next2 = sCursor + 57;
                sCursorSeed = next2 % 128;
                int parity2 = next2 % 2;
            }
            // Rotates the decoded chars left by rotation. For example, with length 5 and rotation
            // 2, "abcde" becomes "cdeab": the last two slots take the first two chars and the
            // first three slots take the rest. rotation must not exceed length, or arraycopy
            // throws.
            if (rotation > 0) {
                int next = sCursorSeed + 1;
                sCursor = next % 128;
                int parity = next % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Builds a mirrored copy in which slot i takes result[length - 1 - i]. As in the first
            // loop, state.index is advanced only through the call that receives state.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicClasses.methodCache.get(-582734498);
                        if (method == null) {
                            method = ((Class) DynamicClasses.resolveClass(TextUtils.lastIndexOf("",
                                    '0') + 1467, TextUtils.indexOf("", '0', 0, 0) + 39,
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                    .getMethod("", Object.class, Object.class);
                            DynamicClasses.methodCache.put(-582734498, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            // The decoded text comes back through the one-slot out array, not through a return
            // value. Callers pass new Object[1] and read slot 0.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged even though the method declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object insertAll(java.util.List<FutureMasterEntity> entities, Continuation<? super Unit> continuation) {
        int guard = 2 % 2;
        // The true flag marks the callable as transactional for CoroutinesRoom. The callable still
        // opens its own transaction so that the whole list is written as one unit.
        Object result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                return runInsert();
            }

            private Unit runInsert() throws Exception {
                // endTransaction sits in finally. The batch commits only when
                // setTransactionSuccessful has been reached, so if any entity fails to insert, the
                // whole list is rolled back and no partial batch remains. An empty list runs an
                // empty transaction and returns Unit.
                FutureMasterDao.getDatabase(FutureMasterDao.this).beginTransaction();
                try {
                    FutureMasterDao.getInsertionAdapter(FutureMasterDao.this).insert(entities);
                    FutureMasterDao.getDatabase(FutureMasterDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FutureMasterDao.getDatabase(FutureMasterDao.this).endTransaction();
                }
            }
        }, continuation);
        int next = sToggleSeed + 33;
        sToggle = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final Object replaceAll(java.util.List<FutureMasterEntity> entities, Continuation<? super Unit> continuation) {
        int guard = 2 % 2;
        // withTransaction suspends until the block finishes and passes in the continuation used
        // inside it. Whatever steps the interface's default replaceAll performs share this one
        // transaction, so a failure part-way rolls them all back together.
        Object result = RoomDatabaseKt.withTransaction(__db, transaction -> {
            int innerGuard = 2 % 2;
            int next = sToggle + 65;
            sToggleSeed = next % 128;
            int parity = next % 2;
            Object replaced = FutureMasterQueries.DefaultImpls.replaceAll(this, entities, transaction);
            int next2 = sToggle + 103;
            sToggleSeed = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return replaced;
        }, continuation);
        int next = sToggleSeed + 47;
        sToggle = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        int guard = 2 % 2;
        Object result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                return runDelete();
            }

            private Unit runDelete() throws Exception {
                // The statement is acquired before the transaction begins and released in the
                // outer finally. It therefore goes back to the shared pool even when
                // beginTransaction or the delete throws.
                SupportSQLiteStatement statement = FutureMasterDao.getDeleteAllStatement(FutureMasterDao.this)
                        .acquire();
                Unit unit;
                try {
                    FutureMasterDao.getDatabase(FutureMasterDao.this).beginTransaction();
                    try {
                        // The affected-row count is discarded, and the method reports only Unit.
                        // Deleting from an already empty table still commits and succeeds.
                        statement.executeUpdateDelete();
                        FutureMasterDao.getDatabase(FutureMasterDao.this).setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        FutureMasterDao.getDatabase(FutureMasterDao.this).endTransaction();
                    }
                } finally {
                    FutureMasterDao.getDeleteAllStatement(FutureMasterDao.this).release(statement);
                }
                return unit;
            }
        }, continuation);
        int next = sToggleSeed + 117;
        sToggle = next % 128;
        if (next % 2 != 0) {
            int crash = 7 / 0;
        }
        return result;
    }

    @Override
    public final Object findByCode(String code, Continuation<? super FutureMaster> continuation) {
        int guard = 2 % 2;
        int next = sToggleSeed + 73;
        sToggle = next % 128;
        RoomSQLiteQuery query;
        bind: {
            if (next % 2 != 0) {
                // Both branches prepare the same statement with one placeholder. The selected
                // column order fixes the indices read later: 0 koreanName, 2 code, 4 shortCode, 7
                // market, 8 decimalPlace, 9 delayedMin, 10 zoneId. LIMIT 1 caps the result at one
                // row.
                query = RoomSQLiteQuery.acquire("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE code = ? LIMIT 1",
                        1);
                if (code != null) {
                    query.bindString(1, code);
                    break bind;
                }
            } else {
                query = RoomSQLiteQuery.acquire("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE code = ? LIMIT 1",
                        1);
                if (code != null) {
                    query.bindString(1, code);
                    break bind;
                }
            }
            int next2 = sToggle + 113;
            sToggleSeed = next2 % 128;
            if (next2 % 2 == 0) {
                query.bindNull(0);
            } else {
                query.bindNull(1);
            }
        }
        // CoroutinesRoom.execute is given this signal so that cancelling the calling coroutine can
        // cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        RoomSQLiteQuery boundQuery = query;
        return CoroutinesRoom.execute(__db, false, signal, new Callable<FutureMaster>() {
            @Override
            public final FutureMaster call() throws Exception {
                return loadByCode();
            }

            private FutureMaster loadByCode() throws Exception {
                RoomDatabase database = FutureMasterDao.getDatabase(FutureMasterDao.this);
                RoomSQLiteQuery statement = boundQuery;
                BusinessDateMarketSchedule noSchedule = null;
                FutureMaster info = null;
                Cursor cursor = DBUtil.query(database, statement, true, null);
                try {
                    // The first pass gathers the keys for the schedule lookup. ArrayMap keeps each
                    // market once even when many rows share it, NULL markets are skipped, and
                    // every key starts with a null value.
                    SimpleArrayMap map = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        String key;
                        if (cursor.isNull(7)) {
                            key = null;
                        } else {
                            key = cursor.getString(7);
                        }
                        if (key != null) {
                            map.put(key, null);
                        }
                    }
                    // Rewinding to -1 puts the cursor before the first row. The second read then
                    // starts at row 0 after the first pass has consumed it.
                    cursor.moveToPosition(-1);
                    // This takes the selector-1 path into queryMarketSchedules, which replaces the
                    // null values in map with schedules. The map must be filled here, before any
                    // rows are turned into objects.
                    FutureMasterDao.dispatch(new Object[]{FutureMasterDao.this, map}, -2050348358, 2050348359,
                            (int) System.currentTimeMillis());
                    // Only the first row is used. An empty cursor leaves info null, and that null
                    // is what the caller receives.
                    if (cursor.moveToFirst()) {
                        String koreanName = cursor.isNull(0) ? null : cursor.getString(0);
                        String englishName = cursor.isNull(1) ? null : cursor.getString(1);
                        String rowCode = cursor.isNull(2) ? null : cursor.getString(2);
                        String exchangeCountry = cursor.isNull(3) ? null : cursor.getString(3);
                        String shortCode = cursor.isNull(4) ? null : cursor.getString(4);
                        String underlyingAssetId = cursor.isNull(5) ? null : cursor.getString(5);
                        String underlyingAssetName = cursor.isNull(6) ? null : cursor.getString(6);
                        String market = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer decimalPlace = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        // delayedMin is a primitive read with getInt, so a NULL in that column
                        // arrives as 0.
                        int delayedMin = cursor.getInt(9);
                        String zoneId = cursor.isNull(10) ? null : cursor.getString(10);
                        String marketKey;
                        if (cursor.isNull(7)) {
                            marketKey = null;
                        } else {
                            marketKey = cursor.getString(7);
                        }
                        // A row whose market has no matching schedule row, or whose market is
                        // NULL, is given a null schedule. searchCho is passed as null because this
                        // query does not select that column.
                        BusinessDateMarketSchedule schedule = marketKey != null
                                ? (BusinessDateMarketSchedule) map.get(marketKey) : noSchedule;
                        info = new FutureMaster(koreanName, englishName, rowCode, exchangeCountry, shortCode,
                                underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId, null,
                                schedule);
                    }
                } finally {
                    // The query object goes back to Room's pool in the finally block, so the same
                    // bound query cannot be run a second time.
                    cursor.close();
                    boundQuery.release();
                }
                return info;
            }
        }, continuation);
    }

    private static Object queryByCodes(Object[] instance) {
        // Reads back the three slots that findByCodes packed: the DAO, the list of codes and the
        // continuation.
        FutureMasterDao dao = (FutureMasterDao) instance[0];
        java.util.List codes = (java.util.List) instance[1];
        Continuation continuation = (Continuation) instance[2];
        int guard = 2 % 2;
        int next = sToggle + 101;
        sToggleSeed = next % 128;
        int parity = next % 2;
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE code in (");
        int size = codes.size();
        // One placeholder is appended per element. For example, three codes give "code in
        // (?,?,?)", bound at indices 1 to 3. An empty list gives "in ()", which SQLite accepts and
        // treats as matching nothing.
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        Iterator iterator = codes.iterator();
        int next2 = sToggle + 31;
        sToggleSeed = next2 % 128;
        int parity2 = next2 % 2;
        // Binding starts at 1, Room's first placeholder index, and moves up by one per element. A
        // null element is bound as NULL, which never equals a value, so it adds no rows.
        int argIndex = 1;
        while (iterator.hasNext()) {
            int next3 = sToggleSeed + 55;
            sToggle = next3 % 128;
            int parity3 = next3 % 2;
            String code = (String) iterator.next();
            if (code == null) {
                int next4 = sToggleSeed + 47;
                sToggle = next4 % 128;
                if (next4 % 2 != 0) {
                    query.bindNull(argIndex);
                    throw null;
                }
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, code);
            }
            argIndex++;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Rows come back in cursor order, not in the order of the input list. A code with no row
        // simply has no entry, and repeated codes in the input do not repeat rows, because IN only
        // tests membership.
        return CoroutinesRoom.execute(dao.__db, false, signal, new Callable<java.util.List<FutureMaster>>() {
            @Override
            public java.util.List<FutureMaster> call() throws Exception {
                Cursor cursor = DBUtil.query(FutureMasterDao.getDatabase(dao), query, true, null);
                java.util.List<FutureMaster> list;
                try {
                    SimpleArrayMap map = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        String key = cursor.isNull(7) ? null : cursor.getString(7);
                        if (key != null) {
                            map.put(key, null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    FutureMasterDao.dispatch(new Object[]{dao, map}, -2050348358, 2050348359,
                            (int) System.currentTimeMillis());
                    // The list is pre-sized from the cursor's row count. One FutureMaster is then
                    // added per row, with its schedule looked up in the filled map.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String koreanName = cursor.isNull(0) ? null : cursor.getString(0);
                        String englishName = cursor.isNull(1) ? null : cursor.getString(1);
                        String rowCode = cursor.isNull(2) ? null : cursor.getString(2);
                        String exchangeCountry = cursor.isNull(3) ? null : cursor.getString(3);
                        String shortCode = cursor.isNull(4) ? null : cursor.getString(4);
                        String underlyingAssetId = cursor.isNull(5) ? null : cursor.getString(5);
                        String underlyingAssetName = cursor.isNull(6) ? null : cursor.getString(6);
                        String market = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer decimalPlace = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        int delayedMin = cursor.getInt(9);
                        String zoneId = cursor.isNull(10) ? null : cursor.getString(10);
                        String marketKey = cursor.isNull(7) ? null : cursor.getString(7);
                        BusinessDateMarketSchedule schedule = marketKey != null
                                ? (BusinessDateMarketSchedule) map.get(marketKey) : null;
                        list.add(new FutureMaster(koreanName, englishName, rowCode, exchangeCountry, shortCode,
                                underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId, null,
                                schedule));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public final Object findByShortCode(String shortCode, Continuation<? super FutureMaster> continuation) {
        int guard = 2 % 2;
        // Follows the same two-pass flow as findByCode, but the single placeholder is compared
        // with shortCode.
        RoomSQLiteQuery boundQuery = RoomSQLiteQuery.acquire("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE shortCode = ? LIMIT 1",
                1);
        // A null shortCode is bound as NULL. Because "shortCode = NULL" is never true in SQL, a
        // null argument always yields a null result, never a row with an empty short code.
        if (shortCode == null) {
            int next = sToggleSeed + 23;
            sToggle = next % 128;
            int parity = next % 2;
            boundQuery.bindNull(1);
        } else {
            boundQuery.bindString(1, shortCode);
            int next = sToggleSeed + 13;
            sToggle = next % 128;
            int parity = next % 2;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<FutureMaster>() {
            @Override
            public final FutureMaster call() throws Exception {
                return loadByShortCode();
            }

            private FutureMaster loadByShortCode() throws Exception {
                RoomDatabase database = FutureMasterDao.getDatabase(FutureMasterDao.this);
                RoomSQLiteQuery statement = boundQuery;
                BusinessDateMarketSchedule noSchedule = null;
                FutureMaster info = null;
                Cursor cursor = DBUtil.query(database, statement, true, null);
                try {
                    SimpleArrayMap map = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        String key;
                        if (cursor.isNull(7)) {
                            key = null;
                        } else {
                            key = cursor.getString(7);
                        }
                        if (key != null) {
                            map.put(key, null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    FutureMasterDao.dispatch(new Object[]{FutureMasterDao.this, map}, -2050348358, 2050348359,
                            (int) System.currentTimeMillis());
                    if (cursor.moveToFirst()) {
                        String koreanName = cursor.isNull(0) ? null : cursor.getString(0);
                        String englishName = cursor.isNull(1) ? null : cursor.getString(1);
                        String code = cursor.isNull(2) ? null : cursor.getString(2);
                        String exchangeCountry = cursor.isNull(3) ? null : cursor.getString(3);
                        String rowShortCode = cursor.isNull(4) ? null : cursor.getString(4);
                        String underlyingAssetId = cursor.isNull(5) ? null : cursor.getString(5);
                        String underlyingAssetName = cursor.isNull(6) ? null : cursor.getString(6);
                        String market = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer decimalPlace = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        int delayedMin = cursor.getInt(9);
                        String zoneId = cursor.isNull(10) ? null : cursor.getString(10);
                        String marketKey;
                        if (cursor.isNull(7)) {
                            marketKey = null;
                        } else {
                            marketKey = cursor.getString(7);
                        }
                        BusinessDateMarketSchedule schedule = marketKey != null
                                ? (BusinessDateMarketSchedule) map.get(marketKey) : noSchedule;
                        info = new FutureMaster(koreanName, englishName, code, exchangeCountry, rowShortCode,
                                underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId, null,
                                schedule);
                    }
                } finally {
                    cursor.close();
                    boundQuery.release();
                }
                return info;
            }
        }, continuation);
    }

    @Override
    public final Object findByShortCodes(java.util.List<String> shortCodes,
            Continuation<? super java.util.List<FutureMaster>> continuation) {
        int guard = 2 % 2;
        int next = sToggle + 47;
        sToggleSeed = next % 128;
        int parity = next % 2;
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE shortCode in (");
        // The number of placeholders equals the list size. Each short code is then bound in
        // iteration order from index 1, and a null element is bound as NULL and matches nothing.
        int size = shortCodes.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery boundQuery = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        Iterator<String> iterator = shortCodes.iterator();
        int next2 = sToggle + 49;
        sToggleSeed = next2 % 128;
        int parity2 = next2 % 2;
        int argIndex = 1;
        while (iterator.hasNext()) {
            String shortCode = iterator.next();
            if (shortCode == null) {
                boundQuery.bindNull(argIndex);
            } else {
                boundQuery.bindString(argIndex, shortCode);
            }
            argIndex++;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Rows are returned in cursor order, and missing short codes produce no entry. The bound
        // query is released in the finally block after reading.
        return CoroutinesRoom.execute(__db, false, signal, new Callable<java.util.List<FutureMaster>>() {
            @Override
            public final java.util.List<FutureMaster> call() throws Exception {
                return loadByShortCodes();
            }

            private java.util.List<FutureMaster> loadByShortCodes() throws Exception {
                Cursor cursor = DBUtil.query(FutureMasterDao.getDatabase(FutureMasterDao.this), boundQuery, true,
                        null);
                java.util.List<FutureMaster> list;
                try {
                    SimpleArrayMap map = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        String key;
                        if (cursor.isNull(7)) {
                            key = null;
                        } else {
                            key = cursor.getString(7);
                        }
                        if (key != null) {
                            map.put(key, null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    FutureMasterDao.dispatch(new Object[]{FutureMasterDao.this, map}, -2050348358, 2050348359,
                            (int) System.currentTimeMillis());
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String koreanName = cursor.isNull(0) ? null : cursor.getString(0);
                        String englishName = cursor.isNull(1) ? null : cursor.getString(1);
                        String code = cursor.isNull(2) ? null : cursor.getString(2);
                        String exchangeCountry = cursor.isNull(3) ? null : cursor.getString(3);
                        String shortCode = cursor.isNull(4) ? null : cursor.getString(4);
                        String underlyingAssetId = cursor.isNull(5) ? null : cursor.getString(5);
                        String underlyingAssetName = cursor.isNull(6) ? null : cursor.getString(6);
                        String market = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer decimalPlace = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        int delayedMin = cursor.getInt(9);
                        String zoneId = cursor.isNull(10) ? null : cursor.getString(10);
                        String marketKey;
                        if (cursor.isNull(7)) {
                            marketKey = null;
                        } else {
                            marketKey = cursor.getString(7);
                        }
                        BusinessDateMarketSchedule schedule = marketKey != null
                                ? (BusinessDateMarketSchedule) map.get(marketKey) : null;
                        list.add(new FutureMaster(koreanName, englishName, code, exchangeCountry, shortCode,
                                underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId, null,
                                schedule));
                    }
                } finally {
                    cursor.close();
                    boundQuery.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public final Object findFirstByUnderlyingAssetIdOrShortCode(String value,
            Continuation<? super FutureMaster> continuation) {
        int guard = 2 % 2;
        int next = sToggleSeed + 5;
        sToggle = next % 128;
        int parity = next % 2;
        // The same value fills both placeholders, so a row matches if either underlyingAssetId or
        // shortCode equals it. Ascending expirationDate picks the earliest-expiring match. Because
        // expirationDate is bound as text, the ordering is by string comparison, and rows with a
        // NULL expirationDate sort first in SQLite.
        RoomSQLiteQuery boundQuery = RoomSQLiteQuery.acquire("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE underlyingAssetId = ? OR shortCode = ? ORDER BY expirationDate ASC LIMIT 1",
                2);
        // A null value binds NULL to both placeholders. Neither comparison can then be true, so
        // the result is null.
        if (value == null) {
            int next2 = sToggleSeed + 11;
            sToggle = next2 % 128;
            int parity2 = next2 % 2;
            boundQuery.bindNull(1);
        } else {
            boundQuery.bindString(1, value);
        }
        if (value == null) {
            boundQuery.bindNull(2);
        } else {
            boundQuery.bindString(2, value);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<FutureMaster>() {
            @Override
            public final FutureMaster call() throws Exception {
                return loadByUnderlyingAssetOrShortCode();
            }

            private FutureMaster loadByUnderlyingAssetOrShortCode() throws Exception {
                RoomDatabase database = FutureMasterDao.getDatabase(FutureMasterDao.this);
                RoomSQLiteQuery statement = boundQuery;
                BusinessDateMarketSchedule noSchedule = null;
                FutureMaster info = null;
                Cursor cursor = DBUtil.query(database, statement, true, null);
                try {
                    SimpleArrayMap map = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        String key;
                        if (cursor.isNull(7)) {
                            key = null;
                        } else {
                            key = cursor.getString(7);
                        }
                        if (key != null) {
                            map.put(key, null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    FutureMasterDao.dispatch(new Object[]{FutureMasterDao.this, map}, -2050348358, 2050348359,
                            (int) System.currentTimeMillis());
                    if (cursor.moveToFirst()) {
                        String koreanName = cursor.isNull(0) ? null : cursor.getString(0);
                        String englishName = cursor.isNull(1) ? null : cursor.getString(1);
                        String code = cursor.isNull(2) ? null : cursor.getString(2);
                        String exchangeCountry = cursor.isNull(3) ? null : cursor.getString(3);
                        String shortCode = cursor.isNull(4) ? null : cursor.getString(4);
                        String underlyingAssetId = cursor.isNull(5) ? null : cursor.getString(5);
                        String underlyingAssetName = cursor.isNull(6) ? null : cursor.getString(6);
                        String market = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer decimalPlace = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        int delayedMin = cursor.getInt(9);
                        String zoneId = cursor.isNull(10) ? null : cursor.getString(10);
                        String marketKey;
                        if (cursor.isNull(7)) {
                            marketKey = null;
                        } else {
                            marketKey = cursor.getString(7);
                        }
                        BusinessDateMarketSchedule schedule = marketKey != null
                                ? (BusinessDateMarketSchedule) map.get(marketKey) : noSchedule;
                        info = new FutureMaster(koreanName, englishName, code, exchangeCountry, shortCode,
                                underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId, null,
                                schedule);
                    }
                } finally {
                    cursor.close();
                    boundQuery.release();
                }
                return info;
            }
        }, continuation);
    }

    @Override
    public final Object findFirstWithSameUnderlyingAsset(String shortCode,
            Continuation<? super FutureMaster> continuation) {
        int guard = 2 % 2;
        int next = sToggle + 65;
        sToggleSeed = next % 128;
        RoomSQLiteQuery query;
        if (next % 2 == 0) {
            // The inner SELECT finds the underlying asset of the given short code, and the outer
            // SELECT returns the earliest-expiring row sharing that asset, which may be the same
            // row. If several rows have that short code, SQLite uses the first value the subquery
            // yields. If none do, the subquery is NULL and nothing matches.
            query = RoomSQLiteQuery.acquire("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE underlyingAssetId = ( SELECT underlyingAssetId FROM FutureMaster WHERE shortCode = ? ) ORDER BY expirationDate ASC LIMIT 1",
                    1);
            if (shortCode != null) {
                query.bindString(1, shortCode);
            } else {
                query.bindNull(1);
            }
        } else {
            query = RoomSQLiteQuery.acquire("SELECT koreanName, englishName, code, exchangeCountry, shortCode, underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId FROM FutureMaster WHERE underlyingAssetId = ( SELECT underlyingAssetId FROM FutureMaster WHERE shortCode = ? ) ORDER BY expirationDate ASC LIMIT 1",
                    1);
            if (shortCode != null) {
                query.bindString(1, shortCode);
            } else {
                query.bindNull(1);
            }
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        RoomSQLiteQuery boundQuery = query;
        // Once the query is bound, the load runs in the same two passes as the other single-row
        // lookups, with market at column 7.
        Object result = CoroutinesRoom.execute(__db, false, signal, new Callable<FutureMaster>() {
            @Override
            public final FutureMaster call() throws Exception {
                return loadBySameUnderlyingAsset();
            }

            private FutureMaster loadBySameUnderlyingAsset() throws Exception {
                RoomDatabase database = FutureMasterDao.getDatabase(FutureMasterDao.this);
                RoomSQLiteQuery statement = boundQuery;
                BusinessDateMarketSchedule noSchedule = null;
                FutureMaster info = null;
                Cursor cursor = DBUtil.query(database, statement, true, null);
                try {
                    SimpleArrayMap map = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        String key;
                        if (cursor.isNull(7)) {
                            key = null;
                        } else {
                            key = cursor.getString(7);
                        }
                        if (key != null) {
                            map.put(key, null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    FutureMasterDao.dispatch(new Object[]{FutureMasterDao.this, map}, -2050348358, 2050348359,
                            (int) System.currentTimeMillis());
                    if (cursor.moveToFirst()) {
                        String koreanName = cursor.isNull(0) ? null : cursor.getString(0);
                        String englishName = cursor.isNull(1) ? null : cursor.getString(1);
                        String code = cursor.isNull(2) ? null : cursor.getString(2);
                        String exchangeCountry = cursor.isNull(3) ? null : cursor.getString(3);
                        String rowShortCode = cursor.isNull(4) ? null : cursor.getString(4);
                        String underlyingAssetId = cursor.isNull(5) ? null : cursor.getString(5);
                        String underlyingAssetName = cursor.isNull(6) ? null : cursor.getString(6);
                        String market = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer decimalPlace = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        int delayedMin = cursor.getInt(9);
                        String zoneId = cursor.isNull(10) ? null : cursor.getString(10);
                        String marketKey;
                        if (cursor.isNull(7)) {
                            marketKey = null;
                        } else {
                            marketKey = cursor.getString(7);
                        }
                        BusinessDateMarketSchedule schedule = marketKey != null
                                ? (BusinessDateMarketSchedule) map.get(marketKey) : noSchedule;
                        info = new FutureMaster(koreanName, englishName, code, exchangeCountry, rowShortCode,
                                underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin, zoneId, null,
                                schedule);
                    }
                } finally {
                    cursor.close();
                    boundQuery.release();
                }
                return info;
            }
        }, continuation);
        int next2 = sToggleSeed + 63;
        sToggle = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    @Override
    public final Object rawQuery(SupportSQLiteQuery supportQuery,
            Continuation<? super java.util.List<FutureMaster>> continuation) {
        int guard = 2 % 2;
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The caller supplies the SQL, so the returned columns are not known in advance. loadRaw
        // therefore finds each column by name rather than by fixed index.
        Object result = CoroutinesRoom.execute(__db, false, signal, new Callable<java.util.List<FutureMaster>>() {
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int sTableCursor;
            private static int sTableCursorSeed;
            private static int sQueryToggle;
            private static int sQueryToggleSeed;
            private static char[] tableChars;

            static {
                nameSeed = 139;
                sTableCursor = 0;
                sTableCursorSeed = 1;
                sQueryToggle = 0;
                sQueryToggleSeed = 1;
                tableChars = new char[]{};
            }

            // Maps the char table through reflectively resolved methods, then slices, mixes, rotates, reverses and shifts it.
            private static void decodeTransformed(boolean reverse, int[] params, byte[] flags, Object[] out)
                    throws Throwable {
                int guard = 2 % 2;
                CharTableState state = new CharTableState();
                // params holds four ints in this order: start, length, shift and rotation. The
                // slice taken below covers table[start] to table[start + length - 1], so that
                // range must lie inside the char table.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = tableChars;
                Throwable failure;
                decode: {
                    if (table != null) {
                        int next = sTableCursorSeed + 91;
                        sTableCursor = next % 128;
                        int parity = next % 2;
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        // Every char of the table is passed through the cached one-int method, and
                        // the results go into a new array. tableChars itself is left unchanged,
                        // and a failure here is saved in failure and rethrown at the end.
                        for (int index = 0; index < tableLength; index++) {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = DynamicClasses.methodCache.get(239555709);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class target = (Class) DynamicClasses.resolveClass(1444
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46078));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    DynamicClasses.methodCache.put(239555709, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                        }
                        table = mapped;
                    }
                    char[] result = new char[length];
                    System.arraycopy(table, start, result, 0, length);
                    // When flags are given, each output char comes from one of two two-int
                    // methods: flag 1 picks the first and any other value picks the second. Both
                    // receive the current char and the previous output char, so each result
                    // depends on the one before it, and flags must cover every position that is
                    // visited.
                    if (flags != null) {
                        int next = sTableCursorSeed + 63;
                        sTableCursor = next % 128;
                        char[] mixed;
                        if (next % 2 != 0) {
                            mixed = new char[length];
                            state.position = 1;
                        } else {
                            mixed = new char[length];
                            state.position = 0;
                        }
                        char previous = '\0';
                        while (state.position < length) {
                            if (flags[state.position] == 1) {
                                int position = state.position;
                                char current = result[state.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = DynamicClasses.methodCache.get(-1437533432);
                                    if (method == null) {
                                        Class target = (Class) DynamicClasses.resolveClass(View.combineMeasuredStates(0,
                                                0) + 998, (ViewConfiguration.getTapTimeout() >> 16) + 51,
                                                (char) (64610 - ImageFormat.getBitsPerPixel(0)));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = target.getMethod((String) name[0], int.class, int.class);
                                        DynamicClasses.methodCache.put(-1437533432, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mixed[position] = charValue;
                            } else {
                                int position = state.position;
                                char current = result[state.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = DynamicClasses.methodCache.get(1470903126);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int classOffset = 1505
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                        int classLength = 18 - MotionEvent.axisFromString("");
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) DynamicClasses.resolveClass(classOffset, classLength,
                                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                                .getMethod("", int.class, int.class);
                                        DynamicClasses.methodCache.put(1470903126, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[position] = charValue;
                            }
                            // The value just produced becomes the previous char for the next
                            // position. As in decodeChars, the loop does not advance
                            // state.position itself; the call that receives state must do so.
                            previous = mixed[state.position];
                            try {
                                Object[] args = {state, state};
                                Object method = DynamicClasses.methodCache.get(1614150256);
                                if (method == null) {
                                    int classOffset = TextUtils.getOffsetBefore("", 0) + 99;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) DynamicClasses.resolveClass(classOffset,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 54,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("", Object.class, Object.class);
                                    DynamicClasses.methodCache.put(1614150256, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        result = mixed;
                    }
                    int index;
                    // This is the same left rotation as in decodeChars. For example, with length 4
                    // and rotation 1, "wxyz" becomes "xyzw".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        index = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    } else {
                        index = 0;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        while (true) {
                            state.position = index;
                            if (state.position >= length) {
                                break;
                            }
                            reversed[state.position] = result[length - state.position - 1];
                            index = state.position + 1;
                        }
                        result = reversed;
                    }
                    // Subtracts params[2] from every char as the last step. For example, a shift
                    // of 2 turns 'c' (99) into 'a' (97), and a char code below the shift wraps
                    // around to the top of the 16-bit range.
                    if (shift > 0) {
                        int next = sTableCursor + 63;
                        sTableCursorSeed = next % 128;
                        int parity = next % 2;
                        int position = 0;
                        while (true) {
                            state.position = position;
                            if (state.position >= length) {
                                break;
                            }
                            result[state.position] = (char) (result[state.position] - params[2]);
                            position = state.position + 1;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The first two stages end up here after saving their exception. As with the
                // inline handlers, a wrapped reflective failure is replaced by its cause before it
                // is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            @Override
            public final java.util.List<FutureMaster> call() throws Exception {
                int guard = 2 % 2;
                int next = sQueryToggle + 99;
                sQueryToggleSeed = next % 128;
                if (next % 2 == 0) {
                    loadRaw();
                    ((Object) null).hashCode();
                    throw null;
                }
                // Returns the list built by loadRaw, which holds one FutureMaster per cursor row.
                java.util.List<FutureMaster> list = loadRaw();
                int next2 = sQueryToggle + 85;
                sQueryToggleSeed = next2 % 128;
                if (next2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return list;
            }

            private java.util.List<FutureMaster> loadRaw() throws Exception {
                try {
                    int guard = 2 % 2;
                    Cursor cursor = DBUtil.query(FutureMasterDao.getDatabase(FutureMasterDao.this), supportQuery, true,
                            null);
                    try {
                        // CursorUtil.getColumnIndex returns -1 for a column the query did not
                        // select. Each field below then falls back to null, or to 0 for
                        // delayedMin, so a query that selects only some columns still produces
                        // objects.
                        int koreanNameIndex = CursorUtil.getColumnIndex(cursor, "koreanName");
                        int englishNameIndex = CursorUtil.getColumnIndex(cursor, "englishName");
                        int codeIndex = CursorUtil.getColumnIndex(cursor, "code");
                        int exchangeCountryIndex = CursorUtil.getColumnIndex(cursor, "exchangeCountry");
                        int shortCodeIndex = CursorUtil.getColumnIndex(cursor, "shortCode");
                        int underlyingAssetIdIndex = CursorUtil.getColumnIndex(cursor, "underlyingAssetId");
                        int underlyingAssetNameIndex = CursorUtil.getColumnIndex(cursor, "underlyingAssetName");
                        int[] tableParams = {};
                        byte[] tableFlags = {};
                        Object[] decoded = new Object[1];
                        decodeTransformed(true, tableParams, tableFlags, decoded);
                        // The name of the column used as the schedule key is decoded at runtime
                        // and interned before the lookup. The index found drives both the key
                        // collection pass and the schedule match.
                        int relationKeyIndex = CursorUtil.getColumnIndex(cursor, ((String) decoded[0]).intern());
                        int decimalPlaceIndex = CursorUtil.getColumnIndex(cursor, "decimalPlace");
                        int delayedMinIndex = CursorUtil.getColumnIndex(cursor, "delayedMin");
                        int zoneIdIndex = CursorUtil.getColumnIndex(cursor, "zoneId");
                        int searchChoIndex = CursorUtil.getColumnIndex(cursor, "searchCho");
                        // This is the same two-pass scheme as the fixed queries: collect distinct
                        // non-null keys, rewind, let queryMarketSchedules fill them, then build
                        // rows.
                        SimpleArrayMap map = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            String key;
                            if (cursor.isNull(relationKeyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(relationKeyIndex);
                            }
                            if (key != null) {
                                map.put(key, null);
                            }
                        }
                        cursor.moveToPosition(-1);
                        FutureMasterDao.dispatch(new Object[]{FutureMasterDao.this, map}, -2050348358, 2050348359,
                                (int) System.currentTimeMillis());
                        java.util.List<FutureMaster> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int next = sQueryToggle + 85;
                            sQueryToggleSeed = next % 128;
                            int parity = next % 2;
                            String koreanName;
                            if (koreanNameIndex != -1 && !cursor.isNull(koreanNameIndex)) {
                                koreanName = cursor.getString(koreanNameIndex);
                            } else {
                                int next2 = sQueryToggleSeed + 83;
                                sQueryToggle = next2 % 128;
                                int parity2 = next2 % 2;
                                koreanName = null;
                            }
                            String englishName = englishNameIndex == -1 || cursor.isNull(englishNameIndex) ? null
                                    : cursor.getString(englishNameIndex);
                            String code = codeIndex == -1 || cursor.isNull(codeIndex) ? null
                                    : cursor.getString(codeIndex);
                            String exchangeCountry = exchangeCountryIndex == -1 || cursor.isNull(exchangeCountryIndex)
                                    ? null : cursor.getString(exchangeCountryIndex);
                            String shortCode = shortCodeIndex == -1 || cursor.isNull(shortCodeIndex) ? null
                                    : cursor.getString(shortCodeIndex);
                            String underlyingAssetId = underlyingAssetIdIndex == -1
                                    || cursor.isNull(underlyingAssetIdIndex) ? null
                                    : cursor.getString(underlyingAssetIdIndex);
                            String underlyingAssetName = underlyingAssetNameIndex == -1
                                    || cursor.isNull(underlyingAssetNameIndex) ? null
                                    : cursor.getString(underlyingAssetNameIndex);
                            String relationKey = relationKeyIndex == -1 || cursor.isNull(relationKeyIndex) ? null
                                    : cursor.getString(relationKeyIndex);
                            Integer decimalPlace = decimalPlaceIndex == -1 || cursor.isNull(decimalPlaceIndex) ? null
                                    : Integer.valueOf(cursor.getInt(decimalPlaceIndex));
                            int delayedMin;
                            if (delayedMinIndex != -1) {
                                delayedMin = cursor.getInt(delayedMinIndex);
                            } else {
                                int next3 = sQueryToggle + 105;
                                sQueryToggleSeed = next3 % 128;
                                int parity3 = next3 % 2;
                                delayedMin = 0;
                            }
                            String zoneId;
                            if (zoneIdIndex == -1 || cursor.isNull(zoneIdIndex)) {
                                zoneId = null;
                            } else {
                                zoneId = cursor.getString(zoneIdIndex);
                            }
                            // Unlike the fixed-column queries, this path reads searchCho when the
                            // caller's SQL selects it and passes it into the object instead of
                            // null.
                            String searchCho = searchChoIndex == -1 || cursor.isNull(searchChoIndex) ? null
                                    : cursor.getString(searchChoIndex);
                            String scheduleKey;
                            if (cursor.isNull(relationKeyIndex)) {
                                scheduleKey = null;
                            } else {
                                scheduleKey = cursor.getString(relationKeyIndex);
                            }
                            BusinessDateMarketSchedule schedule;
                            if (scheduleKey != null) {
                                schedule = (BusinessDateMarketSchedule) map.get(scheduleKey);
                            } else {
                                schedule = null;
                            }
                            list.add(new FutureMaster(koreanName, englishName, code, exchangeCountry, shortCode,
                                    underlyingAssetId, underlyingAssetName, relationKey, decimalPlace, delayedMin,
                                    zoneId, searchCho, schedule));
                        }
                        return list;
                    } finally {
                        // Only the cursor is closed here. supportQuery came from the caller and is
                        // not released by this method.
                        cursor.close();
                    }
                } catch (Throwable undeclared) {
                    // Any Throwable leaves unchanged through a method that declares only
                    // Exception.
                    throw rethrowUnchecked(undeclared);
                }
            }

            private static void decodeMethodName(int start, byte offset, short seed, Object[] out) {
                // Produces start * 2 + 1 bytes. The first byte comes from seed, and each later
                // byte is the previous value minus the next source byte, read from position offset
                // * 2 + 4 onward.
                int value = 120 - seed * 3;
                int last = start * 2;
                byte[] source = nameBytes;
                int position = offset * 2 + 4;
                byte[] decoded = new byte[last + 1];
                int index;
                if (source == null) {
                    int nextPosition = position;
                    nextPosition++;
                    index = 0;
                    value = -position + last;
                    position = nextPosition;
                } else {
                    index = 0;
                }
                while (true) {
                    decoded[index] = (byte) value;
                    if (index == last) {
                        // The String(byte[], int) constructor takes 0 as the high byte, so each
                        // byte becomes a char from 0 to 255 equal to its unsigned value.
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    index++;
                    byte delta = source[position];
                    position++;
                    value = -delta + value;
                }
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
        int next = sToggleSeed + 75;
        sToggle = next % 128;
        int parity = next % 2;
        return result;
    }

    public static java.util.List<Class<?>> emptyClassList() {
        int guard = 2 % 2;
        int next = sToggle + 87;
        sToggleSeed = next % 128;
        int parity = next % 2;
        // Collections.emptyList returns a shared immutable list, so callers that try to add to it
        // get UnsupportedOperationException.
        java.util.List list = Collections.emptyList();
        int next2 = sToggle + 35;
        sToggleSeed = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    // Fills the given market keys with their BusinessDateMarketSchedule rows.
    private static Object queryMarketSchedules(Object[] instance) {
        try {
            // Reads the two slots every caller packs: the DAO and an ArrayMap whose keys are
            // market values. The map is filled in place, which is why the method always returns
            // null.
            FutureMasterDao dao = (FutureMasterDao) instance[0];
            ArrayMap map = (ArrayMap) instance[1];
            int guard = 2 % 2;
            Set keys = map.keySet();
            // An empty map returns at once, so no query is run for rows that all had NULL markets.
            if (keys.isEmpty()) {
                return null;
            }
            // Maps with more than 999 keys are handed to RelationUtil.recursiveFetchArrayMap,
            // which fetches them in smaller sub-maps through the lambda. Each sub-map goes through
            // fetchMarketSchedulesChunk and dispatch back into this method under the limit, and
            // RelationUtil carries the schedules into this map.
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> dao.fetchMarketSchedulesChunk((ArrayMap) chunk));
                return null;
            }
            // The selected column order sets the indices read below: 0 market, 1 openingTime, 2
            // closingTime and 3 timeZone.
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("SELECT `market`,`openingTime`,`closingTime`,`timeZone` FROM `BusinessDateMarketSchedule` WHERE `market` IN (");
            int size;
            if (keys == null) {
                size = 1;
            } else {
                size = keys.size();
            }
            StringUtil.appendPlaceholders(builder, size);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
            if (keys == null) {
                query.bindNull(1);
            } else {
                int argIndex = 1;
                // Keys are bound from index 1 in key-set order, one placeholder each. The key
                // count was used both for the placeholders and for the query size, so the two
                // always agree.
                for (String key : (Set<String>) keys) {
                    if (key == null) {
                        int next = sToggle + 1;
                        sToggleSeed = next % 128;
                        if (next % 2 == 0) {
                            query.bindNull(argIndex);
                            throw null;
                        }
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
            }
            // The cursor is read exactly once, in a single forward pass.
            Cursor cursor = DBUtil.query(dao.__db, query, false, null);
            int keyIndex;
            try {
                // The key column name is decoded from values read from platform calls and then
                // interned. The index found here decides which column each row's key is read from.
                int offset = 293 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int rotation = 1 - ExpandableListView.getPackedPositionChild(0L);
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
                char[] chars = {};
                Object[] decoded = new Object[1];
                decodeChars(offset, rotation, false, length, chars, decoded);
                keyIndex = CursorUtil.getColumnIndex(cursor, ((String) decoded[0]).intern());
            } catch (Throwable e) {
                cursor.close();
                throw e;
            }
            // If the key column is not in the result, the method returns after closing the cursor.
            // Every value in the map then stays null, and the rows are built without schedules.
            if (keyIndex == -1) {
                cursor.close();
                return null;
            }
            try {
                while (cursor.moveToNext()) {
                    String key;
                    if (!cursor.isNull(keyIndex)) {
                        key = cursor.getString(keyIndex);
                    } else {
                        int next = sToggle + 9;
                        sToggleSeed = next % 128;
                        int parity = next % 2;
                        key = null;
                    }
                    // Rows whose key is NULL or was not requested are skipped. map.put replaces
                    // the null placeholder, so when several schedule rows share a market, the last
                    // one read is kept.
                    if (key == null || !map.containsKey(key)) {
                        continue;
                    }
                    String market = cursor.isNull(0) ? null : cursor.getString(0);
                    String openingTime = cursor.isNull(1) ? null : cursor.getString(1);
                    String closingTime = cursor.isNull(2) ? null : cursor.getString(2);
                    String timeZone;
                    if (!cursor.isNull(3)) {
                        timeZone = cursor.getString(3);
                    } else {
                        int next = sToggle + 57;
                        sToggleSeed = next % 128;
                        if (next % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        timeZone = null;
                    }
                    map.put(key, new BusinessDateMarketSchedule(market, openingTime, closingTime, timeZone));
                }
            } finally {
                cursor.close();
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called once per sub-map by recursiveFetchArrayMap. It returns Unit because the Room lambda
     * expects a Kotlin function, and its dispatch sum of 2 goes straight to queryMarketSchedules.
     */
    final Unit fetchMarketSchedulesChunk(ArrayMap map) {
        int guard = 2 % 2;
        int next = sToggleSeed + 11;
        sToggle = next % 128;
        if (next % 2 != 0) {
            dispatch(new Object[]{this, map}, 812556063, -812556061, System.identityHashCode(this));
            Unit unit = Unit.INSTANCE;
            throw null;
        }
        dispatch(new Object[]{this, map}, 812556063, -812556061, System.identityHashCode(this));
        Unit unit = Unit.INSTANCE;
        int next2 = sToggleSeed + 121;
        sToggle = next2 % 128;
        if (next2 % 2 != 0) {
            int crash = 20 / 0;
        }
        return unit;
    }

    @Override
    public final Object findByCodes(java.util.List<String> codes,
            Continuation<? super java.util.List<FutureMaster>> continuation) {
        // The selector sum is 0, so this runs queryByCodes and returns its coroutine result
        // unchanged. The array order of dao, codes and continuation is the one queryByCodes
        // unpacks.
        return dispatch(new Object[]{this, codes, continuation}, -1278794700, 1278794700,
                System.identityHashCode(this));
    }

    private void dispatchMapUpdate(ArrayMap<String, BusinessDateMarketSchedule> arrayMap) {
        // Dispatches with the selector-2 pair, so the map is filled directly by
        // queryMarketSchedules.
        dispatch(new Object[]{this, arrayMap}, 812556063, -812556061, System.identityHashCode(this));
    }

    static void loadMarketSchedules(FutureMasterDao dao, ArrayMap map) {
        // Uses the selector-1 pair, which forwards to queryMarketSchedules. The current time is
        // only the salt and has no effect on routing.
        dispatch(new Object[]{dao, map}, -2050348358, 2050348359, (int) System.currentTimeMillis());
    }

    /**
     * Static accessor through which the anonymous callable in deleteAll reaches the private shared
     * delete statement.
     */
    static SharedSQLiteStatement getDeleteAllStatement(FutureMasterDao dao) {
        int guard = 2 % 2;
        int next = sToggle + 117;
        int wrapped = next % 128;
        sToggleSeed = wrapped;
        int parity = next % 2;
        SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteAll;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        wrapped += 55;
        sToggle = wrapped % 128;
        if (wrapped % 2 != 0) {
            throw null;
        }
        return statement;
    }

    /**
     * Static accessor through which the insertAll callable reaches the private insertion adapter.
     */
    static EntityInsertionAdapter getInsertionAdapter(FutureMasterDao dao) {
        int guard = 2 % 2;
        int next = sToggleSeed + 91;
        int wrapped = sToggle = next % 128;
        int parity = next % 2;
        EntityInsertionAdapter<FutureMasterEntity> adapter = dao.__insertionAdapterOfFutureMaster;
        int next2 = wrapped + 83;
        sToggleSeed = next2 % 128;
        int parity2 = next2 % 2;
        return adapter;
    }

    /**
     * Static accessor that the anonymous callables call to reach the private database field.
     */
    static RoomDatabase getDatabase(FutureMasterDao dao) {
        int guard = 2 % 2;
        int next = sToggle + 99;
        sToggleSeed = next % 128;
        int parity = next % 2;
        RoomDatabase database = dao.__db;
        if (parity == 0) {
            throw null;
        }
        return database;
    }

    private static void decodeBytes(int start, int offset, int count, Object[] out) {
        // Works like decodeMethodName but with its own table and constants. size is 1 - count * 2,
        // so a count of 0 yields one byte and a positive count gives a negative size, which makes
        // the array allocation throw.
        int position = start * 2 + 4;
        int value = 107 - offset * 4;
        byte[] source = encodedBytes;
        int size = 1 - count * 2;
        byte[] decoded = new byte[size];
        int index;
        if (source == null) {
            int startPosition = position;
            index = 0;
            position++;
            value += -startPosition;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (++index == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Because T is erased, the cast is not checked, and the original throwable is thrown
     * unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
     * compiler sees no fall-through.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
