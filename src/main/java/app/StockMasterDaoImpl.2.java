package app;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.text.TextUtils;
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
import androidx.room.util.StringUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class StockMasterDaoImpl implements StockMasterDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<StockMasterEntity> insertionAdapter;
    private final SharedSQLiteStatement preparedStatement;
    private final SharedSQLiteStatement clearStatement;

    @Override
    public final Object getByShortCodes(java.util.List<String> list,
            Continuation<? super java.util.List<StockMasterItem>> continuation) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM stock_master WHERE shortCode In (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int position = 1;
        for (String shortCode : list) {
            if (shortCode == null) {
                statement.bindNull(position);
            } else {
                statement.bindString(position, shortCode);
            }
            position++;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable() {
            private static final byte[] NAME_TABLE = {};
            private static final int NAME_BASE;
            private static int decodeSequence;
            private static int decodeCheckpoint;
            private static int sequence;
            private static int checkpoint;
            private static long decodeKey;

            static {
                NAME_BASE = 21;
                decodeSequence = 0;
                decodeCheckpoint = 1;
                sequence = 0;
                checkpoint = 1;
                decodeKey = 1877375389952001480L;
            }

            // Decodes an encoded string through reflectively resolved helper methods.
            private static void decodeString(int seed, char[] encoded, Object[] out) throws Throwable {
                int ignored = 2 % 2;
                DecodeCursor decodeCursor = new DecodeCursor();
                char[] chars = DecodeCursor.prepare(decodeKey ^ 0xaffb532e2249ab5eL, encoded, seed);
                decodeCursor.position = 4;
                while (decodeCursor.position < chars.length) {
                    decodeCursor.offset = decodeCursor.position - 4;
                    int target = decodeCursor.position;
                    long mixed = chars[decodeCursor.position] ^ chars[decodeCursor.position % 4];
                    long offset = decodeCursor.offset;
                    long key = decodeKey;
                    Throwable e;
                    failed: {
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            Object method = ReflectionCache.methods.get(886304751);
                            if (method == null) {
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 1443, Drawable.resolveOpacity(0, 0) + 4,
                                        (char) (TextUtils.lastIndexOf("", '0') + 46079));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                method = helper.getMethod((String) name[0], long.class, long.class, long.class);
                                ReflectionCache.methods.put(886304751, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        chars[target] = charValue;
                        try {
                            Object[] args = {decodeCursor, decodeCursor};
                            Object method = ReflectionCache.methods.get(-789587392);
                            if (method == null) {
                                int classId = 1080 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(classId,
                                        11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (-1
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-789587392, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        int next = decodeCheckpoint + 69;
                        decodeSequence = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String decoded = new String(chars, 4, chars.length - 4);
                int next = decodeSequence + 25;
                decodeCheckpoint = next % 128;
                if (next % 2 == 0) {
                    int trap = 54 / 0;
                    out[0] = decoded;
                    return;
                }
                out[0] = decoded;
            }

            @Override
            public final Object call() throws Exception {
                int ignored = 2 % 2;
                int next = sequence + 113;
                checkpoint = next % 128;
                if (next % 2 == 0) {
                    readRows();
                    ((Object) null).hashCode();
                    throw null;
                }
                return readRows();
            }

            private java.util.List<StockMasterItem> readRows() throws Exception {
                try {
                    int ignored = 2 % 2;
                    Cursor cursor = DBUtil.query(database, statement, true, null);
                    int codeIndex;
                    int decodedColumnIndex;
                    int isinIndex;
                    int tickerSymbolIndex;
                    int shortCodeIndex;
                    int koreanNameIndex;
                    int englishNameIndex;
                    ArrayMap<String, StockMasterDetail> map;
                    int currencyIsoCodeIndex;
                    int listedSharesCountIndex;
                    int countryCodeIndex;
                    int basePriceIndex;
                    int upperLimitPriceIndex;
                    int lowerLimitPriceIndex;
                    int tradingSuspendedIndex;
                    int securityGroupIndex;
                    int instrumentTypeIndex;
                    int marketWarningIndex;
                    int administrativeIssueIndex;
                    int unnamedTextIndex;
                    int unnamedFlagIndex;
                    int exchangeCountryIndex;
                    int preDelistingTradingIndex;
                    int valuationPriceIndex;
                    int exchangeCountryNameIndex;
                    int lowLiquidityIndex;
                    int abnormalRisingIndex;
                    int shortTermOverHeatingIndex;
                    int investmentCautionIndex;
                    int marketCautionIndex;
                    int indexFlagIndex;
                    int shortSellingOverHeatingIndex;
                    int decimalPlaceIndex;
                    int delistedIndex;
                    int timestampIndex;
                    Throwable e;
                    try {
                        codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                        exchangeCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountry");
                        exchangeCountryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountryName");
                        int seed = -1 - TextUtils.indexOf("", '0', 0);
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeString(seed, encoded, decoded);
                        decodedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded[0]).intern());
                        isinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
                        tickerSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tickerSymbol");
                        shortCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
                        koreanNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "koreanName");
                        englishNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "englishName");
                        countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                        currencyIsoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyISOCode");
                        listedSharesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listedSharesCount");
                        basePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "basePrice");
                        upperLimitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upperLimitPrice");
                        lowerLimitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowerLimitPrice");
                        tradingSuspendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTradingSuspended");
                        securityGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "securityGroup");
                        instrumentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentType");
                        marketWarningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketWarning");
                        administrativeIssueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdministrativeIssue");
                        unnamedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        unnamedFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        preDelistingTradingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPreDelistingTrading");
                        valuationPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valuationPrice");
                        lowLiquidityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLowLiquidity");
                        abnormalRisingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAbnormalRising");
                        marketCautionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMarketCaution");
                        shortTermOverHeatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortTermOverHeating");
                        investmentCautionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInvestmentCaution");
                        shortSellingOverHeatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShortSellingOverHeating");
                        decimalPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "decimalPlace");
                        indexFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIndex");
                        timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        delistedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delisted");
                        map = new ArrayMap<>();
                    } catch (Throwable thrown) {
                        e = thrown;
                        cursor.close();
                        statement.release();
                        throw e;
                    }
                    // First pass collects the non-null codes as keys for the related lookup,
                    // the second pass builds the result rows.
                    scan: while (true) {
                        nextRow: {
                            String code;
                            keyFound: {
                                java.util.List<StockMasterItem> result;
                                try {
                                    if (cursor.moveToNext()) {
                                        if (cursor.isNull(codeIndex)) {
                                            code = null;
                                        } else {
                                            code = cursor.getString(codeIndex);
                                        }
                                        if (code != null) {
                                            break keyFound;
                                        }
                                        break nextRow;
                                    }
                                    cursor.moveToPosition(-1);
                                    StockMasterDaoImpl.this.fetchStockMasterDetails(map);
                                    result = new ArrayList<>(cursor.getCount());
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break;
                                }
                                while (true) {
                                    String rowCode;
                                    String exchangeCountry;
                                    String exchangeCountryName;
                                    exchangeNameRead: {
                                        try {
                                            if (!cursor.moveToNext()) {
                                                break;
                                            }
                                            rowCode = cursor.isNull(codeIndex) ? null
                                                    : cursor.getString(codeIndex);
                                            exchangeCountry = cursor.isNull(exchangeCountryIndex) ? null
                                                    : cursor.getString(exchangeCountryIndex);
                                            if (!cursor.isNull(exchangeCountryNameIndex)) {
                                                exchangeCountryName = cursor.getString(exchangeCountryNameIndex);
                                                break exchangeNameRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = checkpoint + 35;
                                        sequence = next % 128;
                                        if (next % 2 != 0) {
                                            int trap = 55 / 0;
                                        }
                                        exchangeCountryName = null;
                                    }
                                    String decodedValue;
                                    String isin;
                                    String tickerSymbol;
                                    String shortCode;
                                    shortCodeRead: {
                                        try {
                                            decodedValue = cursor.isNull(decodedColumnIndex) ? null
                                                    : cursor.getString(decodedColumnIndex);
                                            isin = cursor.isNull(isinIndex) ? null
                                                    : cursor.getString(isinIndex);
                                            tickerSymbol = cursor.isNull(tickerSymbolIndex) ? null
                                                    : cursor.getString(tickerSymbolIndex);
                                            if (!cursor.isNull(shortCodeIndex)) {
                                                shortCode = cursor.getString(shortCodeIndex);
                                                break shortCodeRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = checkpoint + 125;
                                        sequence = next % 128;
                                        if (next % 2 != 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        shortCode = null;
                                    }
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
                                    String unnamedText;
                                    boolean unnamedFlag;
                                    unnamedFlagRead: {
                                        try {
                                            koreanName = cursor.isNull(koreanNameIndex) ? null
                                                    : cursor.getString(koreanNameIndex);
                                            englishName = cursor.isNull(englishNameIndex) ? null
                                                    : cursor.getString(englishNameIndex);
                                            if (cursor.isNull(countryCodeIndex)) {
                                                countryCode = null;
                                            } else {
                                                countryCode = cursor.getString(countryCodeIndex);
                                            }
                                            if (cursor.isNull(currencyIsoCodeIndex)) {
                                                currencyIsoCode = null;
                                            } else {
                                                currencyIsoCode = cursor.getString(currencyIsoCodeIndex);
                                            }
                                            if (cursor.isNull(listedSharesCountIndex)) {
                                                listedSharesCount = null;
                                            } else {
                                                listedSharesCount = cursor.getLong(listedSharesCountIndex);
                                            }
                                            if (cursor.isNull(basePriceIndex)) {
                                                basePrice = null;
                                            } else {
                                                basePrice = cursor.getDouble(basePriceIndex);
                                            }
                                            upperLimitPrice = cursor.getDouble(upperLimitPriceIndex);
                                            lowerLimitPrice = cursor.getDouble(lowerLimitPriceIndex);
                                            if (cursor.getInt(tradingSuspendedIndex) != 0) {
                                                tradingSuspended = true;
                                            } else {
                                                tradingSuspended = false;
                                            }
                                            if (cursor.isNull(securityGroupIndex)) {
                                                securityGroup = null;
                                            } else {
                                                securityGroup = cursor.getString(securityGroupIndex);
                                            }
                                            if (cursor.isNull(instrumentTypeIndex)) {
                                                instrumentType = null;
                                            } else {
                                                instrumentType = cursor.getString(instrumentTypeIndex);
                                            }
                                            if (cursor.isNull(marketWarningIndex)) {
                                                marketWarning = null;
                                            } else {
                                                marketWarning = cursor.getString(marketWarningIndex);
                                            }
                                            Number administrativeValue;
                                            if (cursor.isNull(administrativeIssueIndex)) {
                                                administrativeValue = null;
                                            } else {
                                                administrativeValue = cursor.getInt(administrativeIssueIndex);
                                            }
                                            if (administrativeValue == null) {
                                                administrativeIssue = null;
                                            } else {
                                                administrativeIssue = administrativeValue.intValue() != 0;
                                            }
                                            if (cursor.isNull(unnamedTextIndex)) {
                                                unnamedText = null;
                                            } else {
                                                unnamedText = cursor.getString(unnamedTextIndex);
                                            }
                                            if (cursor.getInt(unnamedFlagIndex) == 0) {
                                                unnamedFlag = false;
                                                break unnamedFlagRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = sequence + 63;
                                        checkpoint = next % 128;
                                        int parity = next % 2;
                                        unnamedFlag = true;
                                    }
                                    Boolean preDelistingTrading;
                                    java.lang.Double valuationPrice;
                                    Boolean lowLiquidity;
                                    Boolean abnormalRising;
                                    Boolean marketCaution;
                                    marketCautionRead: {
                                        marketCautionMissing: {
                                            boolean marketCautionFlag;
                                            marketCautionSet: {
                                                try {
                                                    Number preDelistingValue;
                                                    if (cursor.isNull(preDelistingTradingIndex)) {
                                                        preDelistingValue = null;
                                                    } else {
                                                        preDelistingValue = cursor.getInt(preDelistingTradingIndex);
                                                    }
                                                    if (preDelistingValue == null) {
                                                        preDelistingTrading = null;
                                                    } else {
                                                        preDelistingTrading = preDelistingValue.intValue() != 0;
                                                    }
                                                    if (cursor.isNull(valuationPriceIndex)) {
                                                        valuationPrice = null;
                                                    } else {
                                                        valuationPrice = cursor.getDouble(valuationPriceIndex);
                                                    }
                                                    Number lowLiquidityValue;
                                                    if (cursor.isNull(lowLiquidityIndex)) {
                                                        lowLiquidityValue = null;
                                                    } else {
                                                        lowLiquidityValue = cursor.getInt(lowLiquidityIndex);
                                                    }
                                                    if (lowLiquidityValue == null) {
                                                        lowLiquidity = null;
                                                    } else {
                                                        lowLiquidity = lowLiquidityValue.intValue() != 0;
                                                    }
                                                    Number abnormalRisingValue;
                                                    if (cursor.isNull(abnormalRisingIndex)) {
                                                        abnormalRisingValue = null;
                                                    } else {
                                                        abnormalRisingValue = cursor.getInt(abnormalRisingIndex);
                                                    }
                                                    if (abnormalRisingValue == null) {
                                                        abnormalRising = null;
                                                    } else {
                                                        abnormalRising = abnormalRisingValue.intValue() != 0;
                                                    }
                                                    Number marketCautionValue;
                                                    if (cursor.isNull(marketCautionIndex)) {
                                                        marketCautionValue = null;
                                                    } else {
                                                        marketCautionValue = cursor.getInt(marketCautionIndex);
                                                    }
                                                    if (marketCautionValue == null) {
                                                        break marketCautionMissing;
                                                    }
                                                    if (marketCautionValue.intValue() == 0) {
                                                        marketCautionFlag = false;
                                                        break marketCautionSet;
                                                    }
                                                } catch (Throwable thrown) {
                                                    e = thrown;
                                                    break scan;
                                                }
                                                int next = sequence + 25;
                                                checkpoint = next % 128;
                                                int parity = next % 2;
                                                marketCautionFlag = true;
                                            }
                                            marketCaution = marketCautionFlag;
                                            int next = checkpoint + 5;
                                            sequence = next % 128;
                                            if (next % 2 != 0) {
                                                int trap = 3 / 5;
                                            }
                                            break marketCautionRead;
                                        }
                                        int next = sequence + 49;
                                        checkpoint = next % 128;
                                        if (next % 2 == 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        marketCaution = null;
                                    }
                                    String shortTermOverHeating;
                                    Boolean investmentCaution;
                                    Number shortSellingValue;
                                    shortSellingRead: {
                                        try {
                                            if (cursor.isNull(shortTermOverHeatingIndex)) {
                                                shortTermOverHeating = null;
                                            } else {
                                                shortTermOverHeating = cursor.getString(shortTermOverHeatingIndex);
                                            }
                                            Number investmentCautionValue;
                                            if (cursor.isNull(investmentCautionIndex)) {
                                                investmentCautionValue = null;
                                            } else {
                                                investmentCautionValue = cursor.getInt(investmentCautionIndex);
                                            }
                                            if (investmentCautionValue == null) {
                                                investmentCaution = null;
                                            } else {
                                                investmentCaution = investmentCautionValue.intValue() != 0;
                                            }
                                            if (!cursor.isNull(shortSellingOverHeatingIndex)) {
                                                shortSellingValue = cursor.getInt(shortSellingOverHeatingIndex);
                                                break shortSellingRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = sequence + 17;
                                        checkpoint = next % 128;
                                        if (next % 2 == 0) {
                                            throw null;
                                        }
                                        shortSellingValue = null;
                                    }
                                    Boolean shortSellingOverHeating;
                                    Integer decimalPlace;
                                    boolean indexFlag;
                                    indexFlagRead: {
                                        try {
                                            shortSellingOverHeating = shortSellingValue == null ? null
                                                    : Boolean.valueOf(shortSellingValue.intValue() != 0);
                                            decimalPlace = cursor.isNull(decimalPlaceIndex) ? null
                                                    : Integer.valueOf(cursor.getInt(decimalPlaceIndex));
                                            if (cursor.getInt(indexFlagIndex) == 0) {
                                                indexFlag = false;
                                                break indexFlagRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = sequence + 65;
                                        checkpoint = next % 128;
                                        int parity = next % 2;
                                        indexFlag = true;
                                    }
                                    Long timestamp;
                                    Boolean delisted;
                                    delistedRead: {
                                        boolean delistedFlag;
                                        delistedSet: {
                                            try {
                                                if (cursor.isNull(timestampIndex)) {
                                                    timestamp = null;
                                                } else {
                                                    timestamp = cursor.getLong(timestampIndex);
                                                }
                                                Number delistedValue;
                                                if (cursor.isNull(delistedIndex)) {
                                                    delistedValue = null;
                                                } else {
                                                    delistedValue = cursor.getInt(delistedIndex);
                                                }
                                                if (delistedValue == null) {
                                                    delisted = null;
                                                    break delistedRead;
                                                }
                                                if (delistedValue.intValue() == 0) {
                                                    delistedFlag = false;
                                                    break delistedSet;
                                                }
                                            } catch (Throwable thrown) {
                                                e = thrown;
                                                break scan;
                                            }
                                            int next = checkpoint + 21;
                                            sequence = next % 128;
                                            int parity = next % 2;
                                            delistedFlag = true;
                                        }
                                        delisted = delistedFlag;
                                    }
                                    try {
                                        String key;
                                        if (cursor.isNull(codeIndex)) {
                                            key = null;
                                        } else {
                                            key = cursor.getString(codeIndex);
                                        }
                                        StockMasterDetail detail = key != null ? map.get(key) : null;
                                        result.add(new StockMasterItem(rowCode, exchangeCountry, exchangeCountryName,
                                                decodedValue, isin, tickerSymbol, shortCode, koreanName, englishName,
                                                countryCode, currencyIsoCode, listedSharesCount, basePrice,
                                                upperLimitPrice, lowerLimitPrice, tradingSuspended, securityGroup,
                                                instrumentType, marketWarning, administrativeIssue, unnamedText,
                                                unnamedFlag, preDelistingTrading, valuationPrice, lowLiquidity,
                                                abnormalRising, marketCaution, shortTermOverHeating, investmentCaution,
                                                shortSellingOverHeating, decimalPlace, indexFlag, timestamp, delisted,
                                                detail));
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break scan;
                                    }
                                }
                                cursor.close();
                                statement.release();
                                return result;
                            }
                            int next = sequence + 107;
                            checkpoint = next % 128;
                            int parity = next % 2;
                            try {
                                map.put(code, null);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                        }
                    }
                    cursor.close();
                    statement.release();
                    throw e;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from the name table.
            private static void decodeMethodName(int length, byte base, byte start, Object[] out) {
                byte[] table = NAME_TABLE;
                int value = 66 - base;
                int span = length * 4;
                int tableIndex = 3 - start * 2;
                byte[] bytes = new byte[1 - span];
                int last = 0 - span;
                int position;
                if (table == null) {
                    value += tableIndex;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    tableIndex++;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value += table[tableIndex];
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }
}
