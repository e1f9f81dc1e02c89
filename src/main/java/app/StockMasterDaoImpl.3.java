package app;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

public final class StockMasterDaoImpl implements StockMasterDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<StockMasterEntity> insertionAdapter;

    private final SharedSQLiteStatement updateStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    @Override
    public final Object getByCode(final String str, Continuation<? super StockMaster> continuation) {
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM stock_master WHERE code = ? LIMIT 1", 1);
        if (str == null) {
            q.bindNull(1);
        } else {
            q.bindString(1, str);
        }
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<StockMaster>() {
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int decodeState;
            private static int decodeStateNext;
            private static int flowState;
            private static int flowStateNext;
            private static boolean useCharIndices;
            private static boolean useByteIndices;
            private static char[] charTable;
            private static int charShiftKey;

            static {
                nameSeed = 143;
                decodeState = 0;
                decodeStateNext = 1;
                flowState = 0;
                flowStateNext = 1;
                useCharIndices = true;
                useByteIndices = true;
                charTable = new char[]{};
                charShiftKey = -635250185;
            }

            // Builds a string from the reversed index array selected by the flags and stores it in out[0].
            private static void decodeString(char[] charIndices, byte[] byteIndices, int offset, int[] intIndices,
                    Object[] out) throws Throwable {
                int unused = 2 % 2;
                DecodeState state = new DecodeState();
                char[] table = charTable;
                Throwable failure;
                failed: {
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int index = 0;
                        while (index < length) {
                            int step = decodeState + 35;
                            decodeStateNext = step % 128;
                            if (step % 2 == 0) {
                                char c = table[index];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionCache.methodCache.get(96501822);
                                    if (method == null) {
                                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 99;
                                        int classLength = 102 - AndroidCharacter.getMirror('0');
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(96501822, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                mapped[index] = mappedChar;
                                continue;
                            }
                            char c = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(96501822);
                                if (method == null) {
                                    int classIndex = TextUtils.getOffsetAfter("", 0) + 99;
                                    int classLength = KeyEvent.getDeadChar(0, 0) + 54;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(96501822, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                            index++;
                        }
                        table = mapped;
                    }
                    int shiftKey = charShiftKey;
                    int shift;
                    try {
                        Object[] args = {shiftKey};
                        Object method = ReflectionCache.methodCache.get(1295991082);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 308,
                                    10 - MotionEvent.axisFromString(""), (char) Color.red(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = targetClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1295991082, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!useByteIndices) {
                        if (useCharIndices) {
                            int step = decodeState + 47;
                            decodeStateNext = step % 128;
                            int parity = step % 2;
                            state.length = charIndices.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                decoded[state.index] = (char) (table[charIndices[state.length - 1
                                        - state.index] - offset] - shift);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methodCache.get(1076070869);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0,
                                                0) + 1504, TextUtils.getCapsMode("", 0, 0) + 19,
                                                (char) TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1076070869, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        state.length = intIndices.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            decoded[state.index] = (char) (table[intIndices[state.length - 1
                                    - state.index] - offset] - shift);
                            state.index++;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    int step = decodeState + 69;
                    decodeStateNext = step % 128;
                    int parity = step % 2;
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= state.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1
                                - state.index] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1076070869);
                            if (method == null) {
                                int classIndex = View.getDefaultSize(0, 0) + 1504;
                                int classLength = 18 - TextUtils.indexOf("", '0');
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1076070869, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            @Override
            public final StockMaster call() throws Exception {
                int unused = 2 % 2;
                int step = flowStateNext + 13;
                flowState = step % 128;
                int parity = step % 2;
                StockMaster stockMaster = readStockMaster();
                int step2 = flowStateNext + 79;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
                return stockMaster;
            }

            private StockMaster readStockMaster() throws Exception {
                try {
                    int unused = 2 % 2;
                    final Cursor query = DBUtil.query(StockMasterDaoImpl.accessDatabase(StockMasterDaoImpl.this), q, true, null);
                    StockMaster seed = null;
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "code");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountry");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountryName");
                        byte[] nameIndices = {};
                        int nameOffset = 127 - Color.alpha(0);
                        Object[] decodedName = new Object[1];
                        decodeString(null, nameIndices, nameOffset, null, decodedName);
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ((String) decodedName[0]).intern());
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isin");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tickerSymbol");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "shortCode");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "koreanName");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "englishName");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "currencyISOCode");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "listedSharesCount");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "basePrice");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "upperLimitPrice");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "lowerLimitPrice");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isTradingSuspended");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "securityGroup");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "instrumentType");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "marketWarning");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isAdministrativeIssue");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "");
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "isPreDelistingTrading");
                        int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "valuationPrice");
                        int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "isLowLiquidity");
                        int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "isAbnormalRising");
                        int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "isMarketCaution");
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "shortTermOverHeating");
                        int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "isInvestmentCaution");
                        int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "isShortSellingOverHeating");
                        int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "decimalPlace");
                        final int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "isIndex");
                        final int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                        final int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "delisted");
                        final ArrayMap<String, StockRelatedInfo> arrayMap = new ArrayMap<>();
                        while (query.moveToNext()) {
                            String string;
                            if (query.isNull(columnIndexOrThrow)) {
                                string = null;
                            }
                            else {
                                string = query.getString(columnIndexOrThrow);
                            }
                            if (string != null) {
                                arrayMap.put(string, null);
                            }
                        }
                        query.moveToPosition(-1);
                        StockMasterDaoImpl.this.fetchRelatedInfo(arrayMap);
                        if (query.moveToFirst()) {
                            String string2;
                            if (query.isNull(columnIndexOrThrow)) {
                                string2 = null;
                            }
                            else {
                                string2 = query.getString(columnIndexOrThrow);
                            }
                            String string3;
                            if (query.isNull(columnIndexOrThrow2)) {
                                string3 = null;
                            }
                            else {
                                string3 = query.getString(columnIndexOrThrow2);
                            }
                            String string4;
                            if (!query.isNull(columnIndexOrThrow3)) {
                                string4 = query.getString(columnIndexOrThrow3);
                            }
                            else {
                                int step = flowState + 91;
                                flowStateNext = step % 128;
                                int parity = step % 2;
                                string4 = null;
                            }
                            String string5;
                            if (query.isNull(columnIndexOrThrow4)) {
                                string5 = null;
                            }
                            else {
                                string5 = query.getString(columnIndexOrThrow4);
                            }
                            String string6;
                            if (query.isNull(columnIndexOrThrow5)) {
                                string6 = null;
                            }
                            else {
                                string6 = query.getString(columnIndexOrThrow5);
                            }
                            String string7;
                            if (!query.isNull(columnIndexOrThrow6)) {
                                string7 = query.getString(columnIndexOrThrow6);
                            }
                            else {
                                int step = flowState + 1;
                                flowStateNext = step % 128;
                                if (step % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                string7 = null;
                            }
                            String string8;
                            if (!query.isNull(columnIndexOrThrow7)) {
                                string8 = query.getString(columnIndexOrThrow7);
                            }
                            else {
                                int step = flowStateNext + 35;
                                flowState = step % 128;
                                if (step % 2 != 0) {
                                    throw null;
                                }
                                string8 = null;
                            }
                            String string9;
                            if (query.isNull(columnIndexOrThrow8)) {
                                string9 = null;
                            }
                            else {
                                string9 = query.getString(columnIndexOrThrow8);
                            }
                            String string10;
                            if (query.isNull(columnIndexOrThrow9)) {
                                string10 = null;
                            }
                            else {
                                string10 = query.getString(columnIndexOrThrow9);
                            }
                            String string11;
                            if (query.isNull(columnIndexOrThrow10)) {
                                string11 = null;
                            }
                            else {
                                string11 = query.getString(columnIndexOrThrow10);
                            }
                            String string12;
                            if (query.isNull(columnIndexOrThrow11)) {
                                string12 = null;
                            }
                            else {
                                string12 = query.getString(columnIndexOrThrow11);
                            }
                            Long value;
                            if (query.isNull(columnIndexOrThrow12)) {
                                value = null;
                            }
                            else {
                                value = query.getLong(columnIndexOrThrow12);
                            }
                            Double value2;
                            if (query.isNull(columnIndexOrThrow13)) {
                                value2 = null;
                            }
                            else {
                                value2 = query.getDouble(columnIndexOrThrow13);
                            }
                            final double double1 = query.getDouble(columnIndexOrThrow14);
                            final double double2 = query.getDouble(columnIndexOrThrow15);
                            boolean b = false;
                            if (query.getInt(columnIndexOrThrow16) != 0) {
                                b = true;
                            }
                            String string13;
                            if (query.isNull(columnIndexOrThrow17)) {
                                string13 = null;
                            }
                            else {
                                string13 = query.getString(columnIndexOrThrow17);
                            }
                            String string14;
                            if (query.isNull(columnIndexOrThrow18)) {
                                string14 = null;
                            }
                            else {
                                string14 = query.getString(columnIndexOrThrow18);
                            }
                            String string15;
                            if (query.isNull(columnIndexOrThrow19)) {
                                string15 = null;
                            }
                            else {
                                string15 = query.getString(columnIndexOrThrow19);
                            }
                            Integer administrativeIssue = query.isNull(columnIndexOrThrow20) ? null : query.getInt(columnIndexOrThrow20);
                            Boolean value3;
                            if (administrativeIssue == null) {
                                value3 = null;
                            }
                            else if (administrativeIssue.intValue() == 0) {
                                value3 = false;
                            }
                            else {
                                int step = flowStateNext + 59;
                                flowState = step % 128;
                                int parity = step % 2;
                                value3 = true;
                            }
                            String string16;
                            if (query.isNull(columnIndexOrThrow21)) {
                                string16 = null;
                            }
                            else {
                                string16 = query.getString(columnIndexOrThrow21);
                            }
                            final boolean b2 = query.getInt(columnIndexOrThrow22) != 0;
                            Integer preDelisting = query.isNull(columnIndexOrThrow23) ? null : query.getInt(columnIndexOrThrow23);
                            Boolean value4;
                            if (preDelisting == null) {
                                value4 = null;
                            }
                            else {
                                value4 = (preDelisting.intValue() != 0);
                            }
                            Double value5;
                            if (query.isNull(columnIndexOrThrow24)) {
                                value5 = null;
                            }
                            else {
                                value5 = query.getDouble(columnIndexOrThrow24);
                            }
                            Integer lowLiquidity = query.isNull(columnIndexOrThrow25) ? null : query.getInt(columnIndexOrThrow25);
                            Boolean value6;
                            if (lowLiquidity == null) {
                                int step = flowState + 19;
                                flowStateNext = step % 128;
                                if (step % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                value6 = null;
                            }
                            else if (lowLiquidity.intValue() == 0) {
                                value6 = false;
                            }
                            else {
                                int step = flowState + 35;
                                flowStateNext = step % 128;
                                int parity = step % 2;
                                value6 = true;
                            }
                            Integer abnormalRising = query.isNull(columnIndexOrThrow26) ? null : query.getInt(columnIndexOrThrow26);
                            Boolean value7;
                            if (abnormalRising == null) {
                                value7 = null;
                            }
                            else if (abnormalRising.intValue() == 0) {
                                value7 = false;
                            }
                            else {
                                int step = flowStateNext + 123;
                                flowState = step % 128;
                                int parity = step % 2;
                                value7 = true;
                            }
                            Integer marketCaution = query.isNull(columnIndexOrThrow27) ? null : query.getInt(columnIndexOrThrow27);
                            Boolean value8;
                            if (marketCaution == null) {
                                value8 = null;
                            }
                            else {
                                value8 = (marketCaution.intValue() != 0);
                            }
                            String string17;
                            if (query.isNull(columnIndexOrThrow28)) {
                                string17 = null;
                            }
                            else {
                                string17 = query.getString(columnIndexOrThrow28);
                            }
                            Integer investmentCaution = query.isNull(columnIndexOrThrow29) ? null : query.getInt(columnIndexOrThrow29);
                            Boolean value9;
                            if (investmentCaution == null) {
                                value9 = null;
                            }
                            else {
                                value9 = (investmentCaution.intValue() != 0);
                            }
                            Integer shortSelling = query.isNull(columnIndexOrThrow30) ? null : query.getInt(columnIndexOrThrow30);
                            Boolean value10;
                            if (shortSelling != null) {
                                value10 = (shortSelling.intValue() != 0);
                            }
                            else {
                                int step = flowStateNext + 5;
                                flowState = step % 128;
                                if (step % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                value10 = null;
                            }
                            StockRelatedInfo factory;
                            Integer n;
                            if (!query.isNull(columnIndexOrThrow31)) {
                                factory = null;
                                n = query.getInt(columnIndexOrThrow31);
                            }
                            else {
                                int step = flowState + 105;
                                flowStateNext = step % 128;
                                if (step % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                factory = null;
                                n = null;
                            }
                            final boolean b3 = query.getInt(columnIndexOrThrow32) != 0;
                            Long value11;
                            if (query.isNull(columnIndexOrThrow33)) {
                                value11 = null;
                            }
                            else {
                                value11 = query.getLong(columnIndexOrThrow33);
                            }
                            Integer delisted;
                            if (!query.isNull(columnIndexOrThrow34)) {
                                delisted = query.getInt(columnIndexOrThrow34);
                            }
                            else {
                                int step = flowStateNext + 61;
                                flowState = step % 128;
                                int parity = step % 2;
                                delisted = null;
                            }
                            Boolean value12 = delisted == null ? null : Boolean.valueOf(delisted.intValue() != 0);
                            String key;
                            if (query.isNull(columnIndexOrThrow)) {
                                key = null;
                            }
                            else {
                                key = query.getString(columnIndexOrThrow);
                            }
                            if (key != null) {
                                factory = arrayMap.get(key);
                            }
                            seed = new StockMaster(string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, value, value2, double1, double2, b, string13, string14, string15, value3, string16, b2, value4, value5, value6, value7, value8, string17, value9, value10, n, b3, value11, value12, factory);
                        }
                    }
                    catch (Throwable e) {
                        query.close();
                        q.release();
                        throw e;
                    }
                    query.close();
                    q.release();
                    return seed;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Builds the reflective method name into out[0].
            private static void decodeName(byte seed, short start, int lengthKey, Object[] out) {
                int position = start * 3 + 4;
                byte[] source = nameBytes;
                int value = 121 - seed * 4;
                int length = 1 - lengthKey * 2;
                byte[] result = new byte[length];
                int count;
                if (source == null) {
                    int next = position;
                    next++;
                    value += -position;
                    position = next;
                    count = 0;
                } else {
                    count = 0;
                }
                while (true) {
                    result[count] = (byte) value;
                    if (++count == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[position];
                    position++;
                    value += -delta;
                }
            }

            // Throws a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }

    @Override
    public final Object countByExchangeCountry(final String str, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT COUNT (*) from stock_master where exchangeCountry = ?", 1);
        if (str == null) {
            q.bindNull(1);
        } else {
            q.bindString(1, str);
        }
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Integer>() {
            @Override
            public final Integer call() throws Exception {
                return queryCount();
            }

            private Integer queryCount() throws Exception {
                final Cursor query = DBUtil.query(StockMasterDaoImpl.accessDatabase(StockMasterDaoImpl.this), q, false, null);
                try {
                    Integer value;
                    if (query.moveToFirst() && !query.isNull(0)) {
                        value = query.getInt(0);
                    }
                    else {
                        value = null;
                    }
                    return value;
                }
                finally {
                    query.close();
                    q.release();
                }
            }
        }, continuation);
    }
}
