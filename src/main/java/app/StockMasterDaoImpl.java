package app;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.TypedValue;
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

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room DAO for the stock_master table.
public final class StockMasterDaoImpl implements StockMasterDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<StockEntity> insertionAdapter;

    private final SharedSQLiteStatement selectStatement;

    private final SharedSQLiteStatement cleanupStatement;

    @Override
    public final Object findByShortCode(String shortCode, Continuation<? super StockMaster> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stock_master WHERE shortCode = ? LIMIT 1",
                1);
        if (shortCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, shortCode);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable() {
            private static short[] encodedShorts;
            private static final byte[] nameBytes = {};
            private static final int nameKey;
            private static int counterA;
            private static int counterB;
            private static int callCounterA;
            private static int callCounterB;
            private static int stepKey;
            private static int lengthKey;
            private static int indexKey;
            private static byte[] encodedBytes;

            static {
                nameKey = 153;
                counterA = 0;
                counterB = 1;
                callCounterA = 0;
                callCounterB = 1;
                stepKey = -753877611;
                lengthKey = 125915837;
                indexKey = -1576054097;
                encodedBytes = new byte[]{};
            }

            // Decodes an obfuscated string and stores it in out[0].
            private static void decodeString(int lengthSeed, byte xorMask, int stepSeed, short addend, int indexSeed,
                    Object[] out) throws Throwable {
                int zero = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = lengthKey;
                Throwable error;
                decode: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthKeyValue;
                        args[0] = lengthSeed;
                        Object method = ReflectionCache.methods.get(-1723615470);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaderClass = (Class) ReflectionCache.loadClass(1301
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionType(0L) + 4,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1050));
                            byte nameSeed = (byte) (nameKey & 7);
                            byte nameStart = (byte) -nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                            method = loaderClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1723615470, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int lengthMissing;
                    if (length == -1) {
                        lengthMissing = 1;
                    } else {
                        lengthMissing = 0;
                    }
                    if (lengthMissing != 0) {
                        int next = counterB + 83;
                        counterA = next % 128;
                        byte[] bytes;
                        transform: {
                            if (next % 2 != 0) {
                                bytes = encodedBytes;
                                int ignored = 69 / 0;
                                if (bytes == null) {
                                    break transform;
                                }
                            } else {
                                bytes = encodedBytes;
                                if (bytes == null) {
                                    break transform;
                                }
                            }
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            for (int k = 0; k < count; k++) {
                                byte value = bytes[k];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(-1891580838);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(224
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                63 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                (char) (686 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                                .getMethod("", int.class);
                                        ReflectionCache.methods.put(-1891580838, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[k] = byteValue;
                            }
                            bytes = decoded;
                        }
                        if (bytes != null) {
                            int branch = counterB + 85;
                            counterA = branch % 128;
                            int mixed;
                            if (branch % 2 != 0) {
                                byte[] source = encodedBytes;
                                int seed = indexKey;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = seed;
                                    args[0] = indexSeed;
                                    Object method = ReflectionCache.methods.get(-1723615470);
                                    if (method == null) {
                                        Class loaderClass = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                                + 1301, 4 - TextUtils.getOffsetAfter("", 0),
                                                (char) (1049 - ExpandableListView.getPackedPositionChild(0L)));
                                        byte nameSeed = (byte) (nameKey & 7);
                                        byte nameStart = (byte) -nameSeed;
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                        method = loaderClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1723615470, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mixed = (byte) (int) (source[index] + 1170718552127263473L)
                                        % (int) (lengthKey & 0x103f3a52078152f1L);
                            } else {
                                byte[] source = encodedBytes;
                                int seed = indexKey;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = seed;
                                    args[0] = indexSeed;
                                    Object method = ReflectionCache.methods.get(-1723615470);
                                    if (method == null) {
                                        Class loaderClass = (Class) ReflectionCache.loadClass(1301
                                                - View.resolveSize(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                                                (char) (TextUtils.indexOf("", "") + 1050));
                                        byte nameSeed = (byte) (nameKey & 7);
                                        byte nameStart = (byte) -nameSeed;
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                        method = loaderClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1723615470, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mixed = (byte) (int) (source[index] ^ 0x103f3a52078152f1L)
                                        + (int) (lengthKey ^ 0x103f3a52078152f1L);
                            }
                            length = (byte) mixed;
                        } else {
                            length = (short) ((short) (int) (encodedShorts[indexSeed
                                    + (int) (indexKey ^ 0x103f3a52078152f1L)] ^ 0x103f3a52078152f1L)
                                    + (int) (lengthKey ^ 0x103f3a52078152f1L));
                        }
                    }
                    if (length > 0) {
                        state.index = indexSeed + length - 2 + (int) (indexKey ^ 0x103f3a52078152f1L) + lengthMissing;
                        int step = stepKey;
                        Object result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = step;
                            args[1] = stepSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1781857480);
                            if (method == null) {
                                Class loaderClass = (Class) ReflectionCache.loadClass(Color.argb(0,
                                        0, 0, 0) + 1427, 4 - ExpandableListView.getPackedPositionType(0L),
                                        (char) TextUtils.indexOf("", "", 0));
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                method = loaderClass.getMethod((String) name[0], Object.class, int.class, int.class,
                                        Object.class);
                                ReflectionCache.methods.put(-1781857480, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        ((StringBuilder) result).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            int next = counterB + 57;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                int ignored = 4 / 3;
                            }
                            for (int k = 0; k < count; k++) {
                                decoded[k] = (byte) (int) (bytes[k] ^ 0x103f3a52078152f1L);
                            }
                            bytes = decoded;
                        }
                        int hasBytes = bytes != null ? 1 : 0;
                        state.position = 1;
                        while (state.position < length) {
                            if (hasBytes != 0) {
                                int next = counterB + 101;
                                counterA = next % 128;
                                int parity = next % 2;
                                byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x103f3a52078152f1L);
                                state.current = (char) (state.previous
                                        + ((byte) (value + addend) ^ xorMask));
                            } else {
                                short value = (short) (int) (encodedShorts[state.index--]
                                        ^ 0x103f3a52078152f1L);
                                state.current = (char) (state.previous
                                        + ((short) (value + addend) ^ xorMask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.position++;
                        }
                    }
                    String text = builder.toString();
                    int next = counterB + 1;
                    counterA = next % 128;
                    int parity = next % 2;
                    out[0] = text;
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            @Override
            public final Object call() throws Exception {
                int zero = 2 % 2;
                int next = callCounterB + 73;
                callCounterA = next % 128;
                int parity = next % 2;
                StockMaster stock = queryStock();
                int after = callCounterB + 83;
                callCounterA = after % 128;
                int afterParity = after % 2;
                return stock;
            }

            private StockMaster queryStock() throws Exception {
                try {
                    int zero = 2 % 2;
                    Cursor cursor = DBUtil.query(StockMasterDaoImpl.getDatabase(StockMasterDaoImpl.this),
                            query, true, null);
                    StockMaster stock;
                    done: {
                        Throwable error;
                        failed: {
                            int codeColumn;
                            int exchangeCountryNameColumn;
                            int decodedColumn;
                            int isinColumn;
                            int tickerSymbolColumn;
                            int shortCodeColumn;
                            int koreanNameColumn;
                            int englishNameColumn;
                            int countryCodeColumn;
                            int currencyIsoCodeColumn;
                            int lowerLimitPriceColumn;
                            int tradingSuspendedColumn;
                            ArrayMap detailMap;
                            String code;
                            String exchangeCountry;
                            int listedSharesCountColumn;
                            int basePriceColumn;
                            int upperLimitPriceColumn;
                            int securityGroupColumn;
                            int instrumentTypeColumn;
                            int marketWarningColumn;
                            int administrativeIssueColumn;
                            int unnamedTextColumn;
                            int unnamedFlagColumn;
                            int preDelistingTradingColumn;
                            int valuationPriceColumn;
                            int lowLiquidityColumn;
                            int abnormalRisingColumn;
                            int marketCautionColumn;
                            int shortTermOverHeatingColumn;
                            int investmentCautionColumn;
                            int shortSellingOverHeatingColumn;
                            int decimalPlaceColumn;
                            int indexColumn;
                            int timestampColumn;
                            int delistedColumn;
                            readExchangeCountry: {
                                try {
                                    codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                                    int exchangeCountryColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "exchangeCountry");
                                    exchangeCountryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "exchangeCountryName");
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int lengthSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            - 77;
                                    byte xorMask = (byte) (-57 - ExpandableListView.getPackedPositionGroup(0L));
                                    int stepSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 728633609;
                                    short addend = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 66);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int indexSeed = 1517420449
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(lengthSeed, xorMask, stepSeed, addend, indexSeed, decoded);
                                    decodedColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) decoded[0]).intern());
                                    isinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
                                    tickerSymbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tickerSymbol");
                                    shortCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
                                    koreanNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "koreanName");
                                    englishNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "englishName");
                                    countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                                    currencyIsoCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currencyISOCode");
                                    listedSharesCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "listedSharesCount");
                                    basePriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "basePrice");
                                    upperLimitPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "upperLimitPrice");
                                    lowerLimitPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lowerLimitPrice");
                                    tradingSuspendedColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isTradingSuspended");
                                    securityGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "securityGroup");
                                    instrumentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentType");
                                    marketWarningColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketWarning");
                                    administrativeIssueColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isAdministrativeIssue");
                                    unnamedTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "");
                                    unnamedFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "");
                                    preDelistingTradingColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isPreDelistingTrading");
                                    valuationPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "valuationPrice");
                                    lowLiquidityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLowLiquidity");
                                    abnormalRisingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAbnormalRising");
                                    marketCautionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMarketCaution");
                                    shortTermOverHeatingColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "shortTermOverHeating");
                                    investmentCautionColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isInvestmentCaution");
                                    shortSellingOverHeatingColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isShortSellingOverHeating");
                                    decimalPlaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "decimalPlace");
                                    indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isIndex");
                                    timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                                    delistedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "delisted");
                                    detailMap = new ArrayMap<>();
                                    while (cursor.moveToNext()) {
                                        String key;
                                        if (cursor.isNull(codeColumn)) {
                                            key = null;
                                        } else {
                                            key = cursor.getString(codeColumn);
                                        }
                                        if (key != null) {
                                            detailMap.put(key, null);
                                        }
                                    }
                                    cursor.moveToPosition(-1);
                                    StockMasterDaoImpl.this.loadDetails(detailMap);
                                    if (!cursor.moveToFirst()) {
                                        stock = null;
                                        break done;
                                    }
                                    code = !cursor.isNull(codeColumn) ? cursor.getString(codeColumn)
                                            : null;
                                    if (!cursor.isNull(exchangeCountryColumn)) {
                                        exchangeCountry = cursor.getString(exchangeCountryColumn);
                                        break readExchangeCountry;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterB + 47;
                                callCounterA = next % 128;
                                int parity = next % 2;
                                exchangeCountry = null;
                            }
                            String exchangeCountryName;
                            String decodedValue;
                            String isin;
                            String tickerSymbol;
                            String shortCodeValue;
                            String koreanName;
                            readKoreanName: {
                                try {
                                    exchangeCountryName = cursor.isNull(exchangeCountryNameColumn) ? null
                                            : cursor.getString(exchangeCountryNameColumn);
                                    decodedValue = cursor.isNull(decodedColumn) ? null
                                            : cursor.getString(decodedColumn);
                                    isin = cursor.isNull(isinColumn) ? null
                                            : cursor.getString(isinColumn);
                                    tickerSymbol = cursor.isNull(tickerSymbolColumn) ? null
                                            : cursor.getString(tickerSymbolColumn);
                                    shortCodeValue = cursor.isNull(shortCodeColumn) ? null
                                            : cursor.getString(shortCodeColumn);
                                    if (!cursor.isNull(koreanNameColumn)) {
                                        koreanName = cursor.getString(koreanNameColumn);
                                        break readKoreanName;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 43;
                                callCounterB = next % 128;
                                int parity = next % 2;
                                koreanName = null;
                            }
                            String englishName;
                            readEnglishName: {
                                try {
                                    if (!cursor.isNull(englishNameColumn)) {
                                        englishName = cursor.getString(englishNameColumn);
                                        break readEnglishName;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 7;
                                callCounterB = next % 128;
                                int parity = next % 2;
                                englishName = null;
                            }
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
                            readMarketWarning: {
                                try {
                                    countryCode = cursor.isNull(countryCodeColumn) ? null
                                            : cursor.getString(countryCodeColumn);
                                    if (cursor.isNull(currencyIsoCodeColumn)) {
                                        currencyIsoCode = null;
                                    } else {
                                        currencyIsoCode = cursor.getString(currencyIsoCodeColumn);
                                    }
                                    if (cursor.isNull(listedSharesCountColumn)) {
                                        listedSharesCount = null;
                                    } else {
                                        listedSharesCount = cursor.getLong(listedSharesCountColumn);
                                    }
                                    if (cursor.isNull(basePriceColumn)) {
                                        basePrice = null;
                                    } else {
                                        basePrice = cursor.getDouble(basePriceColumn);
                                    }
                                    upperLimitPrice = cursor.getDouble(upperLimitPriceColumn);
                                    lowerLimitPrice = cursor.getDouble(lowerLimitPriceColumn);
                                    if (cursor.getInt(tradingSuspendedColumn) != 0) {
                                        tradingSuspended = true;
                                    } else {
                                        tradingSuspended = false;
                                    }
                                    if (cursor.isNull(securityGroupColumn)) {
                                        securityGroup = null;
                                    } else {
                                        securityGroup = cursor.getString(securityGroupColumn);
                                    }
                                    if (cursor.isNull(instrumentTypeColumn)) {
                                        instrumentType = null;
                                    } else {
                                        instrumentType = cursor.getString(instrumentTypeColumn);
                                    }
                                    if (!cursor.isNull(marketWarningColumn)) {
                                        marketWarning = cursor.getString(marketWarningColumn);
                                        break readMarketWarning;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterB + 47;
                                callCounterA = next % 128;
                                int parity = next % 2;
                                marketWarning = null;
                            }
                            Boolean administrativeIssue;
                            String unnamedText;
                            boolean unnamedFlag;
                            readUnnamedFlag: {
                                try {
                                    Number administrativeValue;
                                    if (cursor.isNull(administrativeIssueColumn)) {
                                        administrativeValue = null;
                                    } else {
                                        administrativeValue = cursor.getInt(administrativeIssueColumn);
                                    }
                                    if (administrativeValue == null) {
                                        administrativeIssue = null;
                                    } else {
                                        administrativeIssue = administrativeValue.intValue() != 0;
                                    }
                                    if (cursor.isNull(unnamedTextColumn)) {
                                        unnamedText = null;
                                    } else {
                                        unnamedText = cursor.getString(unnamedTextColumn);
                                    }
                                    if (cursor.getInt(unnamedFlagColumn) == 0) {
                                        unnamedFlag = false;
                                        break readUnnamedFlag;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 93;
                                callCounterB = next % 128;
                                int parity = next % 2;
                                unnamedFlag = true;
                            }
                            Boolean preDelistingTrading;
                            java.lang.Double valuationPrice;
                            Boolean lowLiquidity;
                            readLowLiquidity: {
                                try {
                                    Number preDelistingValue;
                                    if (cursor.isNull(preDelistingTradingColumn)) {
                                        preDelistingValue = null;
                                    } else {
                                        preDelistingValue = cursor.getInt(preDelistingTradingColumn);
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
                                    Number lowLiquidityValue;
                                    if (cursor.isNull(lowLiquidityColumn)) {
                                        lowLiquidityValue = null;
                                    } else {
                                        lowLiquidityValue = cursor.getInt(lowLiquidityColumn);
                                    }
                                    if (lowLiquidityValue != null) {
                                        lowLiquidity = lowLiquidityValue.intValue() != 0;
                                        break readLowLiquidity;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 121;
                                callCounterB = next % 128;
                                if (next % 2 == 0) {
                                    int ignored = 94 / 0;
                                }
                                lowLiquidity = null;
                            }
                            Boolean abnormalRising;
                            Number marketCautionValue;
                            readMarketCaution: {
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
                                    if (!cursor.isNull(marketCautionColumn)) {
                                        marketCautionValue = cursor.getInt(marketCautionColumn);
                                        break readMarketCaution;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterB + 125;
                                callCounterA = next % 128;
                                if (next % 2 != 0) {
                                    int ignored = 83 / 0;
                                }
                                marketCautionValue = null;
                            }
                            Boolean marketCaution;
                            if (marketCautionValue == null) {
                                int next = callCounterA + 23;
                                callCounterB = next % 128;
                                if (next % 2 == 0) {
                                    throw null;
                                }
                                marketCaution = null;
                            } else {
                                try {
                                    marketCaution = marketCautionValue.intValue() != 0;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            String shortTermOverHeating;
                            readShortTermOverHeating: {
                                try {
                                    if (!cursor.isNull(shortTermOverHeatingColumn)) {
                                        shortTermOverHeating = cursor.getString(shortTermOverHeatingColumn);
                                        break readShortTermOverHeating;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterB + 87;
                                callCounterA = next % 128;
                                if (next % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                shortTermOverHeating = null;
                            }
                            boolean falseValue;
                            Number investmentCautionValue;
                            readInvestmentCaution: {
                                try {
                                    if (!cursor.isNull(investmentCautionColumn)) {
                                        falseValue = false;
                                        investmentCautionValue = cursor.getInt(investmentCautionColumn);
                                        break readInvestmentCaution;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 23;
                                callCounterB = next % 128;
                                if (next % 2 == 0) {
                                    falseValue = false;
                                    int ignored = 44 / 0;
                                } else {
                                    falseValue = false;
                                }
                                investmentCautionValue = null;
                            }
                            try {
                                Boolean investmentCaution;
                                if (investmentCautionValue == null) {
                                    investmentCaution = null;
                                } else {
                                    investmentCaution = investmentCautionValue.intValue() != 0;
                                }
                                Number shortSellingValue;
                                if (cursor.isNull(shortSellingOverHeatingColumn)) {
                                    shortSellingValue = null;
                                } else {
                                    shortSellingValue = cursor.getInt(shortSellingOverHeatingColumn);
                                }
                                Boolean shortSellingOverHeating;
                                if (shortSellingValue == null) {
                                    shortSellingOverHeating = null;
                                } else {
                                    shortSellingOverHeating = shortSellingValue.intValue() != 0;
                                }
                                Integer decimalPlace;
                                if (cursor.isNull(decimalPlaceColumn)) {
                                    decimalPlace = null;
                                } else {
                                    decimalPlace = cursor.getInt(decimalPlaceColumn);
                                }
                                boolean isIndex = cursor.getInt(indexColumn) != 0;
                                Long timestamp;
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
                                Boolean delisted = delistedValue == null ? null
                                        : Boolean.valueOf(delistedValue.intValue() != 0 ? true : falseValue);
                                String relationKey;
                                if (cursor.isNull(codeColumn)) {
                                    relationKey = null;
                                } else {
                                    relationKey = cursor.getString(codeColumn);
                                }
                                StockDetail detail = relationKey != null
                                        ? (StockDetail) detailMap.get(relationKey) : null;
                                stock = new StockMaster(code, exchangeCountry, exchangeCountryName, decodedValue,
                                        isin, tickerSymbol, shortCodeValue, koreanName, englishName, countryCode,
                                        currencyIsoCode, listedSharesCount, basePrice, upperLimitPrice,
                                        lowerLimitPrice, tradingSuspended, securityGroup, instrumentType,
                                        marketWarning, administrativeIssue, unnamedText, unnamedFlag,
                                        preDelistingTrading, valuationPrice, lowLiquidity, abnormalRising,
                                        marketCaution, shortTermOverHeating, investmentCaution,
                                        shortSellingOverHeating, decimalPlace, isIndex, timestamp, delisted, detail);
                                break done;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        cursor.close();
                        query.release();
                        throw error;
                    }
                    cursor.close();
                    query.release();
                    return stock;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Decodes a reflective method name into out[0].
            private static void decodeName(int valueSeed, short start, short sizeKey, Object[] out) {
                byte[] source = nameBytes;
                int position = start + 4;
                int value = 73 - valueSeed * 5;
                int scaled = sizeKey * 4;
                byte[] result = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                if (source == null) {
                    value += position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    position++;
                    int nextIndex = index + 1;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[position];
                    index = nextIndex;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }
}
