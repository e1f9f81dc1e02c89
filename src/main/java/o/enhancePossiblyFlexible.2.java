package o;

import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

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

public final class enhancePossiblyFlexible implements PagedListdispatchStateChangeAsync11 {
    private final RoomDatabase BuiltInFictitiousFunctionClassFactory;
    private final EntityInsertionAdapter<DirectionTagViewList> isValidPerfMetric;
    private final SharedSQLiteStatement findIgnoreUnknownProperties;
    private final SharedSQLiteStatement isCompatVectorFromResourcesEnabled;

    @Override // o.PagedListdispatchStateChangeAsync11
    public final Object isValidPerfMetric(java.util.List<String> list, Continuation<? super java.util.List<SEED_decrypt>> continuation) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM stock_master WHERE SUBSTR(shortCode, 2, 7) In (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") OR shortCode in (");
        int size2 = list.size();
        StringUtil.appendPlaceholders(builder, size2);
        builder.append(") AND exchangeCountry = 'KOREA' AND isIndex = 0");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size2 + size);
        int index = 1;
        for (String code : list) {
            if (code == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindString(index, code);
            }
            index++;
        }
        int secondIndex = size + 1;
        for (String code : list) {
            if (code == null) {
                acquire.bindNull(secondIndex);
            } else {
                acquire.bindString(secondIndex, code);
            }
            secondIndex++;
        }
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
                state.isCompatVectorFromResourcesEnabled = 4;
                while (state.isCompatVectorFromResourcesEnabled < chars.length) {
                    int step = decodeCounterB + 5;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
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
                        chars[position] = decodedChar;
                        try {
                            Object[] args = {state, state};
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
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                out[0] = new String(chars, 4, chars.length - 4);
            }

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
                        map = new ArrayMap<>();
                    } catch (Throwable e) {
                        failure = e;
                        cursor.close();
                        acquire.release();
                        throw failure;
                    }
                    // First pass collects the codes as map keys, second pass builds the rows.
                    scan: while (true) {
                        buildResult: {
                            java.util.List<SEED_decrypt> result;
                            try {
                                if (cursor.moveToNext()) {
                                    break buildResult;
                                }
                                cursor.moveToPosition(-1);
                                enhancePossiblyFlexible.this.ProtoBufTypeBuilder(map);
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
                                        if (!cursor.moveToNext()) {
                                            break;
                                        }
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
                                        upperLimitPrice = cursor.getDouble(upperLimitColumn);
                                        lowerLimitPrice = cursor.getDouble(lowerLimitColumn);
                                        if (cursor.getInt(tradingSuspendedColumn) != 0) {
                                            tradingSuspended = true;
                                        } else {
                                            tradingSuspended = false;
                                        }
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
                                    if (cursor.isNull(decimalPlaceColumn)) {
                                        decimalPlace = null;
                                    } else {
                                        decimalPlace = cursor.getInt(decimalPlaceColumn);
                                    }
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
                    cursor.close();
                    acquire.release();
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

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

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }
}
