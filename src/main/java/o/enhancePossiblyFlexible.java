/*
 * Reads rows of the stock_master table through Room and maps them to entity objects: by short code
 * to a WritePrvkeyFile, by a list of codes to a list of SEED_decrypt, and by ticker symbol plus
 * exchange country to one SEED_decrypt. Each public method binds its arguments into a
 * RoomSQLiteQuery and passes an anonymous Callable to CoroutinesRoom.execute, which delivers the
 * result through the Continuation. The SEED_decrypt readers walk the cursor twice, collecting
 * codes into an ArrayMap for this class's ProtoBufTypeBuilder before building rows. One column
 * name per reader is decoded at runtime by helpers resolved reflectively and cached in a shared
 * map.
 */
package o;

import android.database.Cursor;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import android.graphics.Color;
import android.view.ViewConfiguration;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import android.os.CancellationSignal;

/**
 * Implements PagedListdispatchStateChangeAsync11. Each of the three public methods overrides a
 * member of that interface and returns the Object produced by CoroutinesRoom.execute, not a value
 * computed on the calling thread.
 */
public final class enhancePossiblyFlexible implements PagedListdispatchStateChangeAsync11 {
    /**
     * The Room database passed to every CoroutinesRoom.execute call here. The readers inside the
     * callables get the database for DBUtil.query through the static accessor
     * isCompatVectorFromResourcesEnabled(enhancePossiblyFlexible.this).
     */
    private final RoomDatabase BuiltInFictitiousFunctionClassFactory;
    private final EntityInsertionAdapter<DirectionTagViewList> isValidPerfMetric;
    private final SharedSQLiteStatement isCompatVectorFromResourcesEnabled;
    private final SharedSQLiteStatement findIgnoreUnknownProperties;

    /**
     * Finds the first stock_master row whose shortCode equals the argument. It suspends until a
     * WritePrvkeyFile built from that row reaches the caller through the continuation, or null
     * when no row matches. Only ten columns are read, although the query selects every column.
     */
    @Override
    public final Object isCompatVectorFromResourcesEnabled(String shortCode, Continuation<? super WritePrvkeyFile> continuation) {
        // acquire takes the SQL and the argument count, which is one here. LIMIT 1 keeps at most
        // one row in the cursor, so the reader only needs moveToFirst. The Callable captures the
        // acquired query and releases it after reading, so it is not released here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "SELECT * FROM stock_master WHERE shortCode = ? LIMIT 1", 1);
        // A null short code is bound as SQL NULL. In SQLite "shortCode = NULL" never evaluates
        // true, so the lookup then finds no row and the result is null rather than an exception.
        if (shortCode == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, shortCode);
        }
        // The false argument means Room does not wrap the read in a transaction.
        // CoroutinesRoom.execute runs the Callable off the caller's thread and resumes the
        // continuation with its result or its exception. It also cancels the given signal if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(BuiltInFictitiousFunctionClassFactory, false, DBUtil.createCancellationSignal(), new Callable<WritePrvkeyFile>() {
            private static final byte[] encodedBytes = {};
            private static final int keyLength;
            private static int stringCounter;
            private static int stringParity;
            private static int isCompatVectorFromResourcesEnabled;
            private static int isValidPerfMetric;
            private static long BuiltInFictitiousFunctionClassFactory;

            static {
                keyLength = 117;
                stringCounter = 0;
                stringParity = 1;
                isCompatVectorFromResourcesEnabled = 0;
                isValidPerfMetric = 1;
                BuiltInFictitiousFunctionClassFactory = -6169749543607654306L;
            }

            // Decodes the characters through helper methods that are looked up reflectively and cached by id.
            private static void decodeString(int seed, char[] encoded, Object[] out) throws Throwable {
                int i = 2 % 2;
                refreshTextDimens state = new refreshTextDimens();
                state.isValidPerfMetric = seed;
                int length = encoded.length;
                long[] values = new long[length];
                state.BuiltInFictitiousFunctionClassFactory = 0;
                Throwable error;
                while (true) {
                    if (state.BuiltInFictitiousFunctionClassFactory >= encoded.length) {
                        char[] chars = new char[length];
                        state.BuiltInFictitiousFunctionClassFactory = 0;
                        while (true) {
                            // Finishing the second pass converts the char buffer into the string,
                            // writes it to out[0] and returns. This is the method's only normal
                            // exit, so a failure never leaves a partial string in out[0].
                            if (state.BuiltInFictitiousFunctionClassFactory >= encoded.length) {
                                String decoded = new String(chars);
                                int counter = stringCounter + 29;
                                stringParity = counter % 128;
                                int parity = counter % 2;
                                out[0] = decoded;
                                return;
                            }
                            int counter = stringParity + 25;
                            stringCounter = counter % 128;
                            int parity = counter % 2;
                            chars[state.BuiltInFictitiousFunctionClassFactory] = (char) (int) values[state.BuiltInFictitiousFunctionClassFactory];
                            try {
                                Object[] args = {state, state};
                                // Looks up the advancing helper by its integer cache id. On the
                                // first miss, the class comes from
                                // TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric with
                                // three computed arguments, and the name comes from decodeBytes.
                                // The Method is then stored under the same id, so later characters
                                // and later calls skip reflection. The first pass uses the same id
                                // for the same helper, so whichever pass runs first fills the
                                // cache for both.
                                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352);
                                if (method == null) {
                                    Class target = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1292
                                            - MotionEvent.axisFromString(""), KeyEvent.keyCodeFromString("") + 4,
                                            (char) ((android.os.Process.myTid() >> 22) + 22757));
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] name = new Object[1];
                                    decodeBytes(low, high, (byte) high, name);
                                    // getMethod finds only public methods, here one taking two
                                    // Object parameters. The Method is invoked with a null
                                    // receiver, so the helper must be static or invoke throws.
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Keeps the failure and leaves both loops, so the cause can be
                                // unwrapped once at the end of the method.
                                error = t;
                                break;
                            }
                        }
                        break;
                    }
                    // The index is read before any helper runs because every helper receives the
                    // state object, and the advancing one moves its index. The computed value must
                    // land in the slot of the character that was just read.
                    int index = state.BuiltInFictitiousFunctionClassFactory;
                    char c = encoded[state.BuiltInFictitiousFunctionClassFactory];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The first-pass helper has its own cache id. It takes the character as an
                        // int plus the state twice and returns a Long, which the cast unboxes; any
                        // other return type fails here with ClassCastException. On a miss its name
                        // is built by decodeBytes with a value seed of one. The advancing helper
                        // uses a seed of zero, so the two names start with different bytes.
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(570271308);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(999
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    TextUtils.indexOf("", "", 0) + 51,
                                    (char) (View.combineMeasuredStates(0, 0) + 64611));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeBytes(low, high, (byte) (high + 1), name);
                            // Requests an (int, Object, Object) signature, matching the
                            // three-element argument array built above with the character first.
                            method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(570271308, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // XORs the helper's long with the static long, which is itself first XORed
                    // with a fixed constant. Only the low 16 bits survive the (char) narrowing in
                    // the second pass.
                    values[index] = longValue ^ (BuiltInFictitiousFunctionClassFactory ^ 0x77e78d67f0f91710L);
                    try {
                        Object[] args = {state, state};
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352);
                        if (method == null) {
                            Class target = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1293
                                    - TextUtils.getCapsMode("", 0, 0), 4 - TextUtils.getOffsetAfter("", 0),
                                    (char) (22757 - (android.os.Process.myPid() >> 22)));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeBytes(low, high, (byte) high, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful advance continues the first pass. A throwable from
                        // either helper falls through to the break and then to the unwrapping
                        // code.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown inside a helper in
                // InvocationTargetException, so the cause is thrown when present to surface the
                // helper's own exception. Lookup failures such as NoSuchMethodException have no
                // cause and are thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Entry point that CoroutinesRoom.execute invokes. It delegates the database work to
            // the private reader and returns its WritePrvkeyFile, which is null when no row
            // matched.
            @Override
            public WritePrvkeyFile call() throws Exception {
                int i = 2 % 2;
                int entryCounter = isValidPerfMetric + 65;
                isCompatVectorFromResourcesEnabled = entryCounter % 128;
                int entryParity = entryCounter % 2;
                WritePrvkeyFile result = BuiltInFictitiousFunctionClassFactory();
                int exitCounter = isValidPerfMetric + 5;
                isCompatVectorFromResourcesEnabled = exitCounter % 128;
                if (exitCounter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            // Runs the prepared short-code query and maps the first row. Labeled blocks stand in
            // for try/finally. Leaving the block named done goes to the normal close-and-return
            // path. Leaving failed carries the stored throwable to a close, release and rethrow
            // path. Either way the cursor is closed and the query released once reading ends or
            // one of the guarded read steps throws.
            private WritePrvkeyFile BuiltInFictitiousFunctionClassFactory() throws Exception {
                try {
                    int i = 2 % 2;
                    int entryCounter = isCompatVectorFromResourcesEnabled + 31;
                    isValidPerfMetric = entryCounter % 128;
                    int entryParity = entryCounter % 2;
                    // The database comes from the outer instance through a static accessor.
                    // maySort is false and no cancellation signal is given, so DBUtil.query
                    // returns the cursor as it is and the rows are read in a single pass.
                    RoomDatabase database = enhancePossiblyFlexible.isCompatVectorFromResourcesEnabled(enhancePossiblyFlexible.this);
                    RoomSQLiteQuery query = acquire;
                    WritePrvkeyFile result = null;
                    Cursor cursorQuery = DBUtil.query(database, query, false, null);
                    done: {
                        Throwable error;
                        failed: {
                            int columnIndexOrThrow;
                            int columnIndexOrThrow2;
                            int columnIndexOrThrow3;
                            int columnIndexOrThrow4;
                            int columnIndexOrThrow5;
                            int columnIndexOrThrow6;
                            int columnIndexOrThrow7;
                            int columnIndexOrThrow8;
                            int columnIndexOrThrow9;
                            int columnIndexOrThrow10;
                            try {
                                // getColumnIndexOrThrow throws IllegalArgumentException when the
                                // named column is missing from the result, which sends control to
                                // the failure path before any row is read. The indexes are looked
                                // up once because they are the same for every row.
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "code");
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "exchangeCountry");
                                // The seed for decoding the third column name is 4783 plus the
                                // sign (-1, 0 or 1) of convertQuartSecToDecDegrees(0). The decoded
                                // name is interned and then used for the column lookup.
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int seed = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 4783;
                                // The encoded input is an inline char array passed with the seed.
                                // The decoded result is the column name the cursor is asked for,
                                // so if decoding yields a name the result set lacks, the lookup
                                // throws.
                                char[] encoded = {};
                                Object[] decoded = new Object[1];
                                decodeString(seed, encoded, decoded);
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery,
                                        ((String) decoded[0]).intern());
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "shortCode");
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "koreanName");
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "searchCho");
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "englishName");
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "countryCode");
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "securityGroup");
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isIndex");
                                // An empty result jumps to done with result still null. The method
                                // then closes the cursor, releases the query and returns null
                                // instead of throwing.
                                if (!cursorQuery.moveToFirst()) {
                                    break done;
                                }
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int rowCounter = isCompatVectorFromResourcesEnabled + 121;
                            isValidPerfMetric = rowCounter % 128;
                            int rowParity = rowCounter % 2;
                            String string;
                            String string2;
                            String string3;
                            String string4;
                            // Each labeled block here reads one nullable column. A non-NULL value
                            // is read and the block is left early; a NULL falls through to the
                            // null assignment at the end of the block. The same pattern repeats
                            // for the koreanName, searchCho and countryCode columns.
                            readShortCode: {
                                try {
                                    // Each text column is checked with isNull before getString, so
                                    // an SQL NULL becomes a Java null and does not depend on how
                                    // the cursor would render NULL as text.
                                    string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                                    string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null
                                            : cursorQuery.getString(columnIndexOrThrow2);
                                    string3 = cursorQuery.isNull(columnIndexOrThrow3) ? null
                                            : cursorQuery.getString(columnIndexOrThrow3);
                                    if (!cursorQuery.isNull(columnIndexOrThrow4)) {
                                        string4 = cursorQuery.getString(columnIndexOrThrow4);
                                        break readShortCode;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                int branchCounter = isValidPerfMetric + 11;
                                isCompatVectorFromResourcesEnabled = branchCounter % 128;
                                if (branchCounter % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                string4 = null;
                            }
                            String string5;
                            readKoreanName: {
                                try {
                                    if (!cursorQuery.isNull(columnIndexOrThrow5)) {
                                        string5 = cursorQuery.getString(columnIndexOrThrow5);
                                        break readKoreanName;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                int branchCounter = isValidPerfMetric + 29;
                                isCompatVectorFromResourcesEnabled = branchCounter % 128;
                                if (branchCounter % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                string5 = null;
                            }
                            String string6;
                            readSearchCho: {
                                try {
                                    if (!cursorQuery.isNull(columnIndexOrThrow6)) {
                                        string6 = cursorQuery.getString(columnIndexOrThrow6);
                                        break readSearchCho;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                int branchCounter = isCompatVectorFromResourcesEnabled + 1;
                                isValidPerfMetric = branchCounter % 128;
                                if (branchCounter % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                string6 = null;
                            }
                            String string7;
                            String string8;
                            readCountryCode: {
                                try {
                                    string7 = cursorQuery.isNull(columnIndexOrThrow7) ? null
                                            : cursorQuery.getString(columnIndexOrThrow7);
                                    if (!cursorQuery.isNull(columnIndexOrThrow8)) {
                                        string8 = cursorQuery.getString(columnIndexOrThrow8);
                                        break readCountryCode;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                int branchCounter = isValidPerfMetric + 5;
                                isCompatVectorFromResourcesEnabled = branchCounter % 128;
                                if (branchCounter % 2 != 0) {
                                    throw null;
                                }
                                string8 = null;
                            }
                            String string9;
                            boolean isIndex;
                            readIsIndex: {
                                try {
                                    string9 = !cursorQuery.isNull(columnIndexOrThrow9) ? cursorQuery.getString(columnIndexOrThrow9)
                                            : null;
                                    // isIndex has no isNull check. It is read with getInt; only a
                                    // stored zero gives false, and any other integer gives true.
                                    if (cursorQuery.getInt(columnIndexOrThrow10) == 0) {
                                        isIndex = false;
                                        break readIsIndex;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                int branchCounter = isValidPerfMetric + 47;
                                isCompatVectorFromResourcesEnabled = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                                isIndex = true;
                            }
                            try {
                                // The arguments follow WritePrvkeyFile's parameter order, not the
                                // column order: exchangeCountry, the decoded column, shortCode,
                                // koreanName, englishName, countryCode, isIndex, code,
                                // securityGroup, then searchCho. Most of these are Strings, so
                                // swapping two of them compiles but swaps fields silently.
                                result = new WritePrvkeyFile(string2, string3, string4, string5, string7, string8, isIndex, string, string9, string6);
                                break done;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                        // Failure path. The cursor is closed and the pooled RoomSQLiteQuery
                        // released before the stored throwable is rethrown, so a failed read does
                        // not keep the query acquired.
                        cursorQuery.close();
                        acquire.release();
                        throw error;
                    }
                    // Success path. It is also reached for an empty result, in which case result
                    // is null.
                    cursorQuery.close();
                    acquire.release();
                    return result;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds a string of length*2+1 bytes. It starts from 109 minus four times valueSeed
            // and adds signed deltas read from encodedBytes, beginning at index 4 minus twice
            // offsetSeed. Each byte becomes a char with high byte zero through the String(byte[],
            // int hibyte) constructor. For example, length 1 gives last 2 and a three-byte buffer:
            // byte 0 is the start value, byte 1 adds source[position], and byte 2 adds
            // source[position + 1].
            private static void decodeBytes(byte offsetSeed, short length, byte valueSeed, Object[] out) {
                byte[] source = encodedBytes;
                int value = 109 - valueSeed * 4;
                int position = 4 - offsetSeed * 2;
                int last = length * 2;
                byte[] bytes = new byte[last + 1];
                int index;
                if (source == null) {
                    int start = position;
                    index = 0;
                    position++;
                    value = start + last;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    // The byte is written before the end check, so the last slot is filled on the
                    // final iteration and no delta past it is read.
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = source[position];
                    position++;
                    value += delta;
                }
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at runtime, so the throwable is thrown
                // with its real type and stack trace. The RuntimeException return type only lets
                // callers write "throw sneakyThrow(t)" so the compiler sees the path end.
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Returns the stock_master rows whose shortCode, or the seven characters of it from the second
     * onward, appear in the given list. The rows come back as a list of SEED_decrypt through the
     * continuation. No matching row gives an empty list, not null.
     */
    @Override // o.PagedListdispatchStateChangeAsync11
    public final Object isValidPerfMetric(java.util.List<String> list, Continuation<? super java.util.List<SEED_decrypt>> continuation) {
        // The IN lists are built from placeholders because their length depends on the argument.
        // StringUtil.appendPlaceholders writes one "?" per element, separated by commas, so a
        // three-code list yields "?,?,?" inside both pairs of parentheses.
        StringBuilder builder = StringUtil.newStringBuilder();
        // SQLite's SUBSTR is 1-based, so SUBSTR(shortCode, 2, 7) drops the first character and
        // keeps the next seven. For a short code "X1234567" it compares "1234567" against the
        // list.
        builder.append("SELECT * FROM stock_master WHERE SUBSTR(shortCode, 2, 7) In (");
        int size = list.size();
        // For an empty list nothing is appended here, the query is acquired with zero arguments,
        // and neither binding loop runs.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") OR shortCode in (");
        int size2 = list.size();
        StringUtil.appendPlaceholders(builder, size2);
        // In SQL, AND binds tighter than OR, so the KOREA and isIndex = 0 conditions attach only
        // to the "shortCode in" branch. A row matched through the SUBSTR branch is returned
        // whatever its country or index flag.
        builder.append(") AND exchangeCountry = 'KOREA' AND isIndex = 0");
        // The argument count is the two list sizes added together, so each placeholder written
        // above has a binding slot; the list is bound twice.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size2 + size);
        // Placeholders are numbered from 1. The first loop fills 1 through size, matching the
        // SUBSTR list. A null element binds SQL NULL, which matches nothing in an IN list.
        int index = 1;
        for (String code : list) {
            if (code == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindString(index, code);
            }
            index++;
        }
        // The second copy starts right after the first. With three codes, the first loop binds 1
        // to 3 and this loop binds 4 to 6 in the same order, matching the "shortCode in" list. The
        // list must yield the same elements in the same order on both iterations.
        int secondIndex = size + 1;
        for (String code : list) {
            if (code == null) {
                acquire.bindNull(secondIndex);
            } else {
                acquire.bindString(secondIndex, code);
            }
            secondIndex++;
        }
        // Runs outside a transaction, like the short-code lookup. The anonymous Callable holds the
        // bound query and releases it after reading.
        return CoroutinesRoom.execute(this.BuiltInFictitiousFunctionClassFactory, false, DBUtil.createCancellationSignal(), new Callable<java.util.List<SEED_decrypt>>() {
            private static final byte[] NAME_BYTES = {};
            private static final int NAME_BASE;
            private static int decodeCounterA;
            private static int decodeCounterB;
            private static int BuiltInFictitiousFunctionClassFactory;
            private static int findIgnoreUnknownProperties;
            private static long ProtoBufTypeBuilder;

            static {
                NAME_BASE = 253;
                decodeCounterA = 0;
                decodeCounterB = 1;
                BuiltInFictitiousFunctionClassFactory = 0;
                findIgnoreUnknownProperties = 1;
                ProtoBufTypeBuilder = 8178387604796830695L;
            }

            // Decodes an obfuscated string; the helper methods it needs are resolved by reflection and cached.
            private static void decodeString(int shift, char[] encoded, Object[] out) throws Throwable {
                int unused = 2 % 2;
                CharCipherState state = new CharCipherState();
                char[] chars = CharCipherState.isCompatVectorFromResourcesEnabled(ProtoBufTypeBuilder
                        ^ 0xaffb532e2249ab5eL, encoded, shift);
                // Index 4 is the first decoded position. Positions 0 to 3 serve only as the
                // rotating mask chosen by index % 4: for example, position 6 mixes with chars[2]
                // and position 9 with chars[1].
                state.isCompatVectorFromResourcesEnabled = 4;
                while (state.isCompatVectorFromResourcesEnabled < chars.length) {
                    int step = decodeCounterB + 5;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                    // The state's other field holds the distance from the start, 0 for position 4,
                    // and that value is passed to the helper as its offset argument.
                    state.BuiltInFictitiousFunctionClassFactory = state.isCompatVectorFromResourcesEnabled - 4;
                    int position = state.isCompatVectorFromResourcesEnabled;
                    long mixed = chars[state.isCompatVectorFromResourcesEnabled]
                            ^ chars[state.isCompatVectorFromResourcesEnabled % 4];
                    long offset = state.BuiltInFictitiousFunctionClassFactory;
                    long key = ProtoBufTypeBuilder;
                    Throwable failure;
                    failed: {
                        char decodedChar;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            // The char helper takes three longs and returns a boxed Character. On
                            // a cache miss, its class comes from
                            // TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric and its
                            // name from decodeMethodName. The Method is then stored under its id
                            // for later calls.
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(886304751);
                            if (method == null) {
                                Class helper = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1444, (byte) KeyEvent.getModifierMetaStateMask() + 5,
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 46078));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = helper.getMethod((String) name[0], long.class, long.class, long.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(886304751, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The decoded char overwrites its encoded slot in place. The mask chars[0]
                        // to chars[3] are never rewritten because the loop starts at 4, so later
                        // positions still mix against the original values.
                        chars[position] = decodedChar;
                        try {
                            Object[] args = {state, state};
                            // The advancing helper has an (Object, Object) signature and receives
                            // the state twice; the loop relies on it to move the index. Its name
                            // is decoded with a base of one, so its first byte differs from the
                            // char helper's name.
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-789587392);
                            if (method == null) {
                                Class helper = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1080
                                        - TextUtils.getOffsetAfter("", 0), 10 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) Color.alpha(0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-789587392, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int nextStep = decodeCounterA + 3;
                        decodeCounterB = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Exceptions from invoked helpers arrive wrapped by Method.invoke, so the
                    // cause is rethrown when there is one and the throwable itself otherwise.
                    // out[0] stays unset on this path.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Skips the four mask characters. An array shorter than four would give a negative
                // count here and the String constructor would throw.
                out[0] = new String(chars, 4, chars.length - 4);
            }

            // Entry point that CoroutinesRoom.execute invokes. It returns the list from the
            // private reader, which on normal return is never null.
            @Override
            public final java.util.List<SEED_decrypt> call() throws Exception {
                int unused = 2 % 2;
                int step = findIgnoreUnknownProperties + 87;
                BuiltInFictitiousFunctionClassFactory = step % 128;
                int parity = step % 2;
                java.util.List<SEED_decrypt> result = ProtoBufTypeBuilder();
                int nextStep = findIgnoreUnknownProperties + 89;
                BuiltInFictitiousFunctionClassFactory = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int trap = 82 / 0;
                }
                return result;
            }

            // Reads every row twice. maySort is true, which lets DBUtil.query replace a large
            // windowed cursor with an in-memory copy before the rewind that the second pass needs.
            // Column indexes are looked up once, before either pass.
            private java.util.List<SEED_decrypt> ProtoBufTypeBuilder() throws Exception {
                try {
                    int unused = 2 % 2;
                    Cursor cursor = DBUtil.query(enhancePossiblyFlexible.isCompatVectorFromResourcesEnabled(enhancePossiblyFlexible.this),
                            acquire, true, null);
                    int codeColumn;
                    int exchangeCountryNameColumn;
                    int obscuredColumn;
                    int isinColumn;
                    int tickerSymbolColumn;
                    int shortCodeColumn;
                    int koreanNameColumn;
                    int englishNameColumn;
                    int countryCodeColumn;
                    int currencyColumn;
                    int listedSharesColumn;
                    int exchangeCountryColumn;
                    int upperLimitColumn;
                    int lowerLimitColumn;
                    int tradingSuspendedColumn;
                    int basePriceColumn;
                    int marketWarningColumn;
                    int securityGroupColumn;
                    int instrumentTypeColumn;
                    int unnamedFlagColumn;
                    int administrativeIssueColumn;
                    int preDelistingColumn;
                    int valuationPriceColumn;
                    int unnamedTextColumn;
                    int lowLiquidityColumn;
                    int abnormalRisingColumn;
                    int shortTermOverHeatingColumn;
                    int investmentCautionColumn;
                    int shortSellingColumn;
                    int decimalPlaceColumn;
                    int isIndexColumn;
                    int timestampColumn;
                    int marketCautionColumn;
                    int delistedColumn;
                    ArrayMap map;
                    Throwable failure;
                    try {
                        codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                        exchangeCountryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountry");
                        exchangeCountryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountryName");
                        // The shift for decoding the fourth column name is the window touch slop
                        // shifted right by eight, plus one. The decoded name is interned before
                        // the lookup.
                        int decodeShift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeString(decodeShift, encoded, decoded);
                        obscuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded[0]).intern());
                        isinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
                        tickerSymbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tickerSymbol");
                        shortCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
                        koreanNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "koreanName");
                        englishNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "englishName");
                        countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                        currencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currencyISOCode");
                        listedSharesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "listedSharesCount");
                        basePriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "basePrice");
                        upperLimitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "upperLimitPrice");
                        lowerLimitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lowerLimitPrice");
                        tradingSuspendedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTradingSuspended");
                        securityGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "securityGroup");
                        instrumentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentType");
                        marketWarningColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketWarning");
                        administrativeIssueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAdministrativeIssue");
                        unnamedTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        unnamedFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        preDelistingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPreDelistingTrading");
                        valuationPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "valuationPrice");
                        lowLiquidityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLowLiquidity");
                        abnormalRisingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAbnormalRising");
                        marketCautionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMarketCaution");
                        shortTermOverHeatingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortTermOverHeating");
                        investmentCautionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isInvestmentCaution");
                        shortSellingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isShortSellingOverHeating");
                        decimalPlaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "decimalPlace");
                        isIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isIndex");
                        timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        delistedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "delisted");
                        // The keys are row codes, added with null values during the first pass.
                        // The map is then passed to this class's ProtoBufTypeBuilder, and the
                        // second pass casts whatever value is stored under each row's code to
                        // ViewModelProviderNewInstanceFactory.
                        map = new ArrayMap<>();
                    } catch (Throwable e) {
                        failure = e;
                        // A missing column fails before the scan loop starts, so this catch closes
                        // the cursor and releases the query itself before rethrowing.
                        cursor.close();
                        acquire.release();
                        throw failure;
                    }
                    // First pass collects the codes as map keys, second pass builds the rows.
                    scan: while (true) {
                        buildResult: {
                            java.util.List<SEED_decrypt> result;
                            try {
                                // True means another row for the first pass; false means every
                                // code has been collected.
                                if (cursor.moveToNext()) {
                                    break buildResult;
                                }
                                // Moving to position -1 puts the cursor before the first row, so
                                // the moveToNext at the top of the second pass lands on row 0 and
                                // no row is skipped.
                                cursor.moveToPosition(-1);
                                enhancePossiblyFlexible.this.ProtoBufTypeBuilder(map);
                                // The list is sized to the row count because the second pass adds
                                // exactly one SEED_decrypt per row.
                                result = new ArrayList<>(cursor.getCount());
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            while (true) {
                                String code;
                                String exchangeCountry;
                                String exchangeCountryName;
                                String obscuredValue;
                                String isin;
                                String tickerSymbol;
                                tickerRead: {
                                    try {
                                        // Reaching the end of the cursor leaves the inner loop and
                                        // goes to the close, release and return of the finished
                                        // list.
                                        if (!cursor.moveToNext()) {
                                            break;
                                        }
                                        // Every nullable column is guarded by isNull, so an SQL
                                        // NULL becomes a Java null. The same guard is used for
                                        // each nullable column down to delisted.
                                        code = cursor.isNull(codeColumn) ? null
                                                : cursor.getString(codeColumn);
                                        exchangeCountry = cursor.isNull(exchangeCountryColumn) ? null
                                                : cursor.getString(exchangeCountryColumn);
                                        exchangeCountryName = cursor.isNull(exchangeCountryNameColumn) ? null
                                                : cursor.getString(exchangeCountryNameColumn);
                                        obscuredValue = cursor.isNull(obscuredColumn) ? null
                                                : cursor.getString(obscuredColumn);
                                        isin = cursor.isNull(isinColumn) ? null
                                                : cursor.getString(isinColumn);
                                        // A NULL tickerSymbol leaves the block directly with null.
                                        // A stored value is read and falls through to the block's
                                        // end; both paths give the value passed to the
                                        // constructor.
                                        if (cursor.isNull(tickerSymbolColumn)) {
                                            tickerSymbol = null;
                                            break tickerRead;
                                        }
                                        tickerSymbol = cursor.getString(tickerSymbolColumn);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break scan;
                                    }
                                    int step = findIgnoreUnknownProperties + 41;
                                    BuiltInFictitiousFunctionClassFactory = step % 128;
                                    int parity = step % 2;
                                }
                                String shortCode;
                                String koreanName;
                                String englishName;
                                String countryCode;
                                String currencyIsoCode;
                                Long listedSharesCount;
                                java.lang.Double basePrice;
                                basePriceRead: {
                                    try {
                                        shortCode = cursor.isNull(shortCodeColumn) ? null
                                                : cursor.getString(shortCodeColumn);
                                        koreanName = cursor.isNull(koreanNameColumn) ? null
                                                : cursor.getString(koreanNameColumn);
                                        englishName = cursor.isNull(englishNameColumn) ? null
                                                : cursor.getString(englishNameColumn);
                                        countryCode = cursor.isNull(countryCodeColumn) ? null
                                                : cursor.getString(countryCodeColumn);
                                        if (cursor.isNull(currencyColumn)) {
                                            currencyIsoCode = null;
                                        } else {
                                            currencyIsoCode = cursor.getString(currencyColumn);
                                        }
                                        // listedSharesCount and basePrice are boxed, so a NULL
                                        // column stays null instead of reading as zero.
                                        if (!cursor.isNull(listedSharesColumn)) {
                                            listedSharesCount = cursor.getLong(listedSharesColumn);
                                        } else {
                                            listedSharesCount = null;
                                        }
                                        if (!cursor.isNull(basePriceColumn)) {
                                            basePrice = cursor.getDouble(basePriceColumn);
                                            break basePriceRead;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break scan;
                                    }
                                    int step = findIgnoreUnknownProperties + 13;
                                    BuiltInFictitiousFunctionClassFactory = step % 128;
                                    if (step % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    basePrice = null;
                                }
                                double upperLimitPrice;
                                double lowerLimitPrice;
                                boolean tradingSuspended;
                                String securityGroup;
                                securityGroupRead: {
                                    try {
                                        // upperLimitPrice, lowerLimitPrice and isTradingSuspended
                                        // are read into primitives without an isNull check.
                                        // tradingSuspended is true for any nonzero integer.
                                        upperLimitPrice = cursor.getDouble(upperLimitColumn);
                                        lowerLimitPrice = cursor.getDouble(lowerLimitColumn);
                                        if (cursor.getInt(tradingSuspendedColumn) != 0) {
                                            tradingSuspended = true;
                                        } else {
                                            tradingSuspended = false;
                                        }
                                        // securityGroup follows the labeled-block pattern: a
                                        // stored value breaks out early, and a NULL reaches the
                                        // null assignment at the end of the block.
                                        if (!cursor.isNull(securityGroupColumn)) {
                                            securityGroup = cursor.getString(securityGroupColumn);
                                            break securityGroupRead;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break scan;
                                    }
                                    int step = BuiltInFictitiousFunctionClassFactory + 29;
                                    findIgnoreUnknownProperties = step % 128;
                                    int parity = step % 2;
                                    securityGroup = null;
                                }
                                String instrumentType;
                                String marketWarning;
                                Number administrativeIssueValue;
                                administrativeRead: {
                                    try {
                                        // instrumentType and marketWarning are plain if/else reads
                                        // of nullable text, with no labeled block.
                                        if (cursor.isNull(instrumentTypeColumn)) {
                                            instrumentType = null;
                                        } else {
                                            instrumentType = cursor.getString(instrumentTypeColumn);
                                        }
                                        if (cursor.isNull(marketWarningColumn)) {
                                            marketWarning = null;
                                        } else {
                                            marketWarning = cursor.getString(marketWarningColumn);
                                        }
                                        if (!cursor.isNull(administrativeIssueColumn)) {
                                            // Integer flag columns are first read into a nullable
                                            // Number and later turned into a Boolean. This gives
                                            // three states: null for SQL NULL, false for 0 and
                                            // true for any other value.
                                            administrativeIssueValue = cursor.getInt(administrativeIssueColumn);
                                            break administrativeRead;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break scan;
                                    }
                                    int step = findIgnoreUnknownProperties + 75;
                                    BuiltInFictitiousFunctionClassFactory = step % 128;
                                    int parity = step % 2;
                                    administrativeIssueValue = null;
                                }
                                Boolean administrativeIssue;
                                String unnamedText;
                                boolean unnamedFlag;
                                Boolean preDelistingTrading;
                                java.lang.Double valuationPrice;
                                Number lowLiquidityValue;
                                lowLiquidityRead: {
                                    try {
                                        // A null stays null, so callers can tell an unknown
                                        // administrative flag from false.
                                        if (administrativeIssueValue == null) {
                                            administrativeIssue = null;
                                        } else {
                                            administrativeIssue = administrativeIssueValue.intValue() != 0;
                                        }
                                        if (cursor.isNull(unnamedTextColumn)) {
                                            unnamedText = null;
                                        } else {
                                            unnamedText = cursor.getString(unnamedTextColumn);
                                        }
                                        // This flag is a primitive read with getInt and no isNull
                                        // check; only zero gives false.
                                        if (cursor.getInt(unnamedFlagColumn) != 0) {
                                            unnamedFlag = true;
                                        } else {
                                            unnamedFlag = false;
                                        }
                                        Number preDelistingValue;
                                        if (cursor.isNull(preDelistingColumn)) {
                                            preDelistingValue = null;
                                        } else {
                                            preDelistingValue = cursor.getInt(preDelistingColumn);
                                        }
                                        if (preDelistingValue == null) {
                                            preDelistingTrading = null;
                                        } else {
                                            preDelistingTrading = preDelistingValue.intValue() != 0;
                                        }
                                        if (cursor.isNull(valuationPriceColumn)) {
                                            valuationPrice = null;
                                        } else {
                                            valuationPrice = cursor.getDouble(valuationPriceColumn);
                                        }
                                        if (!cursor.isNull(lowLiquidityColumn)) {
                                            lowLiquidityValue = cursor.getInt(lowLiquidityColumn);
                                            break lowLiquidityRead;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break scan;
                                    }
                                    int step = findIgnoreUnknownProperties + 53;
                                    BuiltInFictitiousFunctionClassFactory = step % 128;
                                    if (step % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    lowLiquidityValue = null;
                                }
                                Boolean lowLiquidity;
                                lowLiquiditySet: {
                                    boolean lowLiquidityFlag;
                                    lowLiquidityChecked: {
                                        try {
                                            // lowLiquidity follows the three-state rule through
                                            // nested labeled blocks. Null exits the outer block
                                            // with null, zero exits the inner block with false,
                                            // and any other value reaches the assignment of true.
                                            if (lowLiquidityValue == null) {
                                                lowLiquidity = null;
                                                break lowLiquiditySet;
                                            }
                                            if (lowLiquidityValue.intValue() == 0) {
                                                lowLiquidityFlag = false;
                                                break lowLiquidityChecked;
                                            }
                                        } catch (Throwable e) {
                                            failure = e;
                                            break scan;
                                        }
                                        int step = BuiltInFictitiousFunctionClassFactory + 37;
                                        findIgnoreUnknownProperties = step % 128;
                                        int parity = step % 2;
                                        lowLiquidityFlag = true;
                                    }
                                    lowLiquidity = lowLiquidityFlag;
                                }
                                Boolean abnormalRising;
                                Boolean marketCaution;
                                marketCautionRead: {
                                    try {
                                        Number abnormalRisingValue;
                                        if (cursor.isNull(abnormalRisingColumn)) {
                                            abnormalRisingValue = null;
                                        } else {
                                            abnormalRisingValue = cursor.getInt(abnormalRisingColumn);
                                        }
                                        if (abnormalRisingValue == null) {
                                            abnormalRising = null;
                                        } else {
                                            abnormalRising = abnormalRisingValue.intValue() != 0;
                                        }
                                        Number marketCautionValue;
                                        if (cursor.isNull(marketCautionColumn)) {
                                            marketCautionValue = null;
                                        } else {
                                            marketCautionValue = cursor.getInt(marketCautionColumn);
                                        }
                                        // marketCaution is set inside the block only when the
                                        // column holds a value. A NULL reaches the null assignment
                                        // at the block's end.
                                        if (marketCautionValue != null) {
                                            marketCaution = marketCautionValue.intValue() != 0;
                                            break marketCautionRead;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break scan;
                                    }
                                    int step = findIgnoreUnknownProperties + 103;
                                    BuiltInFictitiousFunctionClassFactory = step % 128;
                                    int parity = step % 2;
                                    marketCaution = null;
                                }
                                String shortTermOverHeating;
                                Boolean investmentCaution;
                                Boolean shortSellingOverHeating;
                                Integer decimalPlace;
                                int indexValue;
                                try {
                                    if (cursor.isNull(shortTermOverHeatingColumn)) {
                                        shortTermOverHeating = null;
                                    } else {
                                        shortTermOverHeating = cursor.getString(shortTermOverHeatingColumn);
                                    }
                                    Number investmentCautionValue;
                                    if (cursor.isNull(investmentCautionColumn)) {
                                        investmentCautionValue = null;
                                    } else {
                                        investmentCautionValue = cursor.getInt(investmentCautionColumn);
                                    }
                                    if (investmentCautionValue == null) {
                                        investmentCaution = null;
                                    } else {
                                        investmentCaution = investmentCautionValue.intValue() != 0;
                                    }
                                    Number shortSellingValue;
                                    if (cursor.isNull(shortSellingColumn)) {
                                        shortSellingValue = null;
                                    } else {
                                        shortSellingValue = cursor.getInt(shortSellingColumn);
                                    }
                                    if (shortSellingValue == null) {
                                        shortSellingOverHeating = null;
                                    } else {
                                        shortSellingOverHeating = shortSellingValue.intValue() != 0;
                                    }
                                    // decimalPlace is boxed, so a NULL column stays null instead
                                    // of reading as 0.
                                    if (cursor.isNull(decimalPlaceColumn)) {
                                        decimalPlace = null;
                                    } else {
                                        decimalPlace = cursor.getInt(decimalPlaceColumn);
                                    }
                                    // isIndex is read with getInt and no isNull check.
                                    indexValue = cursor.getInt(isIndexColumn);
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                                boolean isIndex;
                                if (indexValue != 0) {
                                    int step = BuiltInFictitiousFunctionClassFactory + 37;
                                    findIgnoreUnknownProperties = step % 128;
                                    if (step % 2 != 0) {
                                        isIndex = true;
                                    } else {
                                        isIndex = false;
                                    }
                                } else {
                                    isIndex = false;
                                }
                                Long timestamp;
                                Boolean delisted;
                                delistedRead: {
                                    try {
                                        // timestamp stays a boxed Long so a NULL is kept. delisted
                                        // uses the same three-state conversion as the other flags.
                                        if (cursor.isNull(timestampColumn)) {
                                            timestamp = null;
                                        } else {
                                            timestamp = cursor.getLong(timestampColumn);
                                        }
                                        Number delistedValue;
                                        if (cursor.isNull(delistedColumn)) {
                                            delistedValue = null;
                                        } else {
                                            delistedValue = cursor.getInt(delistedColumn);
                                        }
                                        if (delistedValue != null) {
                                            delisted = delistedValue.intValue() != 0;
                                            break delistedRead;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break scan;
                                    }
                                    int step = BuiltInFictitiousFunctionClassFactory + 75;
                                    findIgnoreUnknownProperties = step % 128;
                                    if (step % 2 == 0) {
                                        throw null;
                                    }
                                    delisted = null;
                                }
                                try {
                                    String mapKey;
                                    // The code column is read again as the map key. A row with a
                                    // NULL code gets a null factory, because null codes were never
                                    // added to the map. Rows that share a code share the same map
                                    // value.
                                    if (cursor.isNull(codeColumn)) {
                                        mapKey = null;
                                    } else {
                                        mapKey = cursor.getString(codeColumn);
                                    }
                                    ViewModelProviderNewInstanceFactory factory;
                                    if (mapKey != null) {
                                        factory = (ViewModelProviderNewInstanceFactory) map.get(mapKey);
                                    } else {
                                        factory = null;
                                    }
                                    // The 35 constructor arguments follow the column order read
                                    // above, with the map value last. The ticker lookup passes
                                    // them in the same order, so a change to SEED_decrypt's
                                    // parameters must be made in both places.
                                    result.add(new SEED_decrypt(code, exchangeCountry, exchangeCountryName, obscuredValue, isin,
                                            tickerSymbol, shortCode, koreanName, englishName, countryCode, currencyIsoCode,
                                            listedSharesCount, basePrice, upperLimitPrice, lowerLimitPrice, tradingSuspended,
                                            securityGroup, instrumentType, marketWarning, administrativeIssue, unnamedText,
                                            unnamedFlag, preDelistingTrading, valuationPrice, lowLiquidity, abnormalRising,
                                            marketCaution, shortTermOverHeating, investmentCaution, shortSellingOverHeating,
                                            decimalPlace, isIndex, timestamp, delisted, factory));
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                            }
                            cursor.close();
                            acquire.release();
                            return result;
                        }
                        int step = findIgnoreUnknownProperties + 49;
                        BuiltInFictitiousFunctionClassFactory = step % 128;
                        int parity = step % 2;
                        try {
                            String key;
                            // First-pass body. Only non-null codes become keys, and a repeated
                            // code is stored once because ArrayMap keys are unique.
                            if (cursor.isNull(codeColumn)) {
                                key = null;
                            } else {
                                key = cursor.getString(codeColumn);
                            }
                            if (key != null) {
                                map.put(key, null);
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached only by breaking out of scan. The cursor is closed and the query
                    // released before the stored failure is rethrown.
                    cursor.close();
                    acquire.release();
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Builds a string of length*3+1 bytes. It starts from 66 minus base and adds signed
            // deltas read from NAME_BYTES, beginning at index start*4+4. Each byte becomes a char
            // with high byte zero through String(byte[], int). With length 1, the buffer has four
            // bytes: the start value, then that value plus each of the next three deltas in turn.
            private static void decodeMethodName(short start, byte length, short base, Object[] out) {
                int index = start * 4 + 4;
                int value = 66 - base;
                byte[] data = NAME_BYTES;
                int last = length * 3;
                byte[] bytes = new byte[last + 1];
                int position;
                if (data == null) {
                    position = 0;
                    index++;
                    value = last + value;
                } else {
                    position = 0;
                }
                while (true) {
                    // The byte is written before the end check, so the final slot is filled and no
                    // delta past it is read.
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte delta = data[index];
                    index++;
                    value += delta;
                }
            }

            // Throws its argument unchanged. Because the return type is RuntimeException, callers
            // can write "throw rethrow(t)" and the compiler treats that path as ending.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Returns the first stock_master row whose tickerSymbol and exchangeCountry equal the
     * arguments and whose isIndex is 0. The row comes back as a SEED_decrypt through the
     * continuation, or as null when none matches.
     */
    @Override
    public final Object BuiltInFictitiousFunctionClassFactory(String symbol, String country, Continuation<? super SEED_decrypt> continuation) {
        // Two placeholders, bound in order: 1 is the ticker symbol and 2 the exchange country. A
        // null for either binds SQL NULL, which makes that equality fail and the result null.
        final RoomSQLiteQuery isValidPerfMetric = RoomSQLiteQuery.acquire("SELECT * FROM stock_master WHERE tickerSymbol = ? and exchangeCountry = ? and isIndex = 0 LIMIT 1", 2);
        if (symbol == null) {
            isValidPerfMetric.bindNull(1);
        } else {
            isValidPerfMetric.bindString(1, symbol);
        }
        if (country == null) {
            isValidPerfMetric.bindNull(2);
        } else {
            isValidPerfMetric.bindString(2, country);
        }
        // The signal is created before execute and handed to it, so CoroutinesRoom.execute can
        // cancel this object if the coroutine is cancelled.
        final CancellationSignal acquire = DBUtil.createCancellationSignal();
        // The Callable is a raw type, so call returns Object. The reader's SEED_decrypt passes
        // through as that Object and reaches a continuation typed for SEED_decrypt.
        return CoroutinesRoom.execute(BuiltInFictitiousFunctionClassFactory, false, acquire, new Callable() {
            private static final byte[] byteTable = {};
            private static final int byteSeed;
            // Control-flow counters shared by the decoding helpers.
            private static int decodeCounter;
            private static int decodeRemainder;
            private static int findIgnoreUnknownProperties;
            private static int unshareCollision;
            private static char[] isCompatVectorFromResourcesEnabled;
            private static long ProtoBufTypeBuilder;

            static {
                byteSeed = 124;
                decodeCounter = 0;
                decodeRemainder = 1;
                findIgnoreUnknownProperties = 0;
                unshareCollision = 1;
                isCompatVectorFromResourcesEnabled = new char[]{};
                ProtoBufTypeBuilder = -6654340458019713638L;
            }

            // Rebuilds a string from the char table through reflectively resolved helpers.
            private static void decodeChars(int length, int offset, char key, Object[] out) throws Throwable {
                int ignored = 2 % 2;
                _decodeUtf8_3 index = new _decodeUtf8_3();
                long[] values = new long[length];
                index.BuiltInFictitiousFunctionClassFactory = 0;
                // The loop bound is the requested length, not the table size, so offset and length
                // together select a slice of the shared table.
                while (index.BuiltInFictitiousFunctionClassFactory < length) {
                    int step = decodeCounter + 21;
                    decodeRemainder = step % 128;
                    int parity = step % 2;
                    int position = index.BuiltInFictitiousFunctionClassFactory;
                    // offset plus index must stay inside the table; otherwise this read throws
                    // ArrayIndexOutOfBoundsException before any helper runs.
                    char encoded = isCompatVectorFromResourcesEnabled[offset + index.BuiltInFictitiousFunctionClassFactory];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Single-int helper, cached by id. On a miss, its class comes from
                        // isValidPerfMetric with arguments derived from Color and
                        // ViewConfiguration values, and its name from decodeBytes. The Method is
                        // stored so later characters skip reflection.
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(2033456071);
                        if (method == null) {
                            Class targetClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(Color.blue(0)
                                    + 453, 33 - Color.red(0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            // The lookup asks for one int parameter, matching the one-element
                            // argument array. The boxed Long it returns is unboxed by the cast
                            // below.
                            method = targetClass.getMethod((String) name[0], int.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(2033456071, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The arguments are placed by array index, so their order is the mixed long,
                    // the position, the seed, then the key as an int. That order matches the
                    // (long, long, long, int) signature requested below.
                    long counter = index.BuiltInFictitiousFunctionClassFactory;
                    long seed = ProtoBufTypeBuilder;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = counter;
                        args[0] = mixed;
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(498817154);
                        if (method == null) {
                            Class targetClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(View.resolveSize(0,
                                    0) + 1342, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                    (char) (-1 - TextUtils.indexOf("", '0')));
                            byte zero = (byte) 0;
                            byte tableLength = (byte) byteTable.length;
                            Object[] name = new Object[1];
                            decodeBytes(zero, (byte) zero, tableLength, name);
                            method = targetClass.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(498817154, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored at the position captured before the helpers ran,
                    // because the advancing helper below moves the shared index.
                    values[position] = result;
                    try {
                        Object[] args = {index, index};
                        // The advancing helper is cached under one id and looked up at two sites,
                        // here and in the second pass. Either site may resolve it first; both
                        // decode its name with base 3 and request the (Object, Object) signature.
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-2093452903);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class targetClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1053
                                    - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    26 - TextUtils.lastIndexOf("", '0'),
                                    (char) (63876 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextStep = decodeRemainder + 3;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // Second pass: the index is reset to zero and each stored long is narrowed to its
                // low 16 bits as a char. Again, only the helper advances the index.
                char[] chars = new char[length];
                index.BuiltInFictitiousFunctionClassFactory = 0;
                while (index.BuiltInFictitiousFunctionClassFactory < length) {
                    chars[index.BuiltInFictitiousFunctionClassFactory] = (char) (int) values[index.BuiltInFictitiousFunctionClassFactory];
                    try {
                        Object[] args = {index, index};
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-2093452903);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class targetClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1052,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27,
                                    (char) (63876 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-2093452903, method);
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
                // The string reaches out[0] only after both passes finish, so a failure leaves
                // out[0] unset.
                String decoded = new String(chars);
                int step = decodeCounter + 33;
                decodeRemainder = step % 128;
                int parity = step % 2;
                out[0] = decoded;
            }

            // Entry point that CoroutinesRoom.execute invokes. It returns the reader's
            // SEED_decrypt, which is null when no row matched.
            @Override
            public final Object call() throws Exception {
                int ignored = 2 % 2;
                int step = findIgnoreUnknownProperties + 33;
                unshareCollision = step % 128;
                if (step % 2 == 0) {
                    isValidPerfMetric();
                    ((Object) null).hashCode();
                    throw null;
                }
                SEED_decrypt result = isValidPerfMetric();
                int nextStep = findIgnoreUnknownProperties + 115;
                unshareCollision = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int trap = 26 / 0;
                }
                return result;
            }

            // Unlike the other two readers, this one uses try/finally. Once DBUtil.query has
            // returned a cursor, it is closed and the query released on every exit: a built row, a
            // null result or an exception. maySort is true, as in the list reader, because the
            // cursor is walked twice.
            private SEED_decrypt isValidPerfMetric() throws Exception {
                try {
                    int ignored = 2 % 2;
                    // The database again comes from the outer instance's static accessor, and no
                    // cancellation signal is passed to the query itself.
                    final Cursor query = DBUtil.query(enhancePossiblyFlexible.isCompatVectorFromResourcesEnabled(enhancePossiblyFlexible.this), isValidPerfMetric, true, null);
                    try {
                        // Indexes are found once per call. A missing column throws
                        // IllegalArgumentException, which passes through the finally block and
                        // then through rethrow.
                        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "code");
                        final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountry");
                        final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountryName");
                        final Object[] columnName = new Object[1];
                        // The fourth column name is decoded at runtime, with length, offset and
                        // key computed from platform calls. The decoded string is interned before
                        // the lookup.
                        decodeChars(5 - android.os.Process.getGidForName(""), View.MeasureSpec.getSize(0), (char) (43249 - Color.green(0)), columnName);
                        final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ((String) columnName[0]).intern());
                        final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isin");
                        final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tickerSymbol");
                        final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "shortCode");
                        final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "koreanName");
                        final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "englishName");
                        final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
                        final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "currencyISOCode");
                        final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "listedSharesCount");
                        final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "basePrice");
                        final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "upperLimitPrice");
                        final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "lowerLimitPrice");
                        final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isTradingSuspended");
                        final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "securityGroup");
                        final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "instrumentType");
                        final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "marketWarning");
                        final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isAdministrativeIssue");
                        final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "");
                        final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "");
                        final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "isPreDelistingTrading");
                        final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "valuationPrice");
                        final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "isLowLiquidity");
                        final int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "isAbnormalRising");
                        final int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "isMarketCaution");
                        final int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "shortTermOverHeating");
                        final int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "isInvestmentCaution");
                        final int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "isShortSellingOverHeating");
                        final int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "decimalPlace");
                        final int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "isIndex");
                        final int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                        final int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "delisted");
                        // As in the list reader, the map starts with each non-null code as a key
                        // with a null value. It is passed to ProtoBufTypeBuilder before the row is
                        // built, and the row takes whatever value is then stored under its code.
                        // With LIMIT 1 the map holds at most one key.
                        final ArrayMap arrayMap = new ArrayMap();
                        while (query.moveToNext()) {
                            String key;
                            if (query.isNull(columnIndexOrThrow)) {
                                key = null;
                            } else {
                                key = query.getString(columnIndexOrThrow);
                            }
                            // A NULL code adds no key, and a repeated code adds nothing beyond the
                            // first.
                            if (key != null) {
                                arrayMap.put(key, null);
                            }
                        }
                        query.moveToPosition(-1);
                        // This class's ProtoBufTypeBuilder receives the collected map between the
                        // two passes. The value it leaves under the row's code is read back when
                        // the row is built.
                        enhancePossiblyFlexible.this.ProtoBufTypeBuilder(arrayMap);
                        // Only the first row is converted; LIMIT 1 allows no other. An empty
                        // cursor skips to the null return, and the finally block still closes and
                        // releases.
                        if (query.moveToFirst()) {
                            String string;
                            if (query.isNull(columnIndexOrThrow)) {
                                string = null;
                            } else {
                                string = query.getString(columnIndexOrThrow);
                            }
                            String string2;
                            if (query.isNull(columnIndexOrThrow2)) {
                                string2 = null;
                            } else {
                                string2 = query.getString(columnIndexOrThrow2);
                            }
                            String string3;
                            if (query.isNull(columnIndexOrThrow3)) {
                                string3 = null;
                            } else {
                                string3 = query.getString(columnIndexOrThrow3);
                            }
                            String string4;
                            if (query.isNull(columnIndexOrThrow4)) {
                                string4 = null;
                            } else {
                                string4 = query.getString(columnIndexOrThrow4);
                            }
                            String string5;
                            if (query.isNull(columnIndexOrThrow5)) {
                                string5 = null;
                            } else {
                                string5 = query.getString(columnIndexOrThrow5);
                            }
                            String string6;
                            if (query.isNull(columnIndexOrThrow6)) {
                                string6 = null;
                            } else {
                                string6 = query.getString(columnIndexOrThrow6);
                            }
                            String string7;
                            if (query.isNull(columnIndexOrThrow7)) {
                                string7 = null;
                            } else {
                                string7 = query.getString(columnIndexOrThrow7);
                            }
                            String string8;
                            if (query.isNull(columnIndexOrThrow8)) {
                                string8 = null;
                            } else {
                                string8 = query.getString(columnIndexOrThrow8);
                                int step = findIgnoreUnknownProperties + 111;
                                unshareCollision = step % 128;
                                int parity = step % 2;
                            }
                            String string9;
                            if (query.isNull(columnIndexOrThrow9)) {
                                string9 = null;
                            } else {
                                string9 = query.getString(columnIndexOrThrow9);
                            }
                            String string10;
                            if (query.isNull(columnIndexOrThrow10)) {
                                string10 = null;
                            } else {
                                string10 = query.getString(columnIndexOrThrow10);
                            }
                            String string11;
                            if (query.isNull(columnIndexOrThrow11)) {
                                string11 = null;
                            } else {
                                string11 = query.getString(columnIndexOrThrow11);
                            }
                            Long value;
                            if (query.isNull(columnIndexOrThrow12)) {
                                value = null;
                            } else {
                                value = query.getLong(columnIndexOrThrow12);
                            }
                            java.lang.Double value2;
                            if (query.isNull(columnIndexOrThrow13)) {
                                value2 = null;
                            } else {
                                value2 = query.getDouble(columnIndexOrThrow13);
                            }
                            // The two limit prices and the trading-suspended flag are primitives
                            // read without an isNull check, as in the list reader. The flag is
                            // true for any nonzero value.
                            final double double1 = query.getDouble(columnIndexOrThrow14);
                            final double double2 = query.getDouble(columnIndexOrThrow15);
                            final boolean b;
                            if (query.getInt(columnIndexOrThrow16) == 0) {
                                b = false;
                            } else {
                                int step = findIgnoreUnknownProperties + 99;
                                unshareCollision = step % 128;
                                int parity = step % 2;
                                b = true;
                            }
                            String string12;
                            if (query.isNull(columnIndexOrThrow17)) {
                                int step = unshareCollision + 83;
                                findIgnoreUnknownProperties = step % 128;
                                if (step % 2 != 0) {
                                    int trap = 46 / 0;
                                }
                                string12 = null;
                            } else {
                                string12 = query.getString(columnIndexOrThrow17);
                            }
                            String string13;
                            if (query.isNull(columnIndexOrThrow18)) {
                                string13 = null;
                            } else {
                                string13 = query.getString(columnIndexOrThrow18);
                            }
                            String string14;
                            if (query.isNull(columnIndexOrThrow19)) {
                                string14 = null;
                            } else {
                                string14 = query.getString(columnIndexOrThrow19);
                            }
                            Integer n;
                            if (query.isNull(columnIndexOrThrow20)) {
                                int step = unshareCollision + 91;
                                findIgnoreUnknownProperties = step % 128;
                                if (step % 2 != 0) {
                                    int trap = 40 / 0;
                                }
                                n = null;
                            } else {
                                n = query.getInt(columnIndexOrThrow20);
                            }
                            Boolean value4;
                            // Nullable integer flags become three-state Booleans: null when the
                            // column is NULL, false for 0 and true otherwise. The same conversion
                            // is applied to each flag column below.
                            if (n == null) {
                                int step = unshareCollision + 31;
                                findIgnoreUnknownProperties = step % 128;
                                int parity = step % 2;
                                value4 = null;
                            } else {
                                value4 = (n != 0);
                            }
                            String string15;
                            if (query.isNull(columnIndexOrThrow21)) {
                                string15 = null;
                            } else {
                                string15 = query.getString(columnIndexOrThrow21);
                            }
                            // This flag is a primitive read with no isNull check; only zero gives
                            // false.
                            final boolean b2 = query.getInt(columnIndexOrThrow22) != 0;
                            Integer n2;
                            if (query.isNull(columnIndexOrThrow23)) {
                                n2 = null;
                            } else {
                                n2 = query.getInt(columnIndexOrThrow23);
                            }
                            Boolean value5;
                            if (n2 == null) {
                                value5 = null;
                            } else {
                                value5 = (n2 != 0);
                            }
                            java.lang.Double value6;
                            if (query.isNull(columnIndexOrThrow24)) {
                                value6 = null;
                            } else {
                                value6 = query.getDouble(columnIndexOrThrow24);
                            }
                            Integer n3;
                            if (query.isNull(columnIndexOrThrow25)) {
                                n3 = null;
                            } else {
                                n3 = query.getInt(columnIndexOrThrow25);
                            }
                            Boolean value7;
                            if (n3 == null) {
                                value7 = null;
                            } else {
                                value7 = (n3 != 0);
                            }
                            Integer n4;
                            if (query.isNull(columnIndexOrThrow26)) {
                                n4 = null;
                            } else {
                                n4 = query.getInt(columnIndexOrThrow26);
                            }
                            Boolean value8;
                            if (n4 == null) {
                                value8 = null;
                            } else {
                                value8 = (n4 != 0);
                            }
                            Integer n5;
                            if (query.isNull(columnIndexOrThrow27)) {
                                int step = unshareCollision + 23;
                                findIgnoreUnknownProperties = step % 128;
                                int parity = step % 2;
                                n5 = null;
                            } else {
                                n5 = query.getInt(columnIndexOrThrow27);
                            }
                            Boolean value9;
                            if (n5 == null) {
                                value9 = null;
                            } else {
                                value9 = (n5 != 0);
                            }
                            String string16;
                            if (query.isNull(columnIndexOrThrow28)) {
                                string16 = null;
                            } else {
                                string16 = query.getString(columnIndexOrThrow28);
                            }
                            Integer n6;
                            if (query.isNull(columnIndexOrThrow29)) {
                                int step = findIgnoreUnknownProperties + 41;
                                unshareCollision = step % 128;
                                if (step % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                n6 = null;
                            } else {
                                n6 = query.getInt(columnIndexOrThrow29);
                            }
                            Boolean value10;
                            if (n6 == null) {
                                int step = findIgnoreUnknownProperties + 125;
                                unshareCollision = step % 128;
                                int parity = step % 2;
                                value10 = null;
                            } else {
                                value10 = (n6 != 0);
                            }
                            Integer n7;
                            if (query.isNull(columnIndexOrThrow30)) {
                                n7 = null;
                            } else {
                                n7 = query.getInt(columnIndexOrThrow30);
                            }
                            Boolean value3;
                            if (n7 != null) {
                                value3 = (n7 != 0);
                            } else {
                                int step = findIgnoreUnknownProperties + 75;
                                unshareCollision = step % 128;
                                int parity = step % 2;
                                value3 = null;
                            }
                            Integer value11;
                            if (query.isNull(columnIndexOrThrow31)) {
                                value11 = null;
                            } else {
                                value11 = query.getInt(columnIndexOrThrow31);
                            }
                            // isIndex is true for any nonzero value. Because the query filters on
                            // isIndex = 0, a matching row reads false here.
                            final boolean b3 = query.getInt(columnIndexOrThrow32) != 0;
                            Long value12;
                            if (query.isNull(columnIndexOrThrow33)) {
                                value12 = null;
                            } else {
                                value12 = query.getLong(columnIndexOrThrow33);
                            }
                            Integer n8;
                            if (query.isNull(columnIndexOrThrow34)) {
                                n8 = null;
                            } else {
                                n8 = query.getInt(columnIndexOrThrow34);
                            }
                            Boolean value13;
                            if (n8 == null) {
                                value13 = null;
                            } else if (n8 == 0) {
                                value13 = false;
                            } else {
                                int step = findIgnoreUnknownProperties + 49;
                                unshareCollision = step % 128;
                                int parity = step % 2;
                                value13 = true;
                            }
                            String string17;
                            if (query.isNull(columnIndexOrThrow)) {
                                string17 = null;
                            } else {
                                string17 = query.getString(columnIndexOrThrow);
                            }
                            ViewModelProviderNewInstanceFactory value14;
                            // The code is read again as the key. A NULL code gives a null factory
                            // without touching the map.
                            if (string17 != null) {
                                value14 = (ViewModelProviderNewInstanceFactory) arrayMap.get(string17);
                            } else {
                                value14 = null;
                            }
                            // Same 35-argument order as in the list reader, with the map value
                            // last.
                            return new SEED_decrypt(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, value, value2, double1, double2, b, string12, string13, string14, value4, string15, b2, value5, value6, value7, value8, value9, string16, value10, value3, value11, b3, value12, value13, value14);
                        }
                        return null;
                    } finally {
                        query.close();
                        isValidPerfMetric.release();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rebuilds a string from the byte table.
            private static void decodeBytes(byte start, short lengthFactor, int base, Object[] out) {
                int current = base + 112;
                int scaledLength = lengthFactor * 4;
                byte[] table = byteTable;
                int tableIndex = 3 - start * 3;
                byte[] bytes = new byte[1 - scaledLength];
                int last = 0 - scaledLength;
                int position;
                if (table == null) {
                    position = 0;
                    current = last + current;
                } else {
                    position = 0;
                }
                while (true) {
                    tableIndex++;
                    bytes[position] = (byte) current;
                    // The check comes after the write, so the final byte is kept and no delta
                    // beyond it is read.
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[tableIndex];
                    position++;
                    current += delta;
                }
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast is erased, so the throwable is thrown as itself with its
                // original type and stack trace. That lets the reader's "throw rethrow(thrown)"
                // end the path without wrapping.
                throw (T) thrown;
            }
        }, continuation);
    }
}
