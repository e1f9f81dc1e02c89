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

public final class enhancePossiblyFlexible implements PagedListdispatchStateChangeAsync11 {
    private final RoomDatabase BuiltInFictitiousFunctionClassFactory;
    private final EntityInsertionAdapter<DirectionTagViewList> isValidPerfMetric;
    private final SharedSQLiteStatement isCompatVectorFromResourcesEnabled;

    @Override
    public final Object isCompatVectorFromResourcesEnabled(String shortCode, Continuation<? super WritePrvkeyFile> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "SELECT * FROM stock_master WHERE shortCode = ? LIMIT 1", 1);
        if (shortCode == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, shortCode);
        }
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
                                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352);
                                if (method == null) {
                                    Class target = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1292
                                            - MotionEvent.axisFromString(""), KeyEvent.keyCodeFromString("") + 4,
                                            (char) ((android.os.Process.myTid() >> 22) + 22757));
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] name = new Object[1];
                                    decodeBytes(low, high, (byte) high, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                        break;
                    }
                    int index = state.BuiltInFictitiousFunctionClassFactory;
                    char c = encoded[state.BuiltInFictitiousFunctionClassFactory];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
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
                            method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(570271308, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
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
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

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

            private WritePrvkeyFile BuiltInFictitiousFunctionClassFactory() throws Exception {
                try {
                    int i = 2 % 2;
                    int entryCounter = isCompatVectorFromResourcesEnabled + 31;
                    isValidPerfMetric = entryCounter % 128;
                    int entryParity = entryCounter % 2;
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
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "code");
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "exchangeCountry");
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int seed = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 4783;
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
                            readShortCode: {
                                try {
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
                                result = new WritePrvkeyFile(string2, string3, string4, string5, string7, string8, isIndex, string, string9, string6);
                                break done;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                        cursorQuery.close();
                        acquire.release();
                        throw error;
                    }
                    cursorQuery.close();
                    acquire.release();
                    return result;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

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
                throw (T) thrown;
            }
        }, continuation);
    }
}
