/*
 * Runs a caller-supplied SQL query on Room's coroutine executor and maps every cursor row into an
 * AssetItem, and separately fills a code-keyed ArrayMap with IndexMasterInfo rows. The Callable in
 * queryAssets reads columns by name, giving null for absent or SQL NULL text columns; one column
 * name is built at runtime by decodeChars, which looks up helper methods by reflection and caches
 * them in ReflectionCache.methods. Static counters in the Callable are shared by call, readRows
 * and decodeChars, and each is stepped modulo 128. The static accessors at the end expose the
 * private fields to the nested Callable.
 */
package app;

import o.IndexMasterInfo;

import android.database.Cursor;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.DecodeState;

/**
 * Only database is read by the shown query code; the other three fields are reached only through
 * the static accessors below.
 */
public final class AssetDao_Impl implements AssetDao {
    /**
     * Database used both for the asset query (through databaseOf) and for the IndexMasterInfo
     * lookup.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AssetEntity> insertionAdapter;
    private final SharedSQLiteStatement findStatement;
    private final SharedSQLiteStatement updateStatement;

    /**
     * Returns Room's coroutine result, so the list reaches the caller through $completion rather
     * than through a plain return.
     */
    @Override
    public final Object queryAssets(final SupportSQLiteQuery supportSQLiteQuery, Continuation<? super List<AssetItem>> $completion) {
        // Room cancels this signal if the calling coroutine is cancelled, letting the running
        // query stop early.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument runs the Callable outside a transaction, and the query object is
        // captured by the anonymous class and read only in readRows.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<AssetItem>>() {
            // Byte table read by decodeBytes; its length also feeds the name arguments of the
            // first reflective lookup.
            private static final byte[] ENCODED_BYTES = {};
            // Shared counters: decodeRounds and decodeSteps are stepped by decodeChars, while
            // controlState and controlParity are stepped by call and readRows. Every update keeps
            // each one in 0..127.
            private static final int DECODE_SEED;
            private static int decodeRounds;
            private static int decodeSteps;
            private static int controlState;
            private static int controlParity;
            private static char[] encodedChars;
            // Passed unchanged as the third argument of the second helper method for every decoded
            // character.
            private static long decodeKey;

            static {
                DECODE_SEED = 7;
                decodeRounds = 0;
                decodeSteps = 1;
                controlState = 0;
                controlParity = 1;
                encodedChars = new char[]{};
                decodeKey = 3741283103075319107L;
            }

            // Decodes a string from the char table through reflectively resolved helper methods.
            private static void decodeChars(int length, int offset, char key, Object[] out) throws Throwable {
                int unused = 2 % 2;
                DecodeState state = new DecodeState();
                // One slot per output char; a length of zero skips both loops and yields an empty
                // String.
                long[] values = new long[length];
                state.index = 0;
                // The loop never increments state.index itself, so it depends on the third helper
                // call to move the index forward, or it would not end.
                while (state.index < length) {
                    int step = decodeSteps + 119;
                    decodeRounds = step % 128;
                    int parity = step % 2;
                    int valueIndex = state.index;
                    // offset + length must stay inside encodedChars, otherwise an
                    // ArrayIndexOutOfBoundsException is thrown.
                    char encoded = encodedChars[offset + state.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Cached Method looked up by a fixed integer key; on a miss the class and
                        // method name are resolved once and stored, so later characters skip
                        // resolution.
                        Object method = ReflectionCache.methods.get(2033456071);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(452
                                    - (byte) KeyEvent.getModifierMetaStateMask(), -16777183 - Color.rgb(0, 0, 0),
                                    (char) (android.os.Process.getGidForName("") + 1));
                            byte nameBase = (byte) ENCODED_BYTES.length;
                            byte nameCount = (byte) (nameBase - 4);
                            Object[] name = new Object[1];
                            decodeBytes(nameBase, nameCount, (byte) (nameCount - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(2033456071, method);
                        }
                        // Static helper, so the receiver is null; its boxed Long result is unboxed
                        // into mixed.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error; reflection
                        // failures with no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = state.index;
                    long currentKey = decodeKey;
                    long decoded;
                    try {
                        // The argument order mixed, position, decodeKey, key matches the long,
                        // long, long, int parameter list requested from getMethod.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(498817154);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1342
                                    - View.resolveSize(0, 0), TextUtils.getOffsetBefore("", 0) + 4,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte nameBase = (byte) 0;
                            byte nameCount = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeBytes(nameBase, nameCount, (byte) (nameCount - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            ReflectionCache.methods.put(498817154, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[valueIndex] = decoded;
                    try {
                        // The same state object is passed twice; this helper is the only step that
                        // advances state.index in both loops.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-2093452903);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                    >> 16) + 1053, 26 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (63876 - (android.os.Process.myPid() >> 22)));
                            byte nameBase = (byte) (DECODE_SEED >>> 2);
                            byte nameCount = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeBytes(nameBase, nameCount, (byte) (nameCount - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-2093452903, method);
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
                char[] chars = new char[length];
                // Resets the shared index so the second pass walks values from the start.
                state.index = 0;
                while (state.index < length) {
                    int step = decodeRounds + 9;
                    decodeSteps = step % 128;
                    if (step % 2 == 0) {
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-2093452903);
                            if (method == null) {
                                int classId = 1053 - TextUtils.indexOf("", "");
                                int classSize = 26 - TextUtils.indexOf("", '0');
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        classSize,
                                        (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 63877));
                                byte nameBase = (byte) (DECODE_SEED >>> 2);
                                byte nameCount = (byte) (nameBase - 1);
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameCount, (byte) (nameCount - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-2093452903, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int fault = 16 / 0;
                        continue;
                    }
                    // Keeps the low 16 bits of each decoded long as one UTF-16 char.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-2093452903);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(Color.alpha(0)
                                    + 1053, 27 - View.combineMeasuredStates(0, 0),
                                    (char) (TextUtils.indexOf("", '0', 0) + 63877));
                            byte nameBase = (byte) (DECODE_SEED >>> 2);
                            byte nameCount = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeBytes(nameBase, nameCount, (byte) (nameCount - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-2093452903, method);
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
                // Callers read the decoded text back from out[0].
                out[0] = new String(chars);
            }

            // Steps controlParity and controlState around the real work, which readRows does.
            @Override
            public final List<AssetItem> call() throws Exception {
                int unused = 2 % 2;
                int step = controlState + 47;
                controlParity = step % 128;
                int parity = step % 2;
                // Any exception from readRows propagates unchanged, because readRows rethrows
                // through sneakyThrow.
                List<AssetItem> list = readRows();
                int nextStep = controlParity + 45;
                controlState = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int fault = 69 / 0;
                }
                return list;
            }

            // The cursor is closed on every exit: on a column lookup failure, at normal end, and
            // after a row failure before the error is rethrown.
            private List<AssetItem> readRows() throws Exception {
                try {
                    int unused = 2 % 2;
                    // Runs the caller's query with no cancellation signal and without copying the
                    // cursor.
                    Cursor cursor = DBUtil.query(AssetDao_Impl.databaseOf(AssetDao_Impl.this),
                            supportSQLiteQuery, false, null);
                    int exchangeCountryIndex;
                    int decodedColumnIndex;
                    int shortCodeIndex;
                    int koreanNameIndex;
                    int englishNameIndex;
                    int countryCodeIndex;
                    int isIndexIndex;
                    int codeIndex;
                    int securityGroupIndex;
                    int assetTypeIndex;
                    int searchChoIndex;
                    List<AssetItem> list;
                    Throwable error;
                    try {
                        // getColumnIndex returns -1 for a column the query did not select; each
                        // such column becomes null in the item, apart from isIndex.
                        exchangeCountryIndex = CursorUtil.getColumnIndex(cursor, "exchangeCountry");
                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
                        int nameOffset = TextUtils.indexOf("", "");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char nameKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        // The column name in name[0] is interned and then looked up like the
                        // literal names.
                        decodeChars(nameLength, nameOffset, nameKey, name);
                        decodedColumnIndex = CursorUtil.getColumnIndex(cursor, ((String) name[0]).intern());
                        shortCodeIndex = CursorUtil.getColumnIndex(cursor, "shortCode");
                        koreanNameIndex = CursorUtil.getColumnIndex(cursor, "koreanName");
                        englishNameIndex = CursorUtil.getColumnIndex(cursor, "englishName");
                        countryCodeIndex = CursorUtil.getColumnIndex(cursor, "countryCode");
                        isIndexIndex = CursorUtil.getColumnIndex(cursor, "isIndex");
                        codeIndex = CursorUtil.getColumnIndex(cursor, "code");
                        securityGroupIndex = CursorUtil.getColumnIndex(cursor, "securityGroup");
                        assetTypeIndex = CursorUtil.getColumnIndex(cursor, "assetType");
                        searchChoIndex = CursorUtil.getColumnIndex(cursor, "searchCho");
                        // Presized to the cursor's row count, so an empty result gives an empty
                        // list.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        // Closes the cursor before rethrowing so a failed column lookup does not
                        // leak it.
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            // A failing moveToNext is kept in error and ends the loop, so the
                            // cursor is then closed and the failure rethrown.
                            hasNext = cursor.moveToNext();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Normal exit: the last row has been read, so the cursor is closed and the
                        // filled list is returned.
                        if (!hasNext) {
                            cursor.close();
                            return list;
                        }
                        // Steps the shared counter once per row.
                        int rowStep = controlParity + 115;
                        controlState = rowStep % 128;
                        if (rowStep % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        try {
                            // A text column is null when it is absent from the result or holds SQL
                            // NULL.
                            String exchangeCountry = exchangeCountryIndex == -1 || cursor.isNull(exchangeCountryIndex) ? null
                                    : cursor.getString(exchangeCountryIndex);
                            String decodedColumn = decodedColumnIndex == -1 || cursor.isNull(decodedColumnIndex) ? null
                                    : cursor.getString(decodedColumnIndex);
                            String shortCode = shortCodeIndex == -1 || cursor.isNull(shortCodeIndex) ? null
                                    : cursor.getString(shortCodeIndex);
                            String koreanName = koreanNameIndex == -1 || cursor.isNull(koreanNameIndex) ? null
                                    : cursor.getString(koreanNameIndex);
                            String englishName = englishNameIndex == -1 || cursor.isNull(englishNameIndex) ? null
                                    : cursor.getString(englishNameIndex);
                            String countryCode = countryCodeIndex == -1 || cursor.isNull(countryCodeIndex) ? null
                                    : cursor.getString(countryCodeIndex);
                            boolean isIndex;
                            if (isIndexIndex != -1) {
                                // Any nonzero integer counts as true.
                                isIndex = cursor.getInt(isIndexIndex) != 0;
                            } else {
                                // When the column is absent, the flag comes from the counter's
                                // parity rather than from the row; for example controlState 20
                                // gives flagStep 31, which is odd, so isIndex is false.
                                int flagStep = controlState + 11;
                                controlParity = flagStep % 128;
                                isIndex = flagStep % 2 == 0;
                            }
                            String code = codeIndex == -1 || cursor.isNull(codeIndex) ? null
                                    : cursor.getString(codeIndex);
                            String securityGroup = securityGroupIndex == -1 || cursor.isNull(securityGroupIndex) ? null
                                    : cursor.getString(securityGroupIndex);
                            String assetType = assetTypeIndex == -1 || cursor.isNull(assetTypeIndex) ? null
                                    : cursor.getString(assetTypeIndex);
                            String searchCho = searchChoIndex == -1 || cursor.isNull(searchChoIndex) ? null
                                    : cursor.getString(searchChoIndex);
                            // Constructor arguments follow the column order above, with the
                            // runtime-named column second.
                            list.add(new AssetItem(exchangeCountry, decodedColumn, shortCode, koreanName, englishName,
                                    countryCode, isIndex, code, securityGroup, assetType, searchCho));
                        } catch (Throwable e) {
                            // A failure while mapping a row ends the loop; rows already added are
                            // dropped along with the list.
                            error = e;
                            break;
                        }
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable undeclared) {
                    // Rethrows the original throwable, checked or not, without wrapping it.
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes a reflected method name from the byte table.
            private static void decodeBytes(int base, byte count, int start, Object[] out) {
                int position = start + 4;
                byte[] source = ENCODED_BYTES;
                int last = count * 4;
                int value = 116 - base;
                byte[] result = new byte[last + 1];
                int index;
                // With no table the starting value becomes position + last instead of 116 - base.
                if (source == null) {
                    value = position + last;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    // The cast keeps only the low 8 bits of the running sum.
                    result[index] = (byte) value;
                    position++;
                    int next = index + 1;
                    if (index == last) {
                        // This String constructor takes each byte as the low 8 bits of a char
                        // whose high byte is 0.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[position];
                    index = next;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, $completion);
    }

    /**
     * The DAO needs no type converters, so it reports an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Replaces the value of every key in arrayMap that has a matching IndexMasterInfo row; keys
     * with no row keep their current value.
     */
    private void fetchIndexMasterInfo(ArrayMap<String, IndexMasterInfo> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty map needs no query.
        if (keySet.isEmpty()) {
            return;
        }
        // More than 999 keys would exceed SQLite's usual bound-parameter limit, so RelationUtil
        // splits the map into smaller maps and runs this method on each, copying their results
        // back; for example 2500 keys become chunks of 999, 999 and 502.
        if (arrayMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(arrayMap, false, subMap -> {
                fetchIndexMasterInfo(subMap);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT `code`,`delayMinutes`,`isClosingPriceOnly` FROM `IndexMasterInfo` WHERE `code` IN (");
        // One placeholder and one bound argument per key.
        int size = keySet != null ? keySet.size() : 1;
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // The query comes from Room's shared pool and is sized to hold all the bound arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0);
        if (keySet == null) {
            acquire.bindNull(1);
        } else {
            // SQLite bind indexes start at 1, so the first key is bound to index 1.
            int i = 1;
            for (String next : keySet) {
                if (next == null) {
                    acquire.bindNull(i);
                } else {
                    acquire.bindString(i, next);
                }
                i++;
            }
        }
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Without a code column no row can be matched, so the method returns early; the
            // finally block still closes the cursor.
            int columnIndex = CursorUtil.getColumnIndex(query, "code");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                // Only codes already present as keys are written, so rows for other codes cannot
                // add entries.
                if (string != null && arrayMap.containsKey(string)) {
                    // Columns 0, 1 and 2 follow the SELECT order code, delayMinutes,
                    // isClosingPriceOnly; delayMinutes stays a nullable Integer, and the flag is
                    // true for any nonzero value.
                    arrayMap.put(string, new IndexMasterInfo(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : Integer.valueOf(query.getInt(1)), query.getInt(2) != 0));
                }
            }
        } finally {
            // Runs on every path, including the early return, so the cursor is never left open.
            query.close();
        }
    }

    /**
     * Static accessors give the nested Callable access to this instance's private fields; readRows
     * uses databaseOf to run its query.
     */
    static SharedSQLiteStatement findStatementOf(AssetDao_Impl dao) {
        return dao.findStatement;
    }

    static SharedSQLiteStatement updateStatementOf(AssetDao_Impl dao) {
        return dao.updateStatement;
    }

    static EntityInsertionAdapter insertionAdapterOf(AssetDao_Impl dao) {
        return dao.insertionAdapter;
    }

    static RoomDatabase databaseOf(AssetDao_Impl dao) {
        return dao.database;
    }
}
