/*
 * Keeps rows of code, type and visitedAt in the DetailHistory table through Room. Suspend writes
 * insert a row, delete per entity, by code, by a list of codes or delete all rows, while one-shot
 * reads and Flows return rows newest visitedAt first. observeTopCodes attaches stock, forex,
 * future and crix master records by filling ArrayMaps keyed by code in a two-pass cursor walk, and
 * the stock and future loaders fill nested index-info and market-schedule maps the same way.
 * Database access, inserts and the future and crix loaders go through the static dispatch, whose
 * branch is the sum of its first two int arguments.
 */
package app;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavia.stockplus.core.database.asset.model.CrixMaster;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import o.CharCipherState;
import o.BusinessDateMarketSchedule;
import o.CipherState;
import o.ForexCodeName;
import o.IndexMasterInfo;

/**
 * Room DAO over one RoomDatabase. The instance fields are final and assigned once in the
 * constructor, while every static field is shared by all instances and by the anonymous callables
 * below. Those callables reach private members through the static accessors near the end of the
 * class.
 */
public final class DetailHistoryDao_Impl implements DetailHistoryDao {
    /**
     * Source that decodeName walks from a position derived from its offset argument, adding each
     * entry to a running value to form the next byte of a name.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Seed whose byte forms the three decodeName arguments inside decodeString: the seed minus
     * one, the seed itself, and the seed plus a step of 0, 1 or 2 depending on which method name
     * is wanted.
     */
    private static final int encodedSeed;
    /**
     * This pair and guardIndex/guardSize are only ever assigned (counter + step) % 128 with a
     * non-negative step. Starting from 0 and 1, they therefore stay between 0 and 127 however many
     * calls advance them.
     */
    private static int decodeIndex;
    private static int decodeSize;
    private static int guardIndex;
    private static int guardSize;
    /**
     * Key table that decodeString passes, entry by entry, through a reflectively resolved
     * int-to-int method. Only the mapped copies feed the rounds, so this array is read and never
     * written after the static block.
     */
    private static int[] cipherKeys;
    /**
     * The database that every statement, query and transaction here targets. Most code reaches it
     * through dispatch with a pair summing to 0 rather than by reading the field, and both routes
     * yield the same object.
     */
    private final RoomDatabase __db;
    /**
     * Inserts one DetailHistoryEntry per call; the insert branch of dispatch reaches it through
     * insertionAdapterOf, inside its own transaction.
     */
    private final EntityInsertionAdapter<DetailHistoryEntry> __insertionAdapterOfDetailHistoryEntry;
    /**
     * Deletes by code for each DetailHistoryEntity passed to deleteList. Only the code field is
     * bound, so the entity's type and visitedAt play no part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<DetailHistoryEntity> __deletionAdapterOfDetailHistory;
    /**
     * Compiled once and reused by deleteAll; it takes no arguments and removes every row of the
     * table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Reused by deleteByCode, which binds the single code argument on every acquire before running
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

    static {
        encodedSeed = 0;
        decodeIndex = 0;
        decodeSize = 1;
        guardIndex = 0;
        guardSize = 1;
        // decodeString copies and maps cipherKeys into new arrays, so the values set here are the
        // only ones it ever starts from.
        cipherKeys = new int[]{};
    }

    // Routes to one of the helpers below, selected by the argument pair.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // args[0] must be a DetailHistoryDao_Impl. The insert branch also needs a
        // DetailHistoryEntry and a Continuation, and the loader branches need an ArrayMap in
        // args[1]. The third argument never changes the chosen branch, so callers pass any int,
        // such as the clock or an identity hash.
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        // The mixed bitwise and linear terms reduce to first + second for every bit combination of
        // first, second and third. For example, 1982760462 + -1982760460 = 2 picks the insert
        // branch, and -1046543476 + 1046543476 = 0 falls through to returning __db.
        int selector = first * -183 + second * 185 + (second | notFirst) * -368 + (first | notSecond | notThird) * 184
                + (~(first | second) | (~(notThird | first) | ~(notFirst | notSecond))) * 184;
        Object result;
        // Branch map by selector: 1 runs runLoadFutureMasters, 2 inserts, 3 runs
        // runLoadCrixMasters, 4 runs queryFutureMasters, 5 runs queryCrixMasters, and any other
        // value returns the database.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // The default branch hands back the instance's RoomDatabase.
                            // databaseOf and every callable that needs the database rely on this
                            // path with a zero-sum pair.
                            DetailHistoryDao_Impl dao = (DetailHistoryDao_Impl) args[0];
                            int unused = 2 % 2;
                            int index = DetailHistoryDao_Impl.guardIndex;
                            int next = index + 53;
                            guardSize = next % 128;
                            int parity = next % 2;
                            result = dao.__db;
                            int step = index + 53;
                            guardSize = step % 128;
                            int stepParity = step % 2;
                        } else {
                            // Selector 5 fills the CrixMaster values of the ArrayMap in args[1].
                            // The helper returns null, which becomes this call's result.
                            result = queryCrixMasters(args);
                        }
                    } else {
                        // Selector 4 fills the FutureMaster values of the ArrayMap in args[1],
                        // including their nested market schedules, and yields null.
                        result = queryFutureMasters(args);
                    }
                } else {
                    // Selector 3: runLoadCrixMasters forwards the same args with a pair summing to
                    // 5 and returns Unit, so the crix query runs one level further down.
                    result = runLoadCrixMasters(args);
                }
            } else {
                // Selector 2: args are the instance, the entry to store and the caller's
                // Continuation. The write is handed to Room's coroutine support, and its result
                // may be the suspension marker rather than Unit.
                DetailHistoryDao_Impl dao = (DetailHistoryDao_Impl) args[0];
                DetailHistoryEntry entry = (DetailHistoryEntry) args[1];
                Continuation continuation = (Continuation) args[2];
                int unused = 2 % 2;
                // Passing true tells Room to run the callable as a transactional write on its
                // transaction dispatcher rather than its query dispatcher.
                result = CoroutinesRoom.execute(dao.__db, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // databaseOf goes through dispatch with a zero-sum pair, so db is the same
                        // __db that the execute call was given.
                        RoomDatabase db = DetailHistoryDao_Impl.databaseOf(dao);
                        // endTransaction in the finally block rolls the insert back unless
                        // setTransactionSuccessful was reached. An exception from the adapter
                        // therefore leaves the table as it was and still propagates.
                        db.beginTransaction();
                        try {
                            // The adapter acquires its shared INSERT OR REPLACE statement, binds
                            // code and type from entry, executes it and releases it.
                            DetailHistoryDao_Impl.insertionAdapterOf(dao).insert(entry);
                            db.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            db.endTransaction();
                        }
                    }
                }, continuation);
                int next = DetailHistoryDao_Impl.guardIndex + 101;
                guardSize = next % 128;
                int parity = next % 2;
            }
        } else {
            // Selector 1: runLoadFutureMasters forwards args with a pair summing to 4 and returns
            // Unit, which loadFutureMastersChunk casts back.
            result = runLoadFutureMasters(args);
        }
        return result;
    }

    /**
     * Builds both entity adapters and both shared statements against the given database. Each
     * supplies its SQL through createQuery, which Room calls when it compiles that statement.
     */
    public DetailHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDetailHistoryEntry = new EntityInsertionAdapter<DetailHistoryEntry>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key is removed and
                // the new one inserted. visitedAt is not listed, so the new row gets whatever the
                // table itself supplies for that column.
                return "INSERT OR REPLACE INTO `DetailHistory` (`code`,`type`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DetailHistoryEntry value) {
                // A null code is bound as SQL NULL explicitly rather than being passed to
                // bindString.
                if (value.code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.code);
                }
                // type is a primitive bound at position 2 to match the column order of the INSERT.
                // Position 1 is bound in both branches above, so no slot is left unset.
                statement.bindLong(2, value.type);
            }
        };
        this.__deletionAdapterOfDetailHistory = new EntityDeletionOrUpdateAdapter<DetailHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on code alone. With a NULL code, code = NULL is never true in SQL, so
                // that entity removes nothing.
                return "DELETE FROM `DetailHistory` WHERE `code` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DetailHistoryEntity value) {
                if (value.code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.code);
                }
            }
        };
        // SharedSQLiteStatement hands out one compiled statement at a time and compiles a fresh
        // one if it is already in use, so deleteAll releases what it acquires.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DetailHistory";
            }
        };
        // Its single placeholder is rebound by deleteByCode on each acquire, which ties every run
        // to the code of that call.
        this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DetailHistory WHERE code = ?";
            }
        };
    }

    // Decrypts the packed block data into a string of the given length.
    private static void decodeString(int length, int[] data, Object[] out) {
        // Everything runs inside one try, so any throwable, checked or not, leaves through
        // sneakyThrow without being declared. length must not exceed data.length * 2, because the
        // final String takes that many chars from the buffer.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // One block is four 16-bit chars, that is, two 32-bit halves. The same array serves
            // both for splitting the input and for splitting the output.
            char[] block = new char[4];
            // Each int carries two chars, so the output buffer is twice the input length. Trimming
            // to length happens only when the String is built at the end.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            // First pass: each cipherKeys entry goes through the reflectively resolved int-to-int
            // method. Afterwards keys supplies keyCount, which sizes roundKeys.
            if (keys != null) {
                int next = decodeSize + 53;
                decodeIndex = next % 128;
                int parity = next % 2;
                int keyCount = keys.length;
                int[] mapped = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int value;
                    try {
                        Object[] callArgs = {key};
                        // Resolved methods are cached in ReflectionCache.cache under a fixed int.
                        // On a miss, the class comes from ReflectionCache.loadClass and the method
                        // name from decodeName, and the result is stored so later calls skip the
                        // lookup.
                        Object method = ReflectionCache.cache.get(-762911441);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 1050, TextUtils.getTrimmedLength("") + 4,
                                    (char) (TextUtils.lastIndexOf("", '0') + 64570));
                            int seed = encodedSeed;
                            byte seedByte = (byte) seed;
                            Object[] nameOut = new Object[1];
                            // The three byte arguments derive only from encodedSeed, so every miss
                            // rebuilds the same method name.
                            decodeName((byte) (seed - 1), seedByte, (byte) (seedByte + 2), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(-762911441, method);
                        }
                        // The method is static, hence the null receiver; its int result becomes
                        // the mapped key at the same index.
                        value = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        // Reflection wraps failures of the called method, so the cause is rethrown
                        // when present to surface the original exception. Otherwise the lookup
                        // failure itself propagates.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    mapped[k] = value;
                }
                keys = mapped;
            }
            // roundKeys has as many slots as the key table has entries. The rounds below read
            // indices 0 to 17, so the table needs at least 18 entries.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The second pass over cipherKeys builds the keys the rounds actually use. Unlike in
            // the first pass, a failure here is stored in e and handled by the shared unwrap at
            // the end.
            int[] source = cipherKeys;
            Throwable e;
            // Any failure inside this labeled block breaks out with its throwable in e and reaches
            // the unwrap-and-rethrow after the block; normal completion returns from inside.
            decode: {
                if (source != null) {
                    int next = decodeIndex + 61;
                    decodeSize = next % 128;
                    int[] mapped;
                    int k;
                    int count;
                    if (next % 2 == 0) {
                        count = source.length;
                        mapped = new int[count];
                        k = 1;
                    } else {
                        count = source.length;
                        mapped = new int[count];
                        k = 0;
                    }
                    while (k < count) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.cache.get(-762911441);
                            if (method == null) {
                                int classId = 1049 - View.MeasureSpec.getMode(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ReflectionCache.loadClass(classId,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                                        (char) (64569 - TextUtils.indexOf("", "")));
                                int seed = encodedSeed;
                                byte seedByte = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) (seed - 1), seedByte, (byte) (seedByte + 2), nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(-762911441, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                        mapped[k] = value;
                        k++;
                        int step = decodeIndex + 49;
                        decodeSize = step % 128;
                        int stepParity = step % 2;
                    }
                    int step = decodeSize + 1;
                    decodeIndex = step % 128;
                    int stepParity = step % 2;
                    source = mapped;
                }
                // Only the first keyCount entries are copied, so source must hold at least that
                // many.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Each pass turns one block of input into four output chars, and the loop ends
                // once state.index reaches data.length. Each block reads data[index] and
                // data[index + 1], so both must exist. state.index changes only through the
                // reflective calls that receive the state.
                blocks: while (true) {
                    if (state.index < data.length) {
                        int next = decodeIndex + 57;
                        decodeSize = next % 128;
                        int parity = next % 2;
                        // Each int is split into its high and low 16 bits. For example, 0x00010002
                        // gives block[0] = 1 and block[1] = 2, and the next lines reassemble (1 <<
                        // 16) + 2 = 65538 as the left half.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key table goes through CipherState.shuffleKeys before the rounds and
                        // again after the output is written, so each block starts from whatever
                        // key state the previous block left.
                        CipherState.shuffleKeys(roundKeys);
                        // Sixteen rounds: the left half is XORed with that round's key,
                        // transformed by CipherState.mix, and passed with the state to a
                        // reflective call. The halves then trade places, with the call's result
                        // becoming the new right half.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            // The output of mix goes into the reflective call as its int argument,
                            // between the state references.
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object method = ReflectionCache.cache.get(-522361418);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 287, TextUtils.lastIndexOf("", '0') + 22,
                                            (char) (android.os.Process.getGidForName("") + 17866));
                                    int seed = encodedSeed;
                                    byte seedByte = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) (seed - 1), seedByte, (byte) seedByte, nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.cache.put(-522361418, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break blocks;
                            }
                            // The old right half becomes the left, and the computed value becomes
                            // the right, so keys 0 to 15 are each applied once per block.
                            state.left = state.right;
                            state.right = value;
                        }
                        // The swap from the last round is undone. Then keys 16 and 17 are XORed
                        // into the right and left halves respectively.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(roundKeys);
                        // Output chars go to positions index*2 through index*2 + 3. For example, a
                        // block starting at index 2 fills chars 4 to 7, which lines up with two
                        // ints per block when index moves by two.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // This call receives the state twice and has no result. After it, continue
                        // starts the next block from whatever index the state now holds.
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.cache.get(-917877453);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(1297
                                        - Color.blue(0), 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (android.os.Process.myTid() >> 22));
                                int seed = encodedSeed;
                                byte seedByte = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) (seed - 1), seedByte, (byte) (seedByte + 1), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-917877453, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the string; anything decoded beyond that
                    // in the last block is dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures from the second key pass and from the block loop arrive here, and a
            // reflective wrapper is peeled off by rethrowing its cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same throwable unchanged, so checked exceptions pass
            // through a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Deletes every entity in items within one transaction, so either all matching rows go or, on
     * an exception, none do. An empty list commits a transaction that deletes nothing.
     */
    @Override
    public final Object deleteList(java.util.List<DetailHistoryEntity> items, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        // Passing true runs the callable as a transactional write on Room's transaction
        // dispatcher.
        Object result = CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                return perform();
            }

            // Each of the three transaction calls fetches the database through dispatch with a
            // zero-sum pair, so begin, success and end all act on the same __db.
            private Unit perform() throws Exception {
                ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                        -1046543476, 1046543476, (int) System.currentTimeMillis())).beginTransaction();
                try {
                    // handleMultiple acquires the shared DELETE statement, binds and executes it
                    // once per entity, and releases it afterwards.
                    DetailHistoryDao_Impl.deletionAdapterOf(DetailHistoryDao_Impl.this).handleMultiple(items);
                    ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                            -1046543476, 1046543476, (int) System.currentTimeMillis())).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                            -1046543476, 1046543476, (int) System.currentTimeMillis())).endTransaction();
                }
            }
        }, continuation);
        int next = guardSize + 35;
        guardIndex = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Removes every row of DetailHistory in a single transaction, using the shared DeleteAll
     * statement.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        Object result = CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                return perform();
            }

            private Unit perform() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so the shared statement is returned even when beginTransaction or the
                // delete throws.
                SupportSQLiteStatement statement = DetailHistoryDao_Impl.deleteAllStatementOf(DetailHistoryDao_Impl.this).acquire();
                Unit unit;
                try {
                    ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                            -1046543476, 1046543476, (int) System.currentTimeMillis())).beginTransaction();
                    try {
                        // executeUpdateDelete yields the number of rows removed, but only Unit is
                        // reported to the caller.
                        statement.executeUpdateDelete();
                        ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                                -1046543476, 1046543476, (int) System.currentTimeMillis())).setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                                -1046543476, 1046543476, (int) System.currentTimeMillis())).endTransaction();
                    }
                } finally {
                    DetailHistoryDao_Impl.deleteAllStatementOf(DetailHistoryDao_Impl.this).release(statement);
                }
                return unit;
            }
        }, continuation);
        int next = guardIndex + 17;
        guardSize = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Removes the row whose code equals the argument. A null argument binds NULL, and because code
     * = NULL is never true in SQL, nothing is deleted in that case.
     */
    @Override
    public final Object deleteByCode(String code, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        Object result = CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                return perform();
            }

            private Unit perform() throws Exception {
                // The code is bound right after acquire, before the transaction opens, so every
                // run deletes by this call's argument.
                SupportSQLiteStatement statement = DetailHistoryDao_Impl.deleteByCodeStatementOf(DetailHistoryDao_Impl.this).acquire();
                String value = code;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                Unit unit;
                try {
                    ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                            -1046543476, 1046543476, (int) System.currentTimeMillis())).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                                -1046543476, 1046543476, (int) System.currentTimeMillis())).setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                                -1046543476, 1046543476, (int) System.currentTimeMillis())).endTransaction();
                    }
                } finally {
                    DetailHistoryDao_Impl.deleteByCodeStatementOf(DetailHistoryDao_Impl.this).release(statement);
                }
                return unit;
            }
        }, continuation);
        int next = guardIndex + 27;
        guardSize = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Reads all history rows once, newest visitedAt first, without opening a transaction. The
     * cancellation signal lets Room abort the read if the calling coroutine is cancelled.
     */
    @Override
    public final Object loadAll(Continuation<? super java.util.List<DetailHistoryEntity>> continuation) {
        int unused = 2 % 2;
        // Columns come back in the fixed order code, type, visitedAt, which is why the loop reads
        // them by position 0, 1 and 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `DetailHistory`.`code` AS `code`, `DetailHistory`.`type` AS `type`, `DetailHistory`.`visitedAt` AS `visitedAt` FROM DetailHistory ORDER BY visitedAt DESC",
                0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false marks a plain read on Room's query dispatcher.
        Object result = CoroutinesRoom.execute(__db, false, signal, new Callable() {
            @Override
            public final Object call() throws Exception {
                return perform();
            }

            private java.util.List<DetailHistoryEntity> perform() throws Exception {
                // The cursor is read in a single pass, so no copy is requested.
                Cursor cursor = DBUtil.query((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                        -1046543476, 1046543476, (int) System.currentTimeMillis()), query, false, null);
                java.util.List<DetailHistoryEntity> list;
                try {
                    // getCount presizes the list to the row count, so it is filled without
                    // regrowing.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only code is nullable; type and visitedAt are read as primitives.
                        String code = cursor.isNull(0) ? null : cursor.getString(0);
                        int type = cursor.getInt(1);
                        long visitedAt = cursor.getLong(2);
                        list.add(new DetailHistoryEntity(code, type, visitedAt));
                    }
                } finally {
                    // The query was acquired for this one call, so it is released together with
                    // the cursor even if reading a row throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
        int next = guardIndex + 61;
        guardSize = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Builds a Flow of recent history codes, each paired with whatever stock, forex, future or
     * crix master matches it. The callable re-runs and emits a new list whenever Room reports a
     * change to any watched table.
     */
    @Override
    public final Flow<java.util.List<DetailHistoryWithAsset>> observeTopCodes(int limit) {
        int unused = 2 % 2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT code FROM DetailHistory ORDER BY visitedAt DESC LIMIT ?",
                1);
        // The single placeholder is bound to 50, so each run reads at most the 50 most recent
        // codes.
        query.bindLong(1, 50L);
        // All seven tables are watched, so a change to any master table re-runs the query even
        // when DetailHistory itself is unchanged.
        Flow flow = CoroutinesRoom.createFlow(__db, false,
                new String[]{"IndexMasterInfo", "stock_master", "ForexMaster", "BusinessDateMarketSchedule",
                "FutureMaster", "CrixMaster", "DetailHistory"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                return perform();
            }

            private java.util.List<DetailHistoryWithAsset> perform() throws Exception {
                // The cursor is walked twice, first to collect keys and then to build results;
                // true allows Room to copy the cursor before handing it back.
                Cursor cursor = DBUtil.query((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                        -1046543476, 1046543476, (int) System.currentTimeMillis()), query, true,
                        null);
                java.util.List<DetailHistoryWithAsset> list;
                try {
                    // The maps live only for one run of the callable, so every emission loads its
                    // master records afresh.
                    ArrayMap<String, StockMaster> stockMap = new ArrayMap<>();
                    ArrayMap<String, ForexCodeName> forexMap = new ArrayMap<>();
                    ArrayMap<String, FutureMaster> futureMap = new ArrayMap<>();
                    ArrayMap<String, CrixMaster> crixMap = new ArrayMap<>();
                    // First pass: every row's code is added with a null value to all four maps.
                    // All four read column 0, so they end with the same key set, and a repeated
                    // code collapses to one key.
                    while (cursor.moveToNext()) {
                        String stockCode;
                        if (cursor.isNull(0)) {
                            stockCode = null;
                        } else {
                            stockCode = cursor.getString(0);
                        }
                        if (stockCode != null) {
                            stockMap.put(stockCode, null);
                        }
                        String forexCode;
                        if (cursor.isNull(0)) {
                            forexCode = null;
                        } else {
                            forexCode = cursor.getString(0);
                        }
                        if (forexCode != null) {
                            forexMap.put(forexCode, null);
                        }
                        String futureCode;
                        if (cursor.isNull(0)) {
                            futureCode = null;
                        } else {
                            futureCode = cursor.getString(0);
                        }
                        if (futureCode != null) {
                            futureMap.put(futureCode, null);
                        }
                        String crixCode;
                        if (cursor.isNull(0)) {
                            crixCode = null;
                        } else {
                            crixCode = cursor.getString(0);
                        }
                        if (crixCode != null) {
                            crixMap.put(crixCode, null);
                        }
                    }
                    // Rewinding to before the first row lets the second pass start again from row
                    // 0 after the loaders have run.
                    cursor.moveToPosition(-1);
                    // Each loader replaces a key's null value with the matching master record and
                    // leaves null where no master row matches. The stock and future loaders also
                    // fill their nested index-info and schedule maps.
                    DetailHistoryDao_Impl.loadStockMastersOf(DetailHistoryDao_Impl.this, stockMap);
                    DetailHistoryDao_Impl.loadForexMastersOf(DetailHistoryDao_Impl.this, forexMap);
                    DetailHistoryDao_Impl.loadFutureMastersOf(DetailHistoryDao_Impl.this, futureMap);
                    DetailHistoryDao_Impl.loadCrixMastersOf(DetailHistoryDao_Impl.this, crixMap);
                    // Second pass: one DetailHistoryWithAsset per row, in the query's newest-first
                    // order. A repeated code yields repeated entries that share the same master
                    // objects.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String code = cursor.isNull(0) ? null : cursor.getString(0);
                        String stockCode;
                        if (cursor.isNull(0)) {
                            stockCode = null;
                        } else {
                            stockCode = cursor.getString(0);
                        }
                        // Each asset kind is looked up with the code from column 0, and a code
                        // absent from a map's results gives null for that kind.
                        StockMaster stock = stockCode != null ? stockMap.get(stockCode) : null;
                        String forexCode;
                        if (cursor.isNull(0)) {
                            forexCode = null;
                        } else {
                            forexCode = cursor.getString(0);
                        }
                        ForexCodeName forex = forexCode != null ? forexMap.get(forexCode) : null;
                        String futureCode;
                        if (cursor.isNull(0)) {
                            futureCode = null;
                        } else {
                            futureCode = cursor.getString(0);
                        }
                        FutureMaster future = futureCode != null ? futureMap.get(futureCode) : null;
                        String crixCode;
                        if (cursor.isNull(0)) {
                            crixCode = null;
                        } else {
                            crixCode = cursor.getString(0);
                        }
                        CrixMaster crix = crixCode != null ? crixMap.get(crixCode) : null;
                        list.add(new DetailHistoryWithAsset(code, stock, forex, future, crix));
                    }
                } finally {
                    // Only the cursor is closed here; the query stays alive for the next re-run.
                    cursor.close();
                }
                return list;
            }

            // The query is reused on every re-run of this callable, so it is released only when
            // the callable itself is finalized, not after each pass.
            @Override
            protected final void finalize() {
                query.release();
            }
        });
        int next = guardSize + 31;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flow;
    }

    /**
     * Reads up to 50 rows whose type is one of types, newest visitedAt first. The IN list gets one
     * placeholder per array element, so the SQL text changes with the array length.
     */
    @Override
    public final Object getByTypes(Integer[] types,
            Continuation<? super java.util.List<DetailHistoryEntity>> continuation) {
        int unused = 2 % 2;
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM DetailHistory WHERE type IN (");
        int count = types.length;
        StringUtil.appendPlaceholders(builder, count);
        // For types {1, 2} the SQL becomes SELECT * FROM DetailHistory WHERE type IN (?,?) ORDER
        // BY visitedAt DESC LIMIT 50, with two bound arguments. An empty array appends no
        // placeholders at all.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(") ORDER BY visitedAt DESC LIMIT 50")
                .toString(), count);
        int typeCount = types.length;
        // Bind positions start at 1, as SQLite counts them, and advance once per element whether
        // or not it is null.
        int argIndex = 1;
        for (int t = 0; t < typeCount; t++) {
            int next = guardSize + 95;
            int reduced = next % 128;
            guardIndex = reduced;
            int parity = next % 2;
            Number type = types[t];
            // A null element binds NULL, which no type value can equal inside IN.
            if (type == null) {
                reduced += 119;
                guardSize = reduced % 128;
                if (reduced % 2 == 0) {
                    query.bindNull(argIndex);
                    int crash = 77 / 0;
                } else {
                    query.bindNull(argIndex);
                }
            } else {
                // Non-null types are bound as their int value widened to long.
                query.bindLong(argIndex, type.intValue());
            }
            argIndex++;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The read runs on Room's query dispatcher with a cancellation signal. Columns are located
        // by name because SELECT * spells out no column order in the SQL text.
        return CoroutinesRoom.execute(__db, false, signal, new Callable() {
            // This callable keeps its own static byte source, seed, counters and key constants,
            // separate from the outer class's fields of the same names.
            private static final byte[] encodedBytes = {};
            private static final int encodedSeed;
            private static int decodeIndex;
            private static int decodeSize;
            private static int guardIndex;
            private static int guardSize;
            private static char keyChar;
            private static int keyInt;
            private static long keyLong;

            static {
                encodedSeed = 149;
                decodeIndex = 0;
                decodeSize = 1;
                guardIndex = 0;
                guardSize = 1;
                // keyChar, keyInt and keyLong are each XORed with one 64-bit constant in
                // decodeChars, and the results are XORed into every output char.
                keyChar = '\ud5eb';
                keyInt = 1028135413;
                keyLong = 5915167692817963509L;
            }

            // Decrypts the given character data with the key and table into a string.
            private static void decodeChars(char[] key, int shift, char[] table, char mask, char[] data, Object[] out)
                    throws Throwable {
                // Works on copies of key and table, so the caller's arrays are never changed. key
                // needs at least four entries because each char picks key[index % 4], and table
                // needs at least three because shift is added to table[2].
                int unused = 2 % 2;
                CharCipherState state = new CharCipherState();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // The mask alters only the first key char, and the shift only the third table
                // char, before any output is produced.
                keyCopy[0] ^= mask;
                tableCopy[2] += (char) shift;
                int dataLength = data.length;
                char[] decoded = new char[dataLength];
                state.index = 0;
                // For each data char, two reflective calls read the positions first and second
                // from the state. A third call updates the state from a key product and a table
                // char, and a fourth yields a char that is written back into the table.
                while (state.index < dataLength) {
                    Throwable e;
                    failed: {
                        int first;
                        int second;
                        try {
                            Object[] callArgs = {state};
                            Object method = ReflectionCache.cache.get(-1783196429);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 308;
                                int nameLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
                                float zero = PointF.length(0.0F, 0.0F);
                                Class target = (Class) ReflectionCache.loadClass(classId,
                                        nameLength, (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class);
                                ReflectionCache.cache.put(-1783196429, method);
                            }
                            // Each resolved method is cached under its own fixed int, so its class
                            // and name are rebuilt only on a cache miss.
                            first = (Integer) ((Method) method).invoke(null, callArgs);
                            Object[] secondArgs = {state};
                            Object secondMethod = ReflectionCache.cache.get(-17302075);
                            if (secondMethod == null) {
                                Class target = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                        + 354, (ViewConfiguration.getEdgeSlop() >> 16) + 33,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 36160));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy + 3), nameOut);
                                secondMethod = target.getMethod((String) nameOut[0], Object.class);
                                ReflectionCache.cache.put(-17302075, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The key char is scaled by 32718 before use; for example, a key char of 2
                        // yields 65436.
                        int product = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = (int) tableChar;
                            callArgs[1] = product;
                            callArgs[0] = state;
                            Object method = ReflectionCache.cache.get(-770167111);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classId = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1054;
                                int nameLength = 27 - Color.blue(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class target = (Class) ReflectionCache.loadClass(classId,
                                        nameLength, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63875));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy + 2), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                                ReflectionCache.cache.put(-770167111, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // This time the key char at position second is scaled, while the table
                        // char is again taken at position first.
                        int secondProduct = keyCopy[second] * 32718;
                        char secondTableChar = tableCopy[first];
                        char mixed;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) secondTableChar;
                            callArgs[0] = secondProduct;
                            Object method = ReflectionCache.cache.get(-1542043908);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class target = (Class) ReflectionCache.loadClass((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 604,
                                        50 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 39574));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy | 9), nameOut);
                                method = target.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.cache.put(-1542043908, method);
                            }
                            // The fourth call returns a char rather than an int, which becomes the
                            // new table entry.
                            mixed = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The table and key are updated in place, so later chars depend on all
                        // earlier ones; key[second] takes the state's current char.
                        tableCopy[second] = mixed;
                        keyCopy[second] = state.current;
                        int position = state.index;
                        char dataChar = data[state.index];
                        // The output char is key[second] XOR the data char XOR a fixed term built
                        // from the three key constants; the cast keeps only the low 16 bits.
                        decoded[position] = (char) (int) (keyCopy[second] ^ dataChar
                                ^ (keyLong ^ 0x5216e5ad3d4819f5L)
                                ^ (int) (keyInt ^ 0x5216e5ad3d4819f5L)
                                ^ (char) (int) (keyChar ^ 0x5216e5ad3d4819f5L));
                        // state.index moves exactly one step per char here, so every data char
                        // produces one output char.
                        state.index++;
                        int next = decodeSize + 101;
                        decodeIndex = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    // Failures from any of the four calls are unwrapped as in decodeString: a
                    // present cause is rethrown in place of its wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The whole decoded array becomes the string, with no truncation.
                String text = new String(decoded);
                int next = decodeIndex + 27;
                decodeSize = next % 128;
                if (next % 2 == 0) {
                    int crash = 96 / 0;
                    out[0] = text;
                    return;
                }
                out[0] = text;
            }

            // Returns the list from perform, which Room delivers to the suspended caller.
            @Override
            public final Object call() throws Exception {
                int unused = 2 % 2;
                int next = guardSize + 117;
                guardIndex = next % 128;
                int parity = next % 2;
                java.util.List<DetailHistoryEntity> list = perform();
                int step = guardIndex + 117;
                guardSize = step % 128;
                int stepParity = step % 2;
                return list;
            }

            // Resolves column indexes by name first, then reads each row into a
            // DetailHistoryEntity. The cursor is closed and the query released on every exit,
            // because this query was acquired for a single run.
            private java.util.List<DetailHistoryEntity> perform() throws Exception {
                try {
                    int unused = 2 % 2;
                    // The database is fetched through the outer dispatch with a zero-sum pair.
                    Cursor cursor = DBUtil.query((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                            -1046543476, 1046543476, (int) System.currentTimeMillis()),
                            query, false, null);
                    int codeColumn;
                    int typeColumn;
                    int visitedAtColumn;
                    java.util.List<DetailHistoryEntity> list;
                    Throwable e;
                    try {
                        // getColumnIndexOrThrow fails at once when a column is missing instead of
                        // returning -1.
                        codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                        char[] key = {};
                        int shift = Color.red(0);
                        char[] table = {};
                        char mask = (char) (2242 - KeyEvent.getDeadChar(0, 0));
                        char[] data = {};
                        Object[] out = new Object[1];
                        // The second column's name is produced by decodeChars and interned before
                        // lookup.
                        decodeChars(key, shift, table, mask, data, out);
                        typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out[0]).intern());
                        visitedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visitedAt");
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable thrown) {
                        e = thrown;
                        cursor.close();
                        query.release();
                        throw e;
                    }
                    int next = guardSize + 9;
                    guardIndex = next % 128;
                    if (next % 2 != 0) {
                        int remainder = 4 % 2;
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = cursor.moveToNext();
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        // At the end of the rows, both resources are cleaned up and the filled
                        // list is returned.
                        if (!hasNext) {
                            cursor.close();
                            query.release();
                            return list;
                        }
                        int step = guardSize + 3;
                        guardIndex = step % 128;
                        int stepParity = step % 2;
                        String code;
                        read: {
                            try {
                                // Only code is nullable, and a NULL column leaves it null.
                                if (!cursor.isNull(codeColumn)) {
                                    code = cursor.getString(codeColumn);
                                    break read;
                                }
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            int index = guardIndex;
                            int nullStep = index + 63;
                            guardSize = nullStep % 128;
                            if (nullStep % 2 == 0) {
                                throw null;
                            }
                            index += 77;
                            guardSize = index % 128;
                            int nullParity = index % 2;
                            code = null;
                        }
                        try {
                            // type and visitedAt are primitives read at their resolved indexes.
                            int type = cursor.getInt(typeColumn);
                            long visitedAt = cursor.getLong(visitedAtColumn);
                            list.add(new DetailHistoryEntity(code, type, visitedAt));
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    // Any failure inside the loop lands here after breaking out; cleanup runs
                    // first, then the throwable is rethrown.
                    cursor.close();
                    query.release();
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds length * 2 + 1 bytes. The first is base + 97, and each later one subtracts
            // the next entry of this callable's byte source, starting at index 4 - 2 * offset; for
            // example, length 3 yields a 7-byte name.
            private static void decodeName(short offset, int length, int base, Object[] out) {
                int position = 3 - offset * 2;
                int last = length * 2;
                byte[] source = encodedBytes;
                int value = base + 97;
                byte[] bytes = new byte[last + 1];
                int index = -1;
                if (source == null) {
                    value = position + -value;
                    index = -1;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // String(byte[], int hibyte) makes each char (hibyte << 8) | (byte &
                        // 0xff), so with hibyte 0 each char has the unsigned value of its byte.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value += -source[position];
                }
            }

            // Because T is erased, the cast does nothing at run time and the original throwable is
            // thrown as is. The RuntimeException return type only lets callers write throw
            // sneakyThrow(...).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Flow of every history row, newest visitedAt first, that re-runs only when DetailHistory
     * changes; each run builds a new list from the same query.
     */
    @Override
    public final Flow<java.util.List<DetailHistoryEntity>> observeAll() {
        int unused = 2 % 2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `DetailHistory`.`code` AS `code`, `DetailHistory`.`type` AS `type`, `DetailHistory`.`visitedAt` AS `visitedAt` FROM DetailHistory ORDER BY visitedAt DESC",
                0);
        Flow flow = CoroutinesRoom.createFlow(__db, false, new String[]{"DetailHistory"},
                new Callable() {
            @Override
            public final Object call() throws Exception {
                return perform();
            }

            // Reads by position 0, 1 and 2, matching the aliased SELECT. The cursor is closed
            // after each run, while the query is kept for the next one.
            private java.util.List<DetailHistoryEntity> perform() throws Exception {
                Cursor cursor = DBUtil.query((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                        -1046543476, 1046543476, (int) System.currentTimeMillis()), query,
                        false, null);
                java.util.List<DetailHistoryEntity> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String code = cursor.isNull(0) ? null : cursor.getString(0);
                        int type = cursor.getInt(1);
                        long visitedAt = cursor.getLong(2);
                        list.add(new DetailHistoryEntity(code, type, visitedAt));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected final void finalize() {
                // The query is shared across re-runs, so it is released only when the callable is
                // finalized.
                query.release();
            }
        });
        int next = guardSize + 59;
        guardIndex = next % 128;
        int parity = next % 2;
        return flow;
    }

    /**
     * Deletes every row whose code is in codes, inside one transaction. The statement is compiled
     * per run because the placeholder count follows the list size; for example, three codes give
     * DELETE FROM DetailHistory WHERE code IN (?,?,?).
     */
    @Override
    public final Object loadCode(java.util.List<String> codes, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        Object result = CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                return perform();
            }

            private Unit perform() throws Exception {
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM DetailHistory WHERE code IN (");
                StringUtil.appendPlaceholders(builder, codes.size());
                String sql = builder.append(")").toString();
                // The statement is compiled and fully bound before the transaction begins, so a
                // binding failure never opens a transaction.
                SupportSQLiteStatement statement = ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                        -1046543476, 1046543476, (int) System.currentTimeMillis())).compileStatement(sql);
                int argIndex = 1;
                for (String code : codes) {
                    if (code == null) {
                        // A null code binds NULL, which matches no row in an IN list.
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindString(argIndex, code);
                    }
                    argIndex++;
                }
                ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                        -1046543476, 1046543476, (int) System.currentTimeMillis())).beginTransaction();
                try {
                    // A failure in the delete skips setTransactionSuccessful, so endTransaction
                    // rolls back every deletion of this call.
                    statement.executeUpdateDelete();
                    ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                            -1046543476, 1046543476, (int) System.currentTimeMillis())).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((RoomDatabase) DetailHistoryDao_Impl.dispatch(new Object[]{DetailHistoryDao_Impl.this},
                            -1046543476, 1046543476, (int) System.currentTimeMillis())).endTransaction();
                }
            }
        }, continuation);
        int next = guardIndex + 123;
        guardSize = next % 128;
        if (next % 2 == 0) {
            int crash = 4 / 0;
        }
        return result;
    }

    /**
     * Runs any SupportSQLiteQuery straight against __db, outside a transaction and without a
     * cancellation signal. The caller owns the returned cursor and must close it.
     */
    @Override
    public final Cursor rawQuery(SupportSQLiteQuery query) {
        int unused = 2 % 2;
        int next = guardSize + 119;
        guardIndex = next % 128;
        int parity = next % 2;
        // RoomDatabase.query asserts it is off the main thread unless the database allows
        // main-thread queries.
        Cursor cursor = __db.query(query);
        int step = guardSize + 41;
        guardIndex = step % 128;
        int stepParity = step % 2;
        return cursor;
    }

    /**
     * Wraps observeTopCodes(50) so that a re-run producing a list equal to the previous one emits
     * nothing; equality rests on DetailHistoryWithAsset.equals.
     */
    @Override
    public final Flow<java.util.List<DetailHistoryWithAsset>> observeRecent() {
        int unused = 2 % 2;
        int next = guardSize + 21;
        guardIndex = next % 128;
        int parity = next % 2;
        Flow flow = FlowKt.distinctUntilChanged(observeTopCodes(50));
        int step = guardIndex + 31;
        guardSize = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flow;
    }

    /**
     * Returns the shared immutable empty list from Collections.
     */
    public static java.util.List<Class<?>> emptyClassList() {
        int unused = 2 % 2;
        int next = guardSize + 59;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        return Collections.emptyList();
    }

    /**
     * Fills the values of map, keyed by code, with rows from IndexMasterInfo. Keys with no
     * matching row keep their existing value, and rows for codes that were not requested are
     * ignored.
     */
    private void loadIndexMasters(ArrayMap<String, IndexMasterInfo> map) {
        try {
            int unused = 2 % 2;
            Set<String> keys = map.keySet();
            // No keys means no query at all.
            if (keys.isEmpty()) {
                return;
            }
            // More than 999 keys are split into chunks by recursiveFetchArrayMap, each fed back to
            // this method, and the chunk results are copied back into map. No single IN list
            // therefore has more than 999 bound parameters.
            if (map.size() > 999) {
                // Each chunk is an ArrayMap of at most 999 keys, and loading it runs the full
                // query-and-fill path below.
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> {
                    int chunkUnused = 2 % 2;
                    int chunkNext = guardSize + 109;
                    guardIndex = chunkNext % 128;
                    if (chunkNext % 2 != 0) {
                        loadIndexMasters(chunk);
                        Unit unit = Unit.INSTANCE;
                        throw null;
                    }
                    loadIndexMasters(chunk);
                    Unit unit = Unit.INSTANCE;
                    int chunkStep = guardIndex + 11;
                    guardSize = chunkStep % 128;
                    int chunkParity = chunkStep % 2;
                    return unit;
                });
                return;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            // Three columns are selected and read by position 0, 1 and 2 below, so this order must
            // stay in step with the reads.
            builder.append("SELECT `code`,`delayMinutes`,`isClosingPriceOnly` FROM `IndexMasterInfo` WHERE `code` IN (");
            int argCount;
            if (keys == null) {
                argCount = 1;
            } else {
                argCount = keys.size();
            }
            StringUtil.appendPlaceholders(builder, argCount);
            // RoomSQLiteQuery.acquire hands out a pooled query with room for argCount arguments.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount);
            // Keys are bound in key-set iteration order from position 1, and a null key binds
            // NULL, which matches no row.
            if (keys == null) {
                query.bindNull(1);
            } else {
                int argIndex = 1;
                for (String key : keys) {
                    if (key == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
            }
            // The cursor is read in a single pass, so no copy is requested.
            Cursor cursor = DBUtil.query(__db, query, false, null);
            int keyColumn;
            Throwable e;
            found: {
                try {
                    // The key column is located by name. If it is missing, the cursor is closed
                    // and map is left as it was.
                    keyColumn = CursorUtil.getColumnIndex(cursor, "code");
                    if (keyColumn != -1) {
                        break found;
                    }
                } catch (Throwable thrown) {
                    e = thrown;
                    cursor.close();
                    throw e;
                }
                cursor.close();
                return;
            }
            // Rows are consumed one at a time, and the labeled blocks route each throwable to the
            // close-and-rethrow at the end.
            while (true) {
                done: {
                    String rowKey;
                    read: {
                        try {
                            if (!cursor.moveToNext()) {
                                break done;
                            }
                            if (!cursor.isNull(keyColumn)) {
                                rowKey = cursor.getString(keyColumn);
                                break read;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int next = guardIndex + 9;
                        guardSize = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        rowKey = null;
                    }
                    if (rowKey != null) {
                        int next = guardIndex + 95;
                        guardSize = next % 128;
                        int parity = next % 2;
                        String code;
                        Integer delayMinutes;
                        delayRead: {
                            try {
                                if (parity == 0) {
                                    map.containsKey(rowKey);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // Rows whose code is not a key of map are skipped.
                                if (!map.containsKey(rowKey)) {
                                    continue;
                                }
                                // code comes from column 0, and a later row with the same key
                                // replaces the earlier value.
                                code = cursor.isNull(0) ? null : cursor.getString(0);
                                if (!cursor.isNull(1)) {
                                    // delayMinutes stays boxed, so a NULL column remains null
                                    // instead of 0.
                                    delayMinutes = cursor.getInt(1);
                                    break delayRead;
                                }
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            int step = guardSize + 89;
                            guardIndex = step % 128;
                            if (step % 2 != 0) {
                                int crash = 52 / 0;
                            }
                            delayMinutes = null;
                        }
                        try {
                            // closingPriceOnly is stored as an int: 0 reads as false and any other
                            // value as true.
                            boolean closingPriceOnly = cursor.getInt(2) != 0;
                            map.put(rowKey, new IndexMasterInfo(code, delayMinutes, closingPriceOnly));
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    continue;
                }
                // The normal end closes the cursor; the error path below does the same before
                // rethrowing.
                cursor.close();
                return;
            }
            cursor.close();
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the values of map, keyed by shortCode, with full stock_master rows. Each row carries
     * the IndexMasterInfo looked up by the row's code, and keys without a row keep their existing
     * value.
     */
    private void loadStockMasters(ArrayMap<String, StockMaster> map) {
        try {
            int unused = 2 % 2;
            Set<String> keys = map.keySet();
            if (keys.isEmpty()) {
                return;
            }
            // Key sets above 999 are split into chunks of at most 999 and loaded recursively, each
            // chunk through this method again.
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> {
                    int chunkUnused = 2 % 2;
                    int chunkNext = guardSize + 29;
                    guardIndex = chunkNext % 128;
                    Unit unit;
                    if (chunkNext % 2 != 0) {
                        loadStockMasters(chunk);
                        unit = Unit.INSTANCE;
                        int crash = 24 / 0;
                    } else {
                        loadStockMasters(chunk);
                        unit = Unit.INSTANCE;
                    }
                    int chunkStep = guardSize + 85;
                    guardIndex = chunkStep % 128;
                    if (chunkStep % 2 != 0) {
                        int crash = 44 / 0;
                    }
                    return unit;
                });
                return;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            // 34 columns, read by position 0 to 33 below; the WHERE clause matches shortCode, not
            // code.
            builder.append("SELECT `code`,`exchangeCountry`,`exchangeCountryName`,`market`,`isin`,`tickerSymbol`,`shortCode`,`koreanName`,`englishName`,`countryCode`,`currencyISOCode`,`listedSharesCount`,`basePrice`,`upperLimitPrice`,`lowerLimitPrice`,`isTradingSuspended`,`securityGroup`,`instrumentType`,`marketWarning`,`isAdministrativeIssue`,`kospi200Sector`,`isKosdaq150`,`isPreDelistingTrading`,`valuationPrice`,`isLowLiquidity`,`isAbnormalRising`,`isMarketCaution`,`shortTermOverHeating`,`isInvestmentCaution`,`isShortSellingOverHeating`,`decimalPlace`,`isIndex`,`timestamp`,`delisted` FROM `stock_master` WHERE `shortCode` IN (");
            int argCount;
            if (keys == null) {
                argCount = 1;
            } else {
                argCount = keys.size();
            }
            StringUtil.appendPlaceholders(builder, argCount);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount);
            if (keys == null) {
                int next = guardIndex + 61;
                guardSize = next % 128;
                int parity = next % 2;
                query.bindNull(1);
            } else {
                int argIndex = 1;
                // Keys are bound in iteration order from position 1, and a null key binds NULL,
                // which matches no shortCode.
                for (String key : keys) {
                    if (key == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
            }
            // The cursor is walked twice, first to collect index codes and then to build records,
            // so true allows Room to copy it.
            Cursor cursor = DBUtil.query(__db, query, true, null);
            found: {
                int keyColumn;
                ArrayMap<String, IndexMasterInfo> indexMap;
                Throwable e;
                try {
                    // If shortCode is absent, the method just closes the cursor and returns with
                    // map unchanged.
                    keyColumn = CursorUtil.getColumnIndex(cursor, "shortCode");
                    if (keyColumn == -1) {
                        break found;
                    }
                    // indexMap is created only once the key column is known to exist.
                    indexMap = new ArrayMap<>();
                } catch (Throwable thrown) {
                    e = thrown;
                    cursor.close();
                    throw e;
                }
                // First pass: every non-null code in column 0 is put into indexMap with a null
                // value, so loadIndexMasters can fill them in one query.
                rows: while (true) {
                    String indexCode;
                    collected: {
                        nullCode: {
                            try {
                                if (cursor.moveToNext()) {
                                    if (cursor.isNull(0)) {
                                        break nullCode;
                                    }
                                    indexCode = cursor.getString(0);
                                    break collected;
                                }
                                // After the last row, the cursor is rewound before index infos are
                                // loaded and the second pass begins.
                                cursor.moveToPosition(-1);
                                // loadIndexMasters fills indexMap in one query, or in chunks if it
                                // holds more than 999 codes.
                                loadIndexMasters(indexMap);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            // Second pass: each row whose shortCode is a key of map becomes a
                            // StockMaster.
                            while (true) {
                                String rowKey;
                                read: {
                                    try {
                                        if (!cursor.moveToNext()) {
                                            break;
                                        }
                                        if (!cursor.isNull(keyColumn)) {
                                            rowKey = cursor.getString(keyColumn);
                                            break read;
                                        }
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                    int next = guardSize + 121;
                                    guardIndex = next % 128;
                                    if (next % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    rowKey = null;
                                }
                                String code;
                                String exchangeCountry;
                                String exchangeCountryName;
                                String market;
                                String isin;
                                String tickerSymbol;
                                String shortCode;
                                String koreanName;
                                String englishName;
                                String countryCode;
                                String currencyIsoCode;
                                Long listedSharesCount;
                                java.lang.Double basePrice;
                                double upperLimitPrice;
                                double lowerLimitPrice;
                                boolean tradingSuspended;
                                String securityGroup;
                                String instrumentType;
                                String marketWarning;
                                Boolean administrativeIssue;
                                administrativeSet: {
                                    boolean administrativeFlag;
                                    administrativeFalse: {
                                        try {
                                            // Rows with a null shortCode, or one that was not
                                            // requested, are skipped.
                                            if (rowKey == null || !map.containsKey(rowKey)) {
                                                continue;
                                            }
                                            code = cursor.isNull(0) ? null : cursor.getString(0);
                                            exchangeCountry = cursor.isNull(1) ? null : cursor.getString(1);
                                            exchangeCountryName = cursor.isNull(2) ? null : cursor.getString(2);
                                            market = cursor.isNull(3) ? null : cursor.getString(3);
                                            isin = cursor.isNull(4) ? null : cursor.getString(4);
                                            tickerSymbol = cursor.isNull(5) ? null : cursor.getString(5);
                                            shortCode = cursor.isNull(6) ? null : cursor.getString(6);
                                            koreanName = cursor.isNull(7) ? null : cursor.getString(7);
                                            englishName = cursor.isNull(8) ? null : cursor.getString(8);
                                            countryCode = cursor.isNull(9) ? null : cursor.getString(9);
                                            currencyIsoCode = cursor.isNull(10) ? null : cursor.getString(10);
                                            // Nullable numbers are boxed so that NULL stays null.
                                            // upperLimitPrice and lowerLimitPrice are primitives
                                            // taken straight from getDouble.
                                            listedSharesCount = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                                            basePrice = cursor.isNull(12) ? null
                                                    : java.lang.Double.valueOf(cursor.getDouble(12));
                                            upperLimitPrice = cursor.getDouble(13);
                                            lowerLimitPrice = cursor.getDouble(14);
                                            // tradingSuspended, like kosdaq150 and isIndex, is a
                                            // non-null flag where 0 means false and anything else
                                            // true.
                                            tradingSuspended = cursor.getInt(15) != 0;
                                            securityGroup = cursor.isNull(16) ? null : cursor.getString(16);
                                            instrumentType = cursor.isNull(17) ? null : cursor.getString(17);
                                            marketWarning = cursor.isNull(18) ? null : cursor.getString(18);
                                            Number administrativeValue;
                                            // Nullable flags follow one rule: NULL gives null, 0
                                            // gives false, and any other int gives true. The same
                                            // rule applies to columns 22, 24, 25, 26, 28, 29 and
                                            // 33.
                                            if (cursor.isNull(19)) {
                                                administrativeValue = null;
                                            } else {
                                                administrativeValue = cursor.getInt(19);
                                            }
                                            if (administrativeValue == null) {
                                                administrativeIssue = null;
                                                break administrativeSet;
                                            }
                                            if (administrativeValue.intValue() == 0) {
                                                administrativeFlag = false;
                                                break administrativeFalse;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break rows;
                                        }
                                        int next = guardIndex + 45;
                                        guardSize = next % 128;
                                        int parity = next % 2;
                                        administrativeFlag = true;
                                    }
                                    administrativeIssue = administrativeFlag;
                                }
                                String kospi200Sector;
                                boolean kosdaq150;
                                Boolean preDelistingTrading;
                                java.lang.Double valuationPrice;
                                Boolean lowLiquidity;
                                lowLiquiditySet: {
                                    boolean lowLiquidityFlag;
                                    lowLiquidityFalse: {
                                        try {
                                            kospi200Sector = cursor.isNull(20) ? null : cursor.getString(20);
                                            kosdaq150 = cursor.getInt(21) != 0;
                                            Number preDelistingValue;
                                            if (cursor.isNull(22)) {
                                                preDelistingValue = null;
                                            } else {
                                                preDelistingValue = cursor.getInt(22);
                                            }
                                            preDelistingTrading = preDelistingValue == null ? null : Boolean.valueOf(preDelistingValue.intValue() != 0);
                                            valuationPrice = cursor.isNull(23) ? null
                                                    : java.lang.Double.valueOf(cursor.getDouble(23));
                                            Number lowLiquidityValue;
                                            if (cursor.isNull(24)) {
                                                lowLiquidityValue = null;
                                            } else {
                                                lowLiquidityValue = cursor.getInt(24);
                                            }
                                            if (lowLiquidityValue == null) {
                                                lowLiquidity = null;
                                                break lowLiquiditySet;
                                            }
                                            if (lowLiquidityValue.intValue() == 0) {
                                                lowLiquidityFlag = false;
                                                break lowLiquidityFalse;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break rows;
                                        }
                                        int next = guardSize + 87;
                                        guardIndex = next % 128;
                                        int parity = next % 2;
                                        lowLiquidityFlag = true;
                                    }
                                    lowLiquidity = lowLiquidityFlag;
                                }
                                Boolean abnormalRising;
                                Boolean marketCaution;
                                String shortTermOverHeating;
                                Boolean investmentCaution;
                                Boolean shortSellingOverHeating;
                                shortSellingRead: {
                                    try {
                                        Number abnormalValue;
                                        if (cursor.isNull(25)) {
                                            abnormalValue = null;
                                        } else {
                                            abnormalValue = cursor.getInt(25);
                                        }
                                        abnormalRising = abnormalValue == null ? null : Boolean.valueOf(abnormalValue.intValue() != 0);
                                        Number cautionValue;
                                        if (cursor.isNull(26)) {
                                            cautionValue = null;
                                        } else {
                                            cautionValue = cursor.getInt(26);
                                        }
                                        marketCaution = cautionValue == null ? null : Boolean.valueOf(cautionValue.intValue() != 0);
                                        shortTermOverHeating = cursor.isNull(27) ? null : cursor.getString(27);
                                        Number investmentValue;
                                        if (cursor.isNull(28)) {
                                            investmentValue = null;
                                        } else {
                                            investmentValue = cursor.getInt(28);
                                        }
                                        investmentCaution = investmentValue == null ? null : Boolean.valueOf(investmentValue.intValue() != 0);
                                        Number shortSellingValue;
                                        if (cursor.isNull(29)) {
                                            shortSellingValue = null;
                                        } else {
                                            shortSellingValue = cursor.getInt(29);
                                        }
                                        if (shortSellingValue != null) {
                                            shortSellingOverHeating = shortSellingValue.intValue() != 0;
                                            break shortSellingRead;
                                        }
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                    int next = guardIndex + 67;
                                    guardSize = next % 128;
                                    if (next % 2 == 0) {
                                        throw null;
                                    }
                                    shortSellingOverHeating = null;
                                }
                                Integer decimalPlace;
                                decimalRead: {
                                    try {
                                        if (!cursor.isNull(30)) {
                                            decimalPlace = cursor.getInt(30);
                                            break decimalRead;
                                        }
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                    int next = guardIndex + 109;
                                    guardSize = next % 128;
                                    if (next % 2 == 0) {
                                        throw null;
                                    }
                                    decimalPlace = null;
                                }
                                int indexValue;
                                try {
                                    indexValue = cursor.getInt(31);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break rows;
                                }
                                boolean isIndex;
                                if (indexValue != 0) {
                                    int next = guardSize + 109;
                                    guardIndex = next % 128;
                                    int parity = next % 2;
                                    isIndex = true;
                                } else {
                                    isIndex = false;
                                }
                                Long timestamp;
                                Number delistedValue;
                                delistedRead: {
                                    try {
                                        // timestamp is boxed, so a NULL column stays null.
                                        timestamp = cursor.isNull(32) ? null : Long.valueOf(cursor.getLong(32));
                                        if (!cursor.isNull(33)) {
                                            delistedValue = cursor.getInt(33);
                                            break delistedRead;
                                        }
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                    int next = guardIndex + 125;
                                    guardSize = next % 128;
                                    if (next % 2 == 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    delistedValue = null;
                                }
                                Boolean delisted;
                                delistedSet: {
                                    boolean delistedFlag;
                                    delistedFalse: {
                                        try {
                                            if (delistedValue == null) {
                                                delisted = null;
                                                break delistedSet;
                                            }
                                            if (delistedValue.intValue() == 0) {
                                                delistedFlag = false;
                                                break delistedFalse;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break rows;
                                        }
                                        int next = guardSize + 89;
                                        guardIndex = next % 128;
                                        int parity = next % 2;
                                        delistedFlag = true;
                                    }
                                    delisted = delistedFlag;
                                }
                                try {
                                    String relationCode;
                                    if (cursor.isNull(0)) {
                                        relationCode = null;
                                    } else {
                                        relationCode = cursor.getString(0);
                                    }
                                    // The nested IndexMasterInfo is looked up by the row's code
                                    // from column 0. It is null when the code is null or no index
                                    // row matched.
                                    IndexMasterInfo indexInfo = relationCode != null ? indexMap.get(relationCode) : null;
                                    // If two rows share a shortCode, the later row's StockMaster
                                    // replaces the earlier one.
                                    map.put(rowKey,
                                            new StockMaster(code, exchangeCountry, exchangeCountryName, market, isin,
                                            tickerSymbol, shortCode, koreanName, englishName, countryCode,
                                            currencyIsoCode, listedSharesCount, basePrice, upperLimitPrice,
                                            lowerLimitPrice, tradingSuspended, securityGroup, instrumentType,
                                            marketWarning, administrativeIssue, kospi200Sector, kosdaq150,
                                            preDelistingTrading, valuationPrice, lowLiquidity, abnormalRising,
                                            marketCaution, shortTermOverHeating, investmentCaution,
                                            shortSellingOverHeating, decimalPlace, isIndex, timestamp, delisted,
                                            indexInfo));
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break rows;
                                }
                            }
                            cursor.close();
                            return;
                        }
                        int next = guardIndex + 55;
                        guardSize = next % 128;
                        int parity = next % 2;
                        indexCode = null;
                    }
                    try {
                        // Null codes are not collected, so they never reach loadIndexMasters.
                        if (indexCode != null) {
                            indexMap.put(indexCode, null);
                        }
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                }
                // Any failure in either pass closes the cursor before rethrowing.
                cursor.close();
                throw e;
            }
            cursor.close();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the values of map with ForexCodeName records from ForexMaster, matching on code; keys
     * with no row keep their existing value.
     */
    private void loadForexMasters(ArrayMap<String, ForexCodeName> map) {
        try {
            int unused = 2 % 2;
            Set<String> keys = map.keySet();
            if (keys.isEmpty()) {
                return;
            }
            // Key sets above 999 are loaded in chunks by recursiveFetchArrayMap, each through this
            // method again.
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> {
                    int chunkUnused = 2 % 2;
                    int chunkNext = guardSize + 21;
                    guardIndex = chunkNext % 128;
                    int chunkParity = chunkNext % 2;
                    loadForexMasters(chunk);
                    Unit unit = Unit.INSTANCE;
                    int chunkStep = guardIndex + 93;
                    guardSize = chunkStep % 128;
                    if (chunkStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return unit;
                });
                return;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("SELECT `code`,`name` FROM `ForexMaster` WHERE `code` IN (");
            int argCount;
            if (keys == null) {
                argCount = 1;
            } else {
                argCount = keys.size();
                int next = guardSize + 69;
                guardIndex = next % 128;
                int parity = next % 2;
            }
            StringUtil.appendPlaceholders(builder, argCount);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount);
            if (keys == null) {
                query.bindNull(1);
                int next = guardSize + 119;
                guardIndex = next % 128;
                int parity = next % 2;
            } else {
                int argIndex = 1;
                // Keys are bound in iteration order from position 1, with NULL for a null key.
                for (String key : keys) {
                    if (key == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
            }
            // The cursor is read in a single pass, so no copy is requested.
            Cursor cursor = DBUtil.query(__db, query, false, null);
            int keyColumn;
            Throwable e;
            found: {
                try {
                    keyColumn = CursorUtil.getColumnIndex(cursor, "code");
                    if (keyColumn != -1) {
                        break found;
                    }
                } catch (Throwable thrown) {
                    e = thrown;
                    cursor.close();
                    throw e;
                }
                cursor.close();
                return;
            }
            while (true) {
                done: {
                    String rowKey;
                    String code;
                    codeRead: {
                        try {
                            // The do-while skips rows until one has a non-null code that is a key
                            // of map. Running out of rows ends the method normally.
                            do {
                                if (!cursor.moveToNext()) {
                                    break done;
                                }
                                if (cursor.isNull(keyColumn)) {
                                    rowKey = null;
                                } else {
                                    rowKey = cursor.getString(keyColumn);
                                }
                            } while (rowKey == null || !map.containsKey(rowKey));
                            // Both code and name are nullable and keep null for NULL columns.
                            if (!cursor.isNull(0)) {
                                code = cursor.getString(0);
                                break codeRead;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int next = guardIndex + 19;
                        guardSize = next % 128;
                        if (next % 2 == 0) {
                            int crash = 33 / 0;
                        }
                        code = null;
                    }
                    String name;
                    nameRead: {
                        try {
                            if (!cursor.isNull(1)) {
                                name = cursor.getString(1);
                                break nameRead;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int next = guardSize + 73;
                        guardIndex = next % 128;
                        int parity = next % 2;
                        name = null;
                    }
                    try {
                        // The record replaces the null placeholder for its key, and a repeated
                        // code in the result overwrites the earlier record.
                        map.put(rowKey, new ForexCodeName(code, name));
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                }
                cursor.close();
                return;
            }
            cursor.close();
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the values of map with BusinessDateMarketSchedule rows, matching on market. The future
     * loader calls it with the market values it collected.
     */
    private void loadBusinessDateSchedules(ArrayMap<String, BusinessDateMarketSchedule> map) {
        try {
            int unused = 2 % 2;
            Set<String> keys = map.keySet();
            if (keys.isEmpty()) {
                return;
            }
            // Key sets above 999 are loaded in chunks through this method again.
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> {
                    int chunkUnused = 2 % 2;
                    int chunkNext = guardIndex + 45;
                    guardSize = chunkNext % 128;
                    if (chunkNext % 2 == 0) {
                        loadBusinessDateSchedules(chunk);
                        Unit unit = Unit.INSTANCE;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    loadBusinessDateSchedules(chunk);
                    return Unit.INSTANCE;
                });
                return;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            // Four columns, read by position 0 to 3 below.
            builder.append("SELECT `market`,`openingTime`,`closingTime`,`timeZone` FROM `BusinessDateMarketSchedule` WHERE `market` IN (");
            int argCount;
            if (keys == null) {
                int next = guardSize + 105;
                guardIndex = next % 128;
                int parity = next % 2;
                argCount = 1;
            } else {
                argCount = keys.size();
            }
            StringUtil.appendPlaceholders(builder, argCount);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount);
            if (keys == null) {
                int next = guardIndex + 73;
                guardSize = next % 128;
                int parity = next % 2;
                query.bindNull(1);
            } else {
                int argIndex = 1;
                for (String key : keys) {
                    if (key == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
            }
            Cursor cursor = DBUtil.query(__db, query, false, null);
            int keyColumn;
            Throwable e;
            found: {
                try {
                    int nameLength = 6 - TextUtils.getTrimmedLength("");
                    int[] encoded = {};
                    Object[] nameOut = new Object[1];
                    decodeString(nameLength, encoded, nameOut);
                    // The key column's name is produced by decodeString and interned. If the
                    // column is missing, the cursor is closed and map is left unchanged.
                    keyColumn = CursorUtil.getColumnIndex(cursor, ((String) nameOut[0]).intern());
                    if (keyColumn != -1) {
                        break found;
                    }
                } catch (Throwable thrown) {
                    e = thrown;
                    cursor.close();
                    throw e;
                }
                cursor.close();
                return;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = cursor.moveToNext();
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                // The normal end closes the cursor and returns.
                if (!hasNext) {
                    cursor.close();
                    int next = guardSize + 93;
                    guardIndex = next % 128;
                    if (next % 2 != 0) {
                        int crash = 81 / 0;
                    }
                    return;
                }
                int next = guardSize + 55;
                guardIndex = next % 128;
                String rowKey;
                keyRead: {
                    keyPresent: {
                        if (next % 2 != 0) {
                            try {
                                boolean isNull = cursor.isNull(keyColumn);
                                int crash = 65 / 0;
                                if (!isNull) {
                                    break keyPresent;
                                }
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                        } else {
                            try {
                                if (!cursor.isNull(keyColumn)) {
                                    break keyPresent;
                                }
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                        }
                        rowKey = null;
                        break keyRead;
                    }
                    try {
                        rowKey = cursor.getString(keyColumn);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                }
                // Rows with a null key are skipped.
                if (rowKey == null) {
                    continue;
                }
                int step = guardIndex + 85;
                guardSize = step % 128;
                int stepParity = step % 2;
                String market;
                marketSet: {
                    marketNull: {
                        try {
                            // Rows whose key was not requested are skipped as well.
                            if (!map.containsKey(rowKey)) {
                                continue;
                            }
                            if (cursor.isNull(0)) {
                                break marketNull;
                            }
                            market = cursor.getString(0);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int after = guardSize + 59;
                        guardIndex = after % 128;
                        int afterParity = after % 2;
                        break marketSet;
                    }
                    int after = guardSize + 49;
                    guardIndex = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    market = null;
                }
                try {
                    // All four fields are nullable strings, and NULL stays null.
                    String openingTime = cursor.isNull(1) ? null : cursor.getString(1);
                    String closingTime = cursor.isNull(2) ? null : cursor.getString(2);
                    String timeZone = cursor.isNull(3) ? null : cursor.getString(3);
                    // A later row with the same market replaces the earlier schedule.
                    map.put(rowKey, new BusinessDateMarketSchedule(market, openingTime, closingTime, timeZone));
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
            }
            cursor.close();
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Selector 4 of dispatch. args hold the instance and an ArrayMap keyed by shortCode, whose
     * values are filled with FutureMaster rows, each carrying the BusinessDateMarketSchedule for
     * its market. It returns null on every normal exit; callers through runLoadFutureMasters get
     * Unit instead.
     */
    private static Object queryFutureMasters(Object[] args) {
        try {
            DetailHistoryDao_Impl dao = (DetailHistoryDao_Impl) args[0];
            ArrayMap map = (ArrayMap) args[1];
            int unused = 2 % 2;
            Set keys = map.keySet();
            if (keys.isEmpty()) {
                return null;
            }
            if (map.size() > 999) {
                // Over 999 keys, each chunk goes to loadFutureMastersChunk. That re-enters
                // dispatch with a pair summing to 1, so it comes back here through
                // runLoadFutureMasters with at most 999 keys.
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> dao.loadFutureMastersChunk((ArrayMap) chunk));
                int start = guardSize + 85;
                guardIndex = start % 128;
                if (start % 2 != 0) {
                    throw null;
                }
                return null;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            // Twelve columns, read by position 0 to 11; column 7, market, also keys the nested
            // schedule.
            builder.append("SELECT `koreanName`,`englishName`,`code`,`exchangeCountry`,`shortCode`,`underlyingAssetId`,`underlyingAssetName`,`market`,`decimalPlace`,`delayedMin`,`zoneId`,`searchCho` FROM `FutureMaster` WHERE `shortCode` IN (");
            int argCount;
            if (keys == null) {
                argCount = 1;
            } else {
                argCount = keys.size();
            }
            StringUtil.appendPlaceholders(builder, argCount);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount);
            // Keys are bound from the key-set iterator in order from position 1, and a null key
            // binds NULL, which matches no shortCode.
            if (keys != null) {
                Iterator iterator = keys.iterator();
                int argIndex = 1;
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (key == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
            } else {
                query.bindNull(1);
            }
            // The cursor is walked twice, so a copied cursor is allowed.
            Cursor cursor = DBUtil.query(dao.__db, query, true, null);
            found: {
                int keyColumn;
                ArrayMap<String, BusinessDateMarketSchedule> scheduleMap;
                Throwable e;
                try {
                    // Without a shortCode column, the cursor is closed and map is left unchanged.
                    keyColumn = CursorUtil.getColumnIndex(cursor, "shortCode");
                    if (keyColumn == -1) {
                        break found;
                    }
                    scheduleMap = new ArrayMap<>();
                } catch (Throwable thrown) {
                    e = thrown;
                    cursor.close();
                    throw e;
                }
                // The first pass, through the labeled collect block, gathers every non-null market
                // into scheduleMap. At the end, the cursor is rewound, schedules are loaded, and
                // the second pass builds the records.
                rows: while (true) {
                    collect: {
                        try {
                            if (cursor.moveToNext()) {
                                break collect;
                            }
                            // The rewind lets the second pass start from the first row after
                            // schedules are loaded.
                            cursor.moveToPosition(-1);
                            // Schedules are loaded in one query for every distinct market
                            // gathered, or in chunks above 999.
                            dao.loadBusinessDateSchedules(scheduleMap);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        // Second pass: rows with a null or unrequested shortCode are skipped, and
                        // the rest become FutureMaster entries.
                        while (true) {
                            String rowKey;
                            read: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break;
                                    }
                                    if (!cursor.isNull(keyColumn)) {
                                        rowKey = cursor.getString(keyColumn);
                                        break read;
                                    }
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break rows;
                                }
                                int next = guardIndex + 107;
                                guardSize = next % 128;
                                int parity = next % 2;
                                rowKey = null;
                            }
                            if (rowKey != null) {
                                int next = guardSize + 109;
                                guardIndex = next % 128;
                                int parity = next % 2;
                                String koreanName;
                                String englishName;
                                String code;
                                String exchangeCountry;
                                String shortCode;
                                shortCodeSet: {
                                    shortCodeNull: {
                                        try {
                                            if (parity != 0) {
                                                map.containsKey(rowKey);
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            // Rows whose shortCode was not requested are skipped
                                            // before any other column is read.
                                            if (!map.containsKey(rowKey)) {
                                                continue;
                                            }
                                            koreanName = cursor.isNull(0) ? null : cursor.getString(0);
                                            englishName = cursor.isNull(1) ? null : cursor.getString(1);
                                            code = cursor.isNull(2) ? null : cursor.getString(2);
                                            exchangeCountry = cursor.isNull(3) ? null : cursor.getString(3);
                                            if (cursor.isNull(4)) {
                                                break shortCodeNull;
                                            }
                                            shortCode = cursor.getString(4);
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break rows;
                                        }
                                        int step = guardIndex + 93;
                                        guardSize = step % 128;
                                        int stepParity = step % 2;
                                        break shortCodeSet;
                                    }
                                    int step = guardSize + 75;
                                    guardIndex = step % 128;
                                    int stepParity = step % 2;
                                    shortCode = null;
                                }
                                String underlyingAssetId;
                                assetIdRead: {
                                    try {
                                        if (cursor.isNull(5)) {
                                            underlyingAssetId = null;
                                            break assetIdRead;
                                        }
                                        underlyingAssetId = cursor.getString(5);
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                    int step = guardIndex + 113;
                                    guardSize = step % 128;
                                    int stepParity = step % 2;
                                }
                                String underlyingAssetName;
                                String market;
                                Integer decimalPlace;
                                int delayedMin;
                                String zoneId;
                                String searchCho;
                                searchChoRead: {
                                    try {
                                        underlyingAssetName = cursor.isNull(6) ? null : cursor.getString(6);
                                        market = cursor.isNull(7) ? null : cursor.getString(7);
                                        decimalPlace = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                                        // delayedMin is a primitive, while decimalPlace stays
                                        // boxed so that NULL remains null.
                                        delayedMin = cursor.getInt(9);
                                        zoneId = cursor.isNull(10) ? null : cursor.getString(10);
                                        if (!cursor.isNull(11)) {
                                            searchCho = cursor.getString(11);
                                            break searchChoRead;
                                        }
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                    int step = guardSize + 67;
                                    guardIndex = step % 128;
                                    if (step % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    searchCho = null;
                                }
                                BusinessDateMarketSchedule schedule;
                                scheduleRead: {
                                    String scheduleKey;
                                    try {
                                        // The schedule is looked up by this row's market. A null
                                        // market gives a null schedule, as does a market with no
                                        // schedule row.
                                        if (cursor.isNull(7)) {
                                            scheduleKey = null;
                                        } else {
                                            scheduleKey = cursor.getString(7);
                                        }
                                        if (scheduleKey == null) {
                                            schedule = null;
                                            break scheduleRead;
                                        }
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                    int step = guardIndex + 91;
                                    guardSize = step % 128;
                                    int stepParity = step % 2;
                                    try {
                                        if (stepParity == 0) {
                                            schedule = scheduleMap.get(scheduleKey);
                                            int crash = 71 / 0;
                                        } else {
                                            schedule = scheduleMap.get(scheduleKey);
                                        }
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break rows;
                                    }
                                }
                                try {
                                    // A later row with the same shortCode replaces the earlier
                                    // record.
                                    map.put(rowKey,
                                            new FutureMaster(koreanName, englishName, code, exchangeCountry, shortCode,
                                            underlyingAssetId, underlyingAssetName, market, decimalPlace, delayedMin,
                                            zoneId, searchCho, schedule));
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break rows;
                                }
                            }
                        }
                        cursor.close();
                        return null;
                    }
                    int next = guardIndex + 117;
                    guardSize = next % 128;
                    int parity = next % 2;
                    String scheduleKey;
                    scheduleKeyRead: {
                        try {
                            if (!cursor.isNull(7)) {
                                scheduleKey = cursor.getString(7);
                                break scheduleKeyRead;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int step = guardSize + 57;
                        guardIndex = step % 128;
                        if (step % 2 != 0) {
                            int crash = 86 / 0;
                        }
                        scheduleKey = null;
                    }
                    try {
                        // Null markets are not collected, so they never reach
                        // loadBusinessDateSchedules.
                        if (scheduleKey != null) {
                            scheduleMap.put(scheduleKey, null);
                        }
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                }
                cursor.close();
                throw e;
            }
            cursor.close();
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Selector 1 of dispatch: forwards the same instance and map with a pair summing to 4, which
     * runs queryFutureMasters, then returns Unit so it can serve as a chunk callback.
     */
    private static Object runLoadFutureMasters(Object[] args) {
        DetailHistoryDao_Impl dao = (DetailHistoryDao_Impl) args[0];
        ArrayMap map = (ArrayMap) args[1];
        int unused = 2 % 2;
        int next = guardSize + 103;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            dispatch(new Object[]{dao, map}, -1088377882, 1088377886,
                    System.identityHashCode(dao));
            Unit unit = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        dispatch(new Object[]{dao, map}, -1088377882, 1088377886, System.identityHashCode(dao));
        return Unit.INSTANCE;
    }

    /**
     * Selector 5 of dispatch: fills the values of the ArrayMap in args[1], keyed by code, with
     * CrixMaster rows in a single pass with no nested relation. It returns null on every normal
     * exit.
     */
    private static Object queryCrixMasters(Object[] args) {
        try {
            // args[0] is the instance, and args[1] is the map of CrixMaster placeholders keyed by
            // code.
            DetailHistoryDao_Impl dao = (DetailHistoryDao_Impl) args[0];
            ArrayMap map = (ArrayMap) args[1];
            int unused = 2 % 2;
            int gate = guardIndex + 109;
            guardSize = gate % 128;
            if (gate % 2 == 0) {
                map.keySet().isEmpty();
                throw null;
            }
            Set keys = map.keySet();
            if (keys.isEmpty()) {
                return null;
            }
            // Over 999 keys, chunks go to loadCrixMastersChunk, which re-enters dispatch with a
            // pair summing to 3 and reaches this method again via runLoadCrixMasters.
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> dao.loadCrixMastersChunk((ArrayMap) chunk));
                return null;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            // Ten columns, read by position 0 to 9 below.
            builder.append("SELECT `code`,`koreanName`,`englishName`,`pair`,`baseCurrencyCode`,`quoteCurrencyCode`,`isTradingSuspended`,`tradeStatus`,`listingDate`,`searchCho` FROM `CrixMaster` WHERE `code` IN (");
            int argCount;
            if (keys == null) {
                argCount = 1;
            } else {
                argCount = keys.size();
            }
            StringUtil.appendPlaceholders(builder, argCount);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount);
            if (keys == null) {
                query.bindNull(1);
            } else {
                // Keys are bound in iteration order from position 1, with NULL for a null key.
                int argIndex = 1;
                for (String key : (Set<String>) keys) {
                    if (key == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
            }
            // The cursor is read in a single pass, so no copy is requested.
            Cursor cursor = DBUtil.query(dao.__db, query, false, null);
            int keyColumn;
            Throwable e;
            found: {
                try {
                    // Without a code column, the cursor is closed and map is left unchanged.
                    keyColumn = CursorUtil.getColumnIndex(cursor, "code");
                    if (keyColumn != -1) {
                        break found;
                    }
                } catch (Throwable thrown) {
                    e = thrown;
                    cursor.close();
                    throw e;
                }
                cursor.close();
                return null;
            }
            while (true) {
                done: {
                    String rowKey;
                    try {
                        // Rows with a null code are skipped here, and rows with an unrequested
                        // code just below.
                        do {
                            if (!cursor.moveToNext()) {
                                break done;
                            }
                            if (cursor.isNull(keyColumn)) {
                                rowKey = null;
                            } else {
                                rowKey = cursor.getString(keyColumn);
                            }
                        } while (rowKey == null);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    int next = guardSize + 11;
                    guardIndex = next % 128;
                    int parity = next % 2;
                    String code;
                    String koreanName;
                    String englishName;
                    englishNameRead: {
                        try {
                            // Rows whose code was not requested are skipped without reading
                            // further columns.
                            if (!map.containsKey(rowKey)) {
                                continue;
                            }
                            code = cursor.isNull(0) ? null : cursor.getString(0);
                            koreanName = cursor.isNull(1) ? null : cursor.getString(1);
                            if (!cursor.isNull(2)) {
                                englishName = cursor.getString(2);
                                break englishNameRead;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int step = guardSize + 69;
                        guardIndex = step % 128;
                        int stepParity = step % 2;
                        englishName = null;
                    }
                    String pair;
                    pairRead: {
                        try {
                            if (!cursor.isNull(3)) {
                                pair = cursor.getString(3);
                                break pairRead;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int step = guardSize + 107;
                        guardIndex = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        pair = null;
                    }
                    String baseCurrencyCode;
                    String quoteCurrencyCode;
                    quoteCurrencyRead: {
                        try {
                            baseCurrencyCode = cursor.isNull(4) ? null : cursor.getString(4);
                            if (!cursor.isNull(5)) {
                                quoteCurrencyCode = cursor.getString(5);
                                break quoteCurrencyRead;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int step = guardSize + 79;
                        guardIndex = step % 128;
                        if (step % 2 != 0) {
                            int remainder = 3 % 3;
                        }
                        quoteCurrencyCode = null;
                    }
                    try {
                        // tradingSuspended is a non-null flag: 0 reads as false and anything else
                        // as true. The remaining strings keep null for NULL.
                        boolean tradingSuspended = cursor.getInt(6) != 0;
                        String tradeStatus = cursor.isNull(7) ? null : cursor.getString(7);
                        String listingDate = cursor.isNull(8) ? null : cursor.getString(8);
                        String searchCho = cursor.isNull(9) ? null : cursor.getString(9);
                        // A repeated code replaces the earlier record for that key.
                        map.put(rowKey, new CrixMaster(code, koreanName, englishName, pair, baseCurrencyCode,
                                quoteCurrencyCode, tradingSuspended, tradeStatus, listingDate, searchCho));
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                }
                cursor.close();
                return null;
            }
            cursor.close();
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Selector 3 of dispatch: forwards to queryCrixMasters with a pair summing to 5 and returns
     * Unit.
     */
    private static Object runLoadCrixMasters(Object[] args) {
        DetailHistoryDao_Impl dao = (DetailHistoryDao_Impl) args[0];
        ArrayMap map = (ArrayMap) args[1];
        int unused = 2 % 2;
        int next = guardSize + 23;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            dispatch(new Object[]{dao, map}, 1233634434, -1233634429,
                    System.identityHashCode(dao));
            Unit unit = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        dispatch(new Object[]{dao, map}, 1233634434, -1233634429, System.identityHashCode(dao));
        return Unit.INSTANCE;
    }

    /**
     * Chunk callback for futures. The pair sums to 1, so dispatch runs runLoadFutureMasters and
     * returns its Unit, which the cast relies on.
     */
    final Unit loadFutureMastersChunk(ArrayMap map) {
        return (Unit) dispatch(new Object[]{this, map}, -862090500, 862090501, System.identityHashCode(this));
    }

    /**
     * Chunk callback for crix. The pair sums to 3, which runs runLoadCrixMasters and returns its
     * Unit.
     */
    final Unit loadCrixMastersChunk(ArrayMap map) {
        return (Unit) dispatch(new Object[]{this, map}, -931136971, 931136974, System.identityHashCode(this));
    }

    /**
     * Stores entry through the insert branch of dispatch, whose pair sums to 2. The result is
     * Room's suspend result for the caller's continuation.
     */
    @Override
    public final Object insertInfo(DetailHistoryEntry entry, Continuation<? super Unit> continuation) {
        Object result = dispatch(new Object[]{this, entry, continuation}, 1982760462, -1982760460,
                System.identityHashCode(this));
        return result;
    }

    /**
     * Loads future masters directly with a pair summing to 4, skipping the runLoadFutureMasters
     * wrapper.
     */
    private void loadFutureMasters(ArrayMap<String, FutureMaster> map) {
        dispatch(new Object[]{this, map}, -1088377882, 1088377886, System.identityHashCode(this));
    }

    /**
     * Loads crix masters directly with a pair summing to 5.
     */
    private void loadCrixMasters(ArrayMap<String, CrixMaster> map) {
        dispatch(new Object[]{this, map}, 1233634434, -1233634429, System.identityHashCode(this));
    }

    /**
     * Static entry that the callable in observeTopCodes uses to reach the private stock loader.
     */
    static void loadStockMastersOf(DetailHistoryDao_Impl dao, ArrayMap map) {
        int unused = 2 % 2;
        int next = guardIndex + 75;
        guardSize = next % 128;
        int parity = next % 2;
        dao.loadStockMasters(map);
        if (parity == 0) {
            throw null;
        }
        int step = guardIndex + 81;
        guardSize = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Static entry to the future loader. The pair sums to 4, so queryFutureMasters runs directly.
     */
    static void loadFutureMastersOf(DetailHistoryDao_Impl dao, ArrayMap map) {
        int unused = 2 % 2;
        int next = guardSize + 15;
        guardIndex = next % 128;
        int parity = next % 2;
        Object[] args = {dao, map};
        int identityHashCode = System.identityHashCode(dao);
        if (parity != 0) {
            dispatch(args, -1088377882, 1088377886, identityHashCode);
            int crash = 17 / 0;
        } else {
            dispatch(args, -1088377882, 1088377886, identityHashCode);
        }
    }

    /**
     * Static entry that the callable in observeTopCodes uses to reach the private forex loader.
     */
    static void loadForexMastersOf(DetailHistoryDao_Impl dao, ArrayMap map) {
        int unused = 2 % 2;
        int next = guardIndex + 83;
        guardSize = next % 128;
        int parity = next % 2;
        dao.loadForexMasters(map);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int step = guardIndex + 29;
        guardSize = step % 128;
        if (step % 2 == 0) {
            int crash = 93 / 0;
        }
    }

    /**
     * Static entry to the crix loader. The pair sums to 5, so queryCrixMasters runs directly.
     */
    static void loadCrixMastersOf(DetailHistoryDao_Impl dao, ArrayMap map) {
        int unused = 2 % 2;
        int next = guardSize + 39;
        guardIndex = next % 128;
        int parity = next % 2;
        dispatch(new Object[]{dao, map}, 1233634434, -1233634429, System.identityHashCode(dao));
        int step = guardIndex + 21;
        guardSize = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the shared delete-by-code statement for the callable in deleteByCode.
     */
    static SharedSQLiteStatement deleteByCodeStatementOf(DetailHistoryDao_Impl dao) {
        int unused = 2 % 2;
        int index = DetailHistoryDao_Impl.guardIndex;
        int next = index + 5;
        guardSize = next % 128;
        int parity = next % 2;
        SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteByCode;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        index += 3;
        guardSize = index % 128;
        int indexParity = index % 2;
        return statement;
    }

    /**
     * Returns the shared delete-all statement. deleteAll's callable calls this twice, once to
     * acquire and once to release, and both calls yield the same object.
     */
    static SharedSQLiteStatement deleteAllStatementOf(DetailHistoryDao_Impl dao) {
        int unused = 2 % 2;
        int next = guardIndex + 117;
        int reduced = next % 128;
        guardSize = reduced;
        int parity = next % 2;
        SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteAll;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        reduced += 21;
        guardIndex = reduced % 128;
        int reducedParity = reduced % 2;
        return statement;
    }

    /**
     * Returns the insertion adapter used by the insert branch of dispatch.
     */
    static EntityInsertionAdapter insertionAdapterOf(DetailHistoryDao_Impl dao) {
        int unused = 2 % 2;
        int size = DetailHistoryDao_Impl.guardSize;
        int next = size + 71;
        guardIndex = next % 128;
        int parity = next % 2;
        EntityInsertionAdapter<DetailHistoryEntry> adapter = dao.__insertionAdapterOfDetailHistoryEntry;
        int step = size + 3;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return adapter;
    }

    /**
     * Returns the deletion adapter that deleteList's callable passes items to through
     * handleMultiple.
     */
    static EntityDeletionOrUpdateAdapter deletionAdapterOf(DetailHistoryDao_Impl dao) {
        int unused = 2 % 2;
        int next = guardSize + 35;
        int reduced = guardIndex = next % 128;
        int parity = next % 2;
        EntityDeletionOrUpdateAdapter<DetailHistoryEntity> adapter = dao.__deletionAdapterOfDetailHistory;
        int step = reduced + 87;
        guardSize = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adapter;
    }

    /**
     * Fetches __db through dispatch with a zero-sum pair; the clock value passed as the third
     * argument has no effect on the branch.
     */
    static RoomDatabase databaseOf(DetailHistoryDao_Impl dao) {
        return (RoomDatabase) dispatch(new Object[]{dao}, -1046543476, 1046543476,
                (int) System.currentTimeMillis());
    }

    /**
     * Builds length * 3 + 1 bytes. The first is 104 - base, and each later one adds the next byte
     * of encodedBytes, reading from index offset + 5 onward. For example, length 2 gives a 7-byte
     * name, turned into one char per unsigned byte by String(byte[], 0).
     */
    private static void decodeName(short offset, int length, int base, Object[] out) {
        int last = length * 3;
        int position = offset + 4;
        byte[] source = encodedBytes;
        int value = 104 - base;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves untouched, and callers
        // can write throw sneakyThrow(e) to satisfy the compiler.
        throw (T) thrown;
    }
}
