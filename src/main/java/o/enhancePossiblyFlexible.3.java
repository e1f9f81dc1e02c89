package o;

import android.database.Cursor;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.collection.ArrayMap;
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
    private final SharedSQLiteStatement findIgnoreUnknownProperties;
    private final SharedSQLiteStatement isCompatVectorFromResourcesEnabled;

    @Override
    public final Object BuiltInFictitiousFunctionClassFactory(String symbol, String country, Continuation<? super SEED_decrypt> continuation) {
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
        final CancellationSignal acquire = DBUtil.createCancellationSignal();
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
                while (index.BuiltInFictitiousFunctionClassFactory < length) {
                    int step = decodeCounter + 21;
                    decodeRemainder = step % 128;
                    int parity = step % 2;
                    int position = index.BuiltInFictitiousFunctionClassFactory;
                    char encoded = isCompatVectorFromResourcesEnabled[offset + index.BuiltInFictitiousFunctionClassFactory];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(2033456071);
                        if (method == null) {
                            Class targetClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(Color.blue(0)
                                    + 453, 33 - Color.red(0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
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
                    values[position] = result;
                    try {
                        Object[] args = {index, index};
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
                String decoded = new String(chars);
                int step = decodeCounter + 33;
                decodeRemainder = step % 128;
                int parity = step % 2;
                out[0] = decoded;
            }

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

            private SEED_decrypt isValidPerfMetric() throws Exception {
                try {
                    int ignored = 2 % 2;
                    final Cursor query = DBUtil.query(enhancePossiblyFlexible.isCompatVectorFromResourcesEnabled(enhancePossiblyFlexible.this), isValidPerfMetric, true, null);
                    try {
                        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "code");
                        final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountry");
                        final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountryName");
                        final Object[] columnName = new Object[1];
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
                        final ArrayMap arrayMap = new ArrayMap();
                        while (query.moveToNext()) {
                            String key;
                            if (query.isNull(columnIndexOrThrow)) {
                                key = null;
                            } else {
                                key = query.getString(columnIndexOrThrow);
                            }
                            if (key != null) {
                                arrayMap.put(key, null);
                            }
                        }
                        query.moveToPosition(-1);
                        enhancePossiblyFlexible.this.ProtoBufTypeBuilder(arrayMap);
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
                            if (string17 != null) {
                                value14 = (ViewModelProviderNewInstanceFactory) arrayMap.get(string17);
                            } else {
                                value14 = null;
                            }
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
                throw (T) thrown;
            }
        }, continuation);
    }
}
