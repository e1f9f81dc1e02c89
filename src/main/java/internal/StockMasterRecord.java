/*
 * Holds one stock's master data as a flat, mutable record. It can be filled from a StockMaster,
 * read from or written to JSON through Gson's JsonReader and JsonWriter, and turned into a
 * SimpleStockInfo. The StockMaster constructor copies codes, names, price limits and flags, and
 * derives the market code through marketCodeOf and the warning level through tradingWarningLevel.
 * Reading runs readFields, then readField for each numeric id that FieldNameReader returns;
 * writing runs write, writeSelf, then dispatchWrite. dispatchWrite also serves marketCodeOf, and
 * picks its branch from the sum of its first two int arguments. The counters are static, so every
 * instance and every thread updates the same values.
 */
package internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.torlavia.simpletrade.data.SimpleInitialValue;
import com.torlavia.simpletrade.data.SimpleStockInfo;
import com.torlavia.stockplus.core.model.master.Kospi200Sector;
import com.torlavia.stockplus.core.model.master.Market;
import com.torlavia.stockplus.core.model.master.MarketWarning;
import com.torlavia.stockplus.core.model.master.SecurityGroup;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;
import o.JsonKey;

/**
 * Fields are set either by the StockMaster constructor or one by one by readField. Nothing here
 * guards them against concurrent change, so an instance being read from JSON should not be shared
 * until readFields returns.
 */
public class StockMasterRecord {

    // Source bytes for reflective method names built by decodeName
    private static final byte[] encodedData = {};
    private static final int decodeSeed;
    // Branch counters threaded through the methods of this class
    private static int decodeCounter;
    private static int decodeShadow;
    private static int branchCounter;
    private static int branchShadow;
    /**
     * Combined by XOR with a fixed constant in decodeStr to make the mask applied to every long
     * the first reflective helper returns. Changing it changes every string that decodeStr
     * produces.
     */
    private static long decodeGrain;

    /**
     * The read and write paths in this class choose fields by the numeric ids from FieldNameReader
     * and FieldNameWriter, not by reading these annotations. Renaming a key here alone does not
     * change what readField or dispatchWrite handle.
     */
    @JsonKey(name = "ISIN")
    private String isin;
    @JsonKey(name = "LACP")
    private String lacp;
    @JsonKey(name = "DCNT")
    private int dcnt;
    @JsonKey(name = "EXID")
    private String exid;
    /**
     * When built from a StockMaster, this holds what resolveMarketCode returns: a decoded string
     * for KOSPI, "2" for KOSDAQ and "0" for any other market.
     */
    @JsonKey(name = "marketType")
    private String marketType;
    @JsonKey(name = "SCNT")
    private int scnt;
    @JsonKey(name = "stockCode")
    private String stockCode;
    @JsonKey(name = "shortenCode")
    private String shortenCode;
    @JsonKey(name = "korname")
    private String korname;
    @JsonKey(name = "basePrice")
    private String basePrice;
    @JsonKey(name = "bizDate")
    private String bizDate;
    /**
     * Narrowed to int from the StockMaster value in the constructor. Any part that does not fit an
     * int is lost there.
     */
    @JsonKey(name = "topPrice")
    private int topPrice;
    @JsonKey(name = "bottomPrice")
    private int bottomPrice;
    @JsonKey(name = "par")
    private float par;
    @JsonKey(name = "eps")
    private int eps;
    @JsonKey(name = "per")
    private float per;
    @JsonKey(name = "pbr")
    private float pbr;
    @JsonKey(name = "bps")
    private int bps;
    /**
     * Set to 0 by the constructor when the source quantity is null. From JSON, a null value leaves
     * the earlier value in place.
     */
    @JsonKey(name = "totQty")
    private long totQty;
    /**
     * From a StockMaster this is tradingWarningLevel's result, so it lies in 0 to 3. From JSON,
     * any int the adapter reads is stored without a range check.
     */
    @JsonKey(name = "alarm_type")
    private int alarmType;
    /**
     * True only when the source's isManaged is the Boolean.TRUE instance. Null gives false.
     */
    @JsonKey(name = "manage_type")
    private boolean manageType;
    @JsonKey(name = "stop_type")
    private boolean stopType;
    /**
     * True when the source's Kospi200 sector is anything other than NONE, whichever sector it is.
     */
    @JsonKey(name = "kospi200")
    private boolean kospi200;
    /**
     * Both this and etn come from a single compare each on securityGroup(), so any other security
     * group leaves both false.
     */
    @JsonKey(name = "etf")
    private boolean etf;
    @JsonKey(name = "etn")
    private boolean etn;
    @JsonKey(name = "listDate")
    private String listDate;
    @JsonKey(name = "countryCode")
    private String countryCode;
    @JsonKey(name = "currencyCode")
    private String currencyCode;
    @JsonKey(name = "engName")
    private String engName;
    @JsonKey(name = "curISOCode")
    private String curIsoCode;
    @JsonKey(name = "lowerLimitPrice")
    private float lowerLimitPrice;
    @JsonKey(name = "XVID")
    private int xvid;
    @JsonKey(name = "isLowLiquidity")
    private boolean isLowLiquidity;
    @JsonKey(name = "upperLimitPrice")
    private float upperLimitPrice;
    @JsonKey(name = "isAbnormalRising")
    private boolean isAbnormalRising;
    @JsonKey(name = "isPreDelistingTrading")
    private boolean isPreDelistingTrading;
    /**
     * Copied as is from the source and may be null. When null, dispatchWrite still writes its name
     * and a null value.
     */
    @JsonKey(name = "shortTermOverHeating")
    private String shortTermOverHeating;
    @JsonKey(name = "isMarketCaution")
    private boolean isMarketCaution;
    @JsonKey(name = "isInvestmentCaution")
    private boolean isInvestmentCaution;
    @JsonKey(name = "isShortSellingOverHeating")
    private boolean isShortSellingOverHeating;
    @JsonKey(name = "edailyIndex")
    private boolean edailyIndex;
    @JsonKey(name = "edailyMarketCode")
    private String edailyMarketCode;
    @JsonKey(name = "edailySTAT")
    private String edailyStat;

    static {
        decodeSeed = 118;
        // Each counter starts at 0 or 1 and only ever becomes (other counter + constant) % 128.
        // Since the inputs stay non-negative, every counter stays within 0 to 127.
        decodeCounter = 0;
        decodeShadow = 1;
        branchCounter = 0;
        branchShadow = 1;
        decodeGrain = 6478504109894966731L;
    }

    /**
     * Leaves every field at its Java default (null, 0, 0.0f or false). readFields then sets only
     * the fields whose ids appear in the input.
     */
    public StockMasterRecord() {
    }

    /**
     * Copies a StockMaster into a new record. It reads the source's boxed Boolean flags with null
     * meaning false, and derives marketType, alarmType, kospi200, etf and etn from enum compares.
     * isin, lacp, dcnt, exid, scnt, xvid, basePrice, countryCode, currencyCode, engName, both
     * limit prices and the edaily fields are never assigned here, so they keep their defaults.
     */
    public StockMasterRecord(StockMaster stockMasterRecord) {
        // The resets run before the copies, so fields set only here, such as bizDate, listDate,
        // curIsoCode, par, eps, per, pbr and bps, end up null or zero.
        this.marketType = null;
        this.stockCode = null;
        this.shortenCode = null;
        this.korname = null;
        this.bizDate = null;
        this.topPrice = 0;
        this.bottomPrice = 0;
        this.par = 0.0f;
        this.eps = 0;
        this.per = 0.0f;
        this.pbr = 0.0f;
        this.bps = 0;
        this.totQty = 0;
        this.alarmType = 0;
        this.manageType = false;
        this.stopType = false;
        this.kospi200 = false;
        this.etf = false;
        this.etn = false;
        this.listDate = null;
        this.curIsoCode = null;
        // marketCodeOf reaches resolveMarketCode through dispatchWrite. This needs a StockMaster
        // whose market() can be called, and may call the reflective string decoder on the KOSPI
        // path.
        this.marketType = marketCodeOf(stockMasterRecord);
        this.stockCode = stockMasterRecord.stockCode;
        this.shortenCode = stockMasterRecord.shortenCode;
        this.korname = stockMasterRecord.korName;
        // Both price limits are narrowed to int by a cast, so a source value that does not fit an
        // int is not preserved exactly.
        this.topPrice = (int) stockMasterRecord.topPrice;
        this.bottomPrice = (int) stockMasterRecord.bottomPrice;
        // A null total quantity becomes 0 rather than throwing. For example, a source of 1500000
        // gives totQty 1500000, and a null source gives 0.
        this.totQty = stockMasterRecord.totalQuantity != null ? stockMasterRecord.totalQuantity.longValue() : 0;
        // Stores 1, 2 or 3 for CAUTION, ALERT or RISK, and 0 for a null warning or any other
        // constant.
        this.alarmType = tradingWarningLevel(stockMasterRecord);
        // The == compares references with Boolean.TRUE. Null and any Boolean that is not the
        // canonical TRUE instance give false, while values from autoboxing or Boolean.valueOf
        // match.
        this.manageType = stockMasterRecord.isManaged == Boolean.TRUE;
        // Unlike the flags around it, this is copied straight from the source with no null
        // handling here.
        this.stopType = stockMasterRecord.isTradingSuspended;
        if (Kospi200Sector.NONE != stockMasterRecord.kospi200Sector()) {
            // The counter updates in this branch touch only the static counters, not the field
            // that follows.
            int i = branchShadow + 69;
            branchCounter = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
            this.kospi200 = true;
        } else {
            this.kospi200 = false;
        }
        if (SecurityGroup.ETF == stockMasterRecord.securityGroup()) {
            int i = branchCounter + 123;
            branchShadow = i % 128;
            int i1 = i % 2;
            this.etf = true;
        } else {
            this.etf = false;
        }
        // Set by a direct compare, so it is false for ETF and for every group other than ETN.
        this.etn = SecurityGroup.ETN == stockMasterRecord.securityGroup();
        if (stockMasterRecord.isLowLiquidity == Boolean.TRUE) {
            this.isLowLiquidity = true;
        } else {
            int i = branchCounter + 13;
            branchShadow = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
            this.isLowLiquidity = false;
        }
        if (stockMasterRecord.isAbnormalRising == Boolean.TRUE) {
            int i = branchShadow + 81;
            branchCounter = i % 128;
            int i1 = i % 2;
            this.isAbnormalRising = true;
        } else {
            this.isAbnormalRising = false;
        }
        if (stockMasterRecord.isPreDelistingTrading == Boolean.TRUE) {
            this.isPreDelistingTrading = true;
        } else {
            int i = 2 % 2;
            this.isPreDelistingTrading = false;
        }
        // No default is applied. A null source value stays null.
        this.shortTermOverHeating = stockMasterRecord.shortTermOverHeating;
        if (stockMasterRecord.isMarketCaution == Boolean.TRUE) {
            this.isMarketCaution = true;
        } else {
            int i = 2 % 2;
            this.isMarketCaution = false;
        }
        this.isInvestmentCaution = stockMasterRecord.isInvestmentCaution == Boolean.TRUE;
        // Starts as false so that a null or non-TRUE source flag leaves it false.
        boolean shortSellingOverHeating = false;
        if (stockMasterRecord.isShortSellingOverHeating == Boolean.TRUE) {
            int i = branchCounter + 103;
            branchShadow = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
            shortSellingOverHeating = true;
        }
        this.isShortSellingOverHeating = shortSellingOverHeating;
    }

    // Routes either to the field writer or to the market code lookup, depending on the key arguments
    public static Object dispatchWrite(Object[] objArr, int i, int i2, int i3) {
        try {
            int i4 = ~i;
            Object result;
            // The left side reduces, bit by bit, to i + i2. Checking all eight bit patterns of (i,
            // i2, i3) gives i + i2 for that bit, and i3 never matters. writeSelf passes
            // -1231763177 and 1231763178 (sum 1), so it writes fields. marketCodeOf passes
            // 950642609 and -950642609 (sum 0), so it goes to resolveMarketCode. The
            // identityHashCode or currentTimeMillis passed as i3 never changes the branch.
            if (i * 273 + i2 * -271 + (~(~i2 | i4 | ~i3) | ~(i | i2 | i3)) * -272 + (~(i4 | i3) | ~(i4 | i2)) * -272
                    + (~(i | i3) | i2) * 272 != 1) {
                result = resolveMarketCode(objArr);
            } else {
                // On the write branch the array must hold, in order, the record, the Gson, the
                // JsonWriter and the FieldNameWriter. A different layout fails with a
                // ClassCastException, which the catch passes on.
                StockMasterRecord stockMasterRecord = (StockMasterRecord) objArr[0];
                com.google.gson.Gson gson = (com.google.gson.Gson) objArr[1];
                JsonWriter jsonWriter = (JsonWriter) objArr[2];
                FieldNameWriter fieldNameWriter = (FieldNameWriter) objArr[3];
                int i5 = 2 % 2;
                // Every field is written as a name id through FieldNameWriter, then its value
                // through the adapter TypeAdapterLookup returns for the declared type and that
                // value. Primitive fields are boxed first as Integer, Boolean, Float or Long.
                fieldNameWriter.writeName(jsonWriter, 613);
                Integer dcnt = stockMasterRecord.dcnt;
                TypeAdapterLookup.adapterFor(gson, int.class, dcnt).write(jsonWriter, dcnt);
                // The guard compares the record itself with one of its String fields. These are
                // never the same object, so the test is true every time, and each String field's
                // name and value are written even when the field is null.
                if ((Object) stockMasterRecord != stockMasterRecord.exid) {
                    int i6 = branchCounter + 23;
                    branchShadow = i6 % 128;
                    int i7 = i6 % 2;
                    fieldNameWriter.writeName(jsonWriter, 338);
                    String exid = stockMasterRecord.exid;
                    TypeAdapterLookup.adapterFor(gson, String.class, exid).write(jsonWriter, exid);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.isin) {
                    int i6 = branchCounter + 23;
                    branchShadow = i6 % 128;
                    int i7 = i6 % 2;
                    fieldNameWriter.writeName(jsonWriter, 779);
                    String isin = stockMasterRecord.isin;
                    TypeAdapterLookup.adapterFor(gson, String.class, isin).write(jsonWriter, isin);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.lacp) {
                    fieldNameWriter.writeName(jsonWriter, 453);
                    String lacp = stockMasterRecord.lacp;
                    TypeAdapterLookup.adapterFor(gson, String.class, lacp).write(jsonWriter, lacp);
                }
                // Output order follows this sequence, not field declaration order. readField
                // dispatches on each id on its own, so input order does not matter when reading
                // back.
                fieldNameWriter.writeName(jsonWriter, 172);
                Integer scnt = stockMasterRecord.scnt;
                TypeAdapterLookup.adapterFor(gson, int.class, scnt).write(jsonWriter, scnt);
                fieldNameWriter.writeName(jsonWriter, 308);
                Integer xvid = stockMasterRecord.xvid;
                TypeAdapterLookup.adapterFor(gson, int.class, xvid).write(jsonWriter, xvid);
                fieldNameWriter.writeName(jsonWriter, 769);
                Integer alarmType = stockMasterRecord.alarmType;
                TypeAdapterLookup.adapterFor(gson, int.class, alarmType).write(jsonWriter, alarmType);
                if ((Object) stockMasterRecord != stockMasterRecord.basePrice) {
                    fieldNameWriter.writeName(jsonWriter, 66);
                    String basePrice = stockMasterRecord.basePrice;
                    TypeAdapterLookup.adapterFor(gson, String.class, basePrice).write(jsonWriter, basePrice);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.bizDate) {
                    fieldNameWriter.writeName(jsonWriter, 941);
                    String bizDate = stockMasterRecord.bizDate;
                    TypeAdapterLookup.adapterFor(gson, String.class, bizDate).write(jsonWriter, bizDate);
                }
                fieldNameWriter.writeName(jsonWriter, 50);
                Integer bottomPrice = stockMasterRecord.bottomPrice;
                TypeAdapterLookup.adapterFor(gson, int.class, bottomPrice).write(jsonWriter, bottomPrice);
                fieldNameWriter.writeName(jsonWriter, 696);
                Integer bps = stockMasterRecord.bps;
                TypeAdapterLookup.adapterFor(gson, int.class, bps).write(jsonWriter, bps);
                if ((Object) stockMasterRecord != stockMasterRecord.countryCode) {
                    fieldNameWriter.writeName(jsonWriter, 975);
                    String countryCode = stockMasterRecord.countryCode;
                    TypeAdapterLookup.adapterFor(gson, String.class, countryCode).write(jsonWriter, countryCode);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.curIsoCode) {
                    int i6 = branchCounter + 31;
                    branchShadow = i6 % 128;
                    int i7 = i6 % 2;
                    fieldNameWriter.writeName(jsonWriter, 952);
                    String curIsoCode = stockMasterRecord.curIsoCode;
                    TypeAdapterLookup.adapterFor(gson, String.class, curIsoCode).write(jsonWriter, curIsoCode);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.currencyCode) {
                    fieldNameWriter.writeName(jsonWriter, 246);
                    String currencyCode = stockMasterRecord.currencyCode;
                    TypeAdapterLookup.adapterFor(gson, String.class, currencyCode).write(jsonWriter, currencyCode);
                }
                // Boolean, Float and Long fields are written with no guard, so each appears in
                // every written object even when it still holds false or zero.
                fieldNameWriter.writeName(jsonWriter, 285);
                Boolean edailyIndex = stockMasterRecord.edailyIndex;
                TypeAdapterLookup.adapterFor(gson, boolean.class, edailyIndex).write(jsonWriter, edailyIndex);
                if ((Object) stockMasterRecord != stockMasterRecord.edailyMarketCode) {
                    fieldNameWriter.writeName(jsonWriter, 323);
                    String edailyMarketCode = stockMasterRecord.edailyMarketCode;
                    TypeAdapterLookup.adapterFor(gson, String.class, edailyMarketCode).write(jsonWriter, edailyMarketCode);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.edailyStat) {
                    fieldNameWriter.writeName(jsonWriter, 579);
                    String edailyStat = stockMasterRecord.edailyStat;
                    TypeAdapterLookup.adapterFor(gson, String.class, edailyStat).write(jsonWriter, edailyStat);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.engName) {
                    int i6 = branchCounter + 13;
                    branchShadow = i6 % 128;
                    int i7 = i6 % 2;
                    fieldNameWriter.writeName(jsonWriter, 796);
                    String engName = stockMasterRecord.engName;
                    TypeAdapterLookup.adapterFor(gson, String.class, engName).write(jsonWriter, engName);
                }
                fieldNameWriter.writeName(jsonWriter, 385);
                Integer eps = stockMasterRecord.eps;
                TypeAdapterLookup.adapterFor(gson, int.class, eps).write(jsonWriter, eps);
                fieldNameWriter.writeName(jsonWriter, 736);
                Boolean etf = stockMasterRecord.etf;
                TypeAdapterLookup.adapterFor(gson, boolean.class, etf).write(jsonWriter, etf);
                fieldNameWriter.writeName(jsonWriter, 587);
                Boolean etn = stockMasterRecord.etn;
                TypeAdapterLookup.adapterFor(gson, boolean.class, etn).write(jsonWriter, etn);
                fieldNameWriter.writeName(jsonWriter, 936);
                Boolean isAbnormalRising = stockMasterRecord.isAbnormalRising;
                TypeAdapterLookup.adapterFor(gson, boolean.class, isAbnormalRising).write(jsonWriter, isAbnormalRising);
                fieldNameWriter.writeName(jsonWriter, 630);
                Boolean isInvestmentCaution = stockMasterRecord.isInvestmentCaution;
                TypeAdapterLookup.adapterFor(gson, boolean.class, isInvestmentCaution).write(jsonWriter, isInvestmentCaution);
                fieldNameWriter.writeName(jsonWriter, 148);
                Boolean isLowLiquidity = stockMasterRecord.isLowLiquidity;
                TypeAdapterLookup.adapterFor(gson, boolean.class, isLowLiquidity).write(jsonWriter, isLowLiquidity);
                fieldNameWriter.writeName(jsonWriter, 504);
                Boolean isMarketCaution = stockMasterRecord.isMarketCaution;
                TypeAdapterLookup.adapterFor(gson, boolean.class, isMarketCaution).write(jsonWriter, isMarketCaution);
                fieldNameWriter.writeName(jsonWriter, 236);
                Boolean isPreDelistingTrading = stockMasterRecord.isPreDelistingTrading;
                TypeAdapterLookup.adapterFor(gson, boolean.class, isPreDelistingTrading).write(jsonWriter, isPreDelistingTrading);
                fieldNameWriter.writeName(jsonWriter, 878);
                Boolean isShortSellingOverHeating = stockMasterRecord.isShortSellingOverHeating;
                TypeAdapterLookup.adapterFor(gson, boolean.class, isShortSellingOverHeating).write(jsonWriter, isShortSellingOverHeating);
                if ((Object) stockMasterRecord != stockMasterRecord.korname) {
                    fieldNameWriter.writeName(jsonWriter, 581);
                    String korname = stockMasterRecord.korname;
                    TypeAdapterLookup.adapterFor(gson, String.class, korname).write(jsonWriter, korname);
                }
                fieldNameWriter.writeName(jsonWriter, 452);
                Boolean kospi200 = stockMasterRecord.kospi200;
                TypeAdapterLookup.adapterFor(gson, boolean.class, kospi200).write(jsonWriter, kospi200);
                if ((Object) stockMasterRecord != stockMasterRecord.listDate) {
                    fieldNameWriter.writeName(jsonWriter, 128);
                    String listDate = stockMasterRecord.listDate;
                    TypeAdapterLookup.adapterFor(gson, String.class, listDate).write(jsonWriter, listDate);
                }
                fieldNameWriter.writeName(jsonWriter, 255);
                Float lowerLimitPrice = stockMasterRecord.lowerLimitPrice;
                TypeAdapterLookup.adapterFor(gson, float.class, lowerLimitPrice).write(jsonWriter, lowerLimitPrice);
                fieldNameWriter.writeName(jsonWriter, 68);
                Boolean manageType = stockMasterRecord.manageType;
                TypeAdapterLookup.adapterFor(gson, boolean.class, manageType).write(jsonWriter, manageType);
                if ((Object) stockMasterRecord != stockMasterRecord.marketType) {
                    int i6 = branchCounter + 29;
                    branchShadow = i6 % 128;
                    int i7 = i6 % 2;
                    fieldNameWriter.writeName(jsonWriter, 371);
                    String marketType = stockMasterRecord.marketType;
                    TypeAdapterLookup.adapterFor(gson, String.class, marketType).write(jsonWriter, marketType);
                }
                fieldNameWriter.writeName(jsonWriter, 390);
                Float par = stockMasterRecord.par;
                TypeAdapterLookup.adapterFor(gson, float.class, par).write(jsonWriter, par);
                fieldNameWriter.writeName(jsonWriter, 391);
                Float pbr = stockMasterRecord.pbr;
                TypeAdapterLookup.adapterFor(gson, float.class, pbr).write(jsonWriter, pbr);
                fieldNameWriter.writeName(jsonWriter, 120);
                Float per = stockMasterRecord.per;
                TypeAdapterLookup.adapterFor(gson, float.class, per).write(jsonWriter, per);
                if ((Object) stockMasterRecord != stockMasterRecord.shortTermOverHeating) {
                    fieldNameWriter.writeName(jsonWriter, 271);
                    String shortTermOverHeating = stockMasterRecord.shortTermOverHeating;
                    TypeAdapterLookup.adapterFor(gson, String.class, shortTermOverHeating).write(jsonWriter, shortTermOverHeating);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.shortenCode) {
                    fieldNameWriter.writeName(jsonWriter, 154);
                    String shortenCode = stockMasterRecord.shortenCode;
                    TypeAdapterLookup.adapterFor(gson, String.class, shortenCode).write(jsonWriter, shortenCode);
                }
                if ((Object) stockMasterRecord != stockMasterRecord.stockCode) {
                    int i6 = branchCounter + 65;
                    branchShadow = i6 % 128;
                    int i7 = i6 % 2;
                    fieldNameWriter.writeName(jsonWriter, 550);
                    String stockCode = stockMasterRecord.stockCode;
                    TypeAdapterLookup.adapterFor(gson, String.class, stockCode).write(jsonWriter, stockCode);
                }
                fieldNameWriter.writeName(jsonWriter, 697);
                Boolean stopType = stockMasterRecord.stopType;
                TypeAdapterLookup.adapterFor(gson, boolean.class, stopType).write(jsonWriter, stopType);
                fieldNameWriter.writeName(jsonWriter, 228);
                Integer topPrice = stockMasterRecord.topPrice;
                TypeAdapterLookup.adapterFor(gson, int.class, topPrice).write(jsonWriter, topPrice);
                fieldNameWriter.writeName(jsonWriter, 430);
                Long totQty = stockMasterRecord.totQty;
                TypeAdapterLookup.adapterFor(gson, long.class, totQty).write(jsonWriter, totQty);
                fieldNameWriter.writeName(jsonWriter, 23);
                Float upperLimitPrice = stockMasterRecord.upperLimitPrice;
                TypeAdapterLookup.adapterFor(gson, float.class, upperLimitPrice).write(jsonWriter, upperLimitPrice);
                // The write branch has no value to return. Only marketCodeOf, through the other
                // branch, uses the result.
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow passes the original exception on unchanged, checked ones included, instead
            // of wrapping it.
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded char sequence with helper methods resolved and cached through reflection
    private static void decodeStr(int seed, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // The DecodeState carries the seed and a shared index. Both reflective helpers receive
            // it twice, so all progress through the input lives in this one object.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            // The first pass stores one masked long per input char. The second pass turns them
            // into chars, so output length always equals input length.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index < encoded.length) {
                    int position = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        // The first helper is called with the char as an int and the state in both
                        // remaining slots. It must return a Long, since the result is unboxed by a
                        // cast.
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Methods are cached by a fixed int key, so the class load, name build and
                        // getMethod lookup happen only the first time. Later calls reuse the
                        // stored Method.
                        Object method = ReflectionCache.methods.get(570271308);
                        if (method == null) {
                            // The platform calls inside each loadClass argument return the same
                            // value for these inputs every time. They feed in as numbers only and
                            // carry no state of their own.
                            int classId = Color.argb(0, 0, 0, 0) + 998;
                            int classSize = Gravity.getAbsoluteGravity(0, 0) + 51;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classId, classSize,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 64610));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            // decodeName writes the helper's method name into name[0]. getMethod
                            // then needs a public method with exactly this name and these
                            // parameter types, or it throws.
                            decodeName(b, b1, (byte) b1, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(570271308, method);
                        }
                        // The helper is static, since the receiver passed is null. Any exception
                        // it throws arrives wrapped in InvocationTargetException and is unwrapped
                        // after the loop.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // The XOR mask is the same for every char in every call, since both operands
                    // are fixed after class initialization.
                    decoded[position] = longValue ^ (decodeGrain ^ 0x77e78d67f0f91710L);
                    try {
                        // Nothing else in this loop changes state.index, so this second helper is
                        // what must advance it. If it did not, the loop would never end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(801759352);
                        if (method == null) {
                            int classId = (android.os.Process.myTid() >> 22) + 1293;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (22757 - (KeyEvent.getMaxKeyCode() >> 16)));
                            byte b = (byte) -1;
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(801759352, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // These counter updates run once per char and affect only the static counters.
                    int i2 = decodeCounter + 35;
                    decodeShadow = i2 % 128;
                    int i3 = i2 % 2;
                    continue;
                }
                // The second pass resets the shared index and walks the same state forward again
                // with the same helper.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= encoded.length) {
                        // With an empty encoded array, neither loop runs a step, and out[0] gets a
                        // zero-length string without any reflective call.
                        out[0] = new String(chars);
                        return;
                    }
                    // The cast to char keeps only the low 16 bits of each decoded long.
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        // This uses the same cache key as the first pass. Whichever load runs
                        // first fills the entry, and the other pass reuses that Method.
                        Object method = ReflectionCache.methods.get(801759352);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass((packedPositionForChild
                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1294,
                                    3 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.indexOf("", '0') + 22758));
                            byte b = (byte) -1;
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(801759352, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int i1 = decodeShadow + 113;
                    decodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                }
                break;
            }
            // A failed reflective call is reported through its cause when one exists, so callers
            // see the helper's own exception instead of the InvocationTargetException around it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a SimpleStockInfo from this record's stored strings plus values read fresh from the
     * given StockMaster. The warning name, the pre-delisting and market-caution flags, and the ETF
     * and ETN tests come from the StockMaster, not from this record's fields. The Long and the
     * initial value are passed through to the constructor, with the Long unboxed.
     */
    public final SimpleStockInfo toSimpleStockInfo(Long l, SimpleInitialValue simpleInitialValue, StockMaster stockMasterRecord) {
        int i = 2 % 2;
        int i1 = branchCounter + 47;
        branchShadow = i1 % 128;
        int i2 = i1 % 2;
        Boolean bool = stockMasterRecord.isPreDelistingTrading;
        Boolean bool2 = stockMasterRecord.isMarketCaution;
        // Unboxing means a null l throws NullPointerException before any SimpleStockInfo is built.
        long longValue = l.longValue();
        // The codes, names and overheating text come from this record, so they reflect the last
        // constructor run or JSON read, not the StockMaster argument.
        String str = getKorname();
        String str2 = getMarketType();
        String str3 = getShortenCode();
        String str4 = getStockCode();
        String str5 = getShortTermOverHeating();
        // marketWarning() must not be null here, because .name() is called on it directly, unlike
        // tradingWarningLevel, which maps null to 0.
        String name = stockMasterRecord.marketWarning().name();
        boolean booleanValue;
        // A null pre-delisting flag counts as false. The market-caution flag just below is treated
        // the same way.
        if (bool != null) {
            booleanValue = bool;
        } else {
            int i3 = branchCounter + 113;
            branchShadow = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 3 % 2;
            }
            booleanValue = false;
        }
        boolean z = bool2 != null ? bool2.booleanValue() : false;
        // ETF and ETN are tested again on the StockMaster argument rather than read from this
        // record's etf and etn fields.
        boolean isEtf = SecurityGroup.ETF == stockMasterRecord.securityGroup();
        return new SimpleStockInfo(longValue, str, str2, str3, str4, str5, name, booleanValue, z, isEtf,
                SecurityGroup.ETN == stockMasterRecord.securityGroup(), simpleInitialValue);
    }

    /**
     * Returns the stored stock code, which may be null after a JSON null or a null source.
     */
    private String getStockCode() {
        int i = 2 % 2;
        int i1 = branchCounter + 55;
        branchShadow = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return this.stockCode;
    }

    private String getShortenCode() {
        int i = 2 % 2;
        int i1 = branchShadow + 123;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return this.shortenCode;
    }

    public final String getKorname() {
        int i = 2 % 2;
        int i1 = branchCounter + 117;
        branchShadow = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.korname;
    }

    /**
     * Reads marketType before the second counter step, so the value returned is whatever the field
     * held when the method was entered.
     */
    private String getMarketType() {
        int i = 2 % 2;
        int i1 = branchCounter + 121;
        int i2 = branchShadow = i1 % 128;
        int i3 = i1 % 2;
        String str = this.marketType;
        int i4 = i2 + 33;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    private String getShortTermOverHeating() {
        int i = 2 % 2;
        int i1 = branchCounter + 63;
        branchShadow = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return this.shortTermOverHeating;
    }

    /**
     * Returns the market code for the StockMaster in objArr[0]. KOSPI gets a string built by
     * decodeStr, KOSDAQ gets "2", and any other market, a null one included, gets "0".
     */
    private static Object resolveMarketCode(Object[] objArr) {
        StockMaster stockMasterRecord = (StockMaster) objArr[0];
        int i = 2 % 2;
        int i1 = branchShadow + 37;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            Market market = Market.KOSPI;
            stockMasterRecord.market();
            throw null;
        }
        String code;
        if (Market.KOSPI == stockMasterRecord.market()) {
            // The seed is 16249 plus the process id shifted right by 22. It is the seed decodeStr
            // places in its DecodeState.
            int seed = (android.os.Process.myPid() >> 22) + 16249;
            char[] encoded = {'\u8aea'};
            Object[] out = new Object[1];
            decodeStr(seed, encoded, out);
            // Interning makes repeated KOSPI lookups return one shared String instance, so
            // identity and equals compares agree for it.
            code = ((String) out[0]).intern();
            int i3 = branchCounter + 13;
            branchShadow = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 3 % 5;
            }
        } else {
            // market() is called again here rather than reused from the KOSPI compare, so this
            // result depends on it returning the same value on each call.
            code = Market.KOSDAQ == stockMasterRecord.market() ? "2" : "0";
        }
        return code;
    }

    // Maps the market warning to 0 (none), 1 (caution), 2 (alert) or 3 (risk)
    private static int tradingWarningLevel(StockMaster stockMasterRecord) {
        int i = 2 % 2;
        int i1 = branchCounter + 51;
        branchShadow = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            MarketWarning warning = stockMasterRecord.marketWarning();
            int i3 = 64 / 0;
            if (warning == null) {
                i2 = branchShadow + 39;
                branchCounter = i2 % 128;
                int i4 = i2 % 2;
                return 0;
            }
        } else if (stockMasterRecord.marketWarning() == null) {
            i2 = branchShadow + 39;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return 0;
        }
        // level starts at 1 so the CAUTION case can simply break. For example, ALERT sets 2 and
        // returns 2.
        int level = 1;
        switch (stockMasterRecord.marketWarning()) {
            case CAUTION:
                break;
            case ALERT:
                level = 2;
                break;
            case RISK:
                level = 3;
                break;
            // Any other MarketWarning constant returns 0 directly, skipping the counter step after
            // the switch.
            default:
                return 0;
        }
        int i4 = branchShadow + 33;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 49 / 0;
        }
        return level;
    }

    /**
     * Stores one JSON value into the field chosen by id, the number FieldNameReader returned for
     * the current name. On a JSON null, String fields are set to null, while primitive fields keep
     * their earlier value. Unknown ids are skipped.
     */
    private void readField(com.google.gson.Gson gson, JsonReader jsonReader, int i) {
        try {
            int i1 = 2 % 2;
            int i2 = branchCounter + 97;
            branchShadow = i2 % 128;
            if (i2 % 2 == 0) {
                jsonReader.peek();
                JsonToken token = JsonToken.NULL;
                ((Object) null).hashCode();
                throw null;
            }
            // One peek decides the null case for every branch. The token is not consumed here, so
            // each branch must either read a value or call nextNull.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (i) {
                case 7:
                    if (z) {
                        // Boolean, Integer, Long and Float values go through Gson's adapter, then
                        // are unboxed. A token the adapter cannot convert throws, and the catch
                        // passes that exception on unchanged.
                        this.isPreDelistingTrading = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    // nextNull consumes the null so the reader moves on to the next name. The
                    // boolean field keeps what it held before.
                    jsonReader.nextNull();
                    return;
                case 12:
                    if (z) {
                        int i3 = branchCounter + 91;
                        branchShadow = i3 % 128;
                        int i4 = i3 % 2;
                        this.isAbnormalRising = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 15:
                    if (z) {
                        int i3 = branchShadow + 11;
                        branchCounter = i3 % 128;
                        int i4 = i3 % 2;
                        this.par = ((Float) gson.getAdapter(Float.class).read(jsonReader)).floatValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 64:
                    if (z) {
                        this.etn = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 81:
                    if (z) {
                        this.curIsoCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    // String fields are cleared to null before consuming the JSON null, so a later
                    // write emits null for them.
                    this.curIsoCode = null;
                    jsonReader.nextNull();
                    return;
                case 102:
                    if (z) {
                        this.countryCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.countryCode = null;
                    jsonReader.nextNull();
                    return;
                case 104:
                    if (z) {
                        this.scnt = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 148:
                    if (z) {
                        this.xvid = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 155:
                    if (z) {
                        this.stockCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.stockCode = null;
                    jsonReader.nextNull();
                    return;
                case 188:
                    if (z) {
                        this.kospi200 = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 194:
                    if (z) {
                        this.eps = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        return;
                    }
                    // Like the other int fields, eps keeps its earlier value when the input is
                    // null.
                    jsonReader.nextNull();
                    int i3 = branchCounter + 99;
                    branchShadow = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                case 215:
                    if (z) {
                        this.edailyStat = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.edailyStat = null;
                    jsonReader.nextNull();
                    return;
                case 234:
                    if (z) {
                        this.currencyCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.currencyCode = null;
                    jsonReader.nextNull();
                    return;
                case 238:
                    if (z) {
                        // totQty is read as a Long, so values beyond the int range are kept whole.
                        this.totQty = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 246:
                    if (z) {
                        this.edailyMarketCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.edailyMarketCode = null;
                    jsonReader.nextNull();
                    return;
                case 310:
                    if (z) {
                        int i5 = branchShadow + 31;
                        branchCounter = i5 % 128;
                        if (i5 % 2 != 0) {
                            this.etf = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                            throw null;
                        }
                        this.etf = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 323:
                    if (z) {
                        this.topPrice = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 332:
                    if (z) {
                        this.listDate = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.listDate = null;
                    jsonReader.nextNull();
                    return;
                case 342:
                    if (z) {
                        int i5 = branchCounter + 77;
                        branchShadow = i5 % 128;
                        if (i5 % 2 == 0) {
                            this.upperLimitPrice = ((Float) gson.getAdapter(Float.class).read(jsonReader)).floatValue();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        this.upperLimitPrice = ((Float) gson.getAdapter(Float.class).read(jsonReader)).floatValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 348:
                    if (z) {
                        this.lacp = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.lacp = null;
                    jsonReader.nextNull();
                    return;
                case 394:
                    if (z) {
                        this.edailyIndex = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 402:
                    if (z) {
                        this.lowerLimitPrice = ((Float) gson.getAdapter(Float.class).read(jsonReader)).floatValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 411:
                    if (z) {
                        this.exid = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.exid = null;
                    jsonReader.nextNull();
                    return;
                case 428:
                    if (z) {
                        this.isLowLiquidity = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 432:
                    if (z) {
                        this.marketType = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.marketType = null;
                    jsonReader.nextNull();
                    return;
                case 441: {
                    if (!z) {
                        jsonReader.nextNull();
                        return;
                    }
                    int i5 = branchShadow + 101;
                    branchCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        this.bps = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        int i6 = 64 / 0;
                        return;
                    }
                    this.bps = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    return;
                }
                case 446:
                    if (z) {
                        this.bottomPrice = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 460:
                    if (z) {
                        this.isInvestmentCaution = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 473:
                    if (z) {
                        int i5 = branchCounter + 109;
                        branchShadow = i5 % 128;
                        if (i5 % 2 == 0) {
                            this.alarmType = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                            int i6 = 2 / 0;
                            return;
                        }
                        this.alarmType = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 500:
                    if (z) {
                        this.per = ((Float) gson.getAdapter(Float.class).read(jsonReader)).floatValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 505:
                    if (z) {
                        this.shortenCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.shortenCode = null;
                    jsonReader.nextNull();
                    return;
                case 564: {
                    if (!z) {
                        jsonReader.nextNull();
                        return;
                    }
                    int i5 = branchShadow + 65;
                    branchCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        this.stopType = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    this.stopType = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                    return;
                }
                case 663:
                    if (z) {
                        int i5 = branchCounter + 47;
                        branchShadow = i5 % 128;
                        if (i5 % 2 == 0) {
                            this.isMarketCaution = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                            int i6 = 9 / 0;
                            return;
                        }
                        this.isMarketCaution = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 740:
                    if (z) {
                        this.bizDate = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.bizDate = null;
                    jsonReader.nextNull();
                    return;
                case 753:
                    if (z) {
                        this.engName = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.engName = null;
                    jsonReader.nextNull();
                    return;
                case 774:
                    if (z) {
                        this.pbr = ((Float) gson.getAdapter(Float.class).read(jsonReader)).floatValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 847:
                    if (z) {
                        this.isin = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.isin = null;
                    jsonReader.nextNull();
                    return;
                case 872:
                    if (z) {
                        this.shortTermOverHeating = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.shortTermOverHeating = null;
                    jsonReader.nextNull();
                    return;
                case 873:
                    if (z) {
                        this.korname = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.korname = null;
                    jsonReader.nextNull();
                    return;
                case 876:
                    if (z) {
                        this.manageType = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 896:
                    if (z) {
                        this.isShortSellingOverHeating = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                case 923:
                    if (z) {
                        this.basePrice = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.basePrice = null;
                    jsonReader.nextNull();
                    return;
                case 948:
                    if (z) {
                        this.dcnt = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        return;
                    }
                    jsonReader.nextNull();
                    return;
                default:
                    // Unknown ids skip their whole value, nested objects and arrays included, so
                    // the reader stays aligned with the next name.
                    jsonReader.skipValue();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The two constants sum to 1, which sends dispatchWrite to its field-writing branch. The
     * identity hash passed third has no effect on that choice.
     */
    private void writeSelf(com.google.gson.Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) {
        dispatchWrite(new Object[]{this, gson, jsonWriter, fieldNameWriter}, -1231763177, 1231763178, System.identityHashCode(this));
    }

    /**
     * The reader must sit at the start of a JSON object. Each name is turned into an id by
     * readFieldId, and then readField reads its value. readField peeks for a value right away, so
     * readFieldId is expected to have consumed the name.
     */
    public final void readFields(com.google.gson.Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) {
        try {
            int i = 2 % 2;
            int i1 = branchCounter + 87;
            branchShadow = i1 % 128;
            int i2 = i1 % 2;
            // beginObject throws if the next token is not an object start, and the catch passes
            // that exception on unchanged.
            jsonReader.beginObject();
            if (i2 == 0) {
                throw null;
            }
            while (jsonReader.hasNext()) {
                int i3 = branchShadow + 87;
                branchCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    readField(gson, jsonReader, fieldNameReader.readFieldId(jsonReader));
                    ((Object) null).hashCode();
                    throw null;
                }
                readField(gson, jsonReader, fieldNameReader.readFieldId(jsonReader));
            }
            // endObject runs only after hasNext reports no more names, which leaves the reader
            // just past the closing brace for the caller.
            jsonReader.endObject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes this record as one JSON object, with the brace pair here and the fields in between
     * written by writeSelf. IOExceptions from the writer pass through, including those raised
     * inside dispatchWrite and passed on by rethrow.
     */
    public final void write(com.google.gson.Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        int i = 2 % 2;
        int i1 = branchCounter + 79;
        branchShadow = i1 % 128;
        int i2 = i1 % 2;
        jsonWriter.beginObject();
        // The fields must be written between beginObject and endObject. Writing names outside an
        // open object would make JsonWriter throw.
        writeSelf(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
        int i3 = branchCounter + 115;
        branchShadow = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 2 / 0;
        }
    }

    /**
     * The arguments sum to 0, so dispatchWrite returns resolveMarketCode's String. The time value
     * passed third plays no part in the routing.
     */
    private static String marketCodeOf(StockMaster stockMasterRecord) {
        return (String) dispatchWrite(new Object[]{stockMasterRecord}, 950642609, -950642609, (int) System.currentTimeMillis());
    }

    // Builds a short method name from encodedData for the reflective lookups in decodeStr
    private static void decodeName(byte b, short s, int i, Object[] objArr) {
        int count = i * 3;
        int value = s * 4 + 105;
        int position = b + 4;
        byte[] source = encodedData;
        // The output array holds one byte more than the number of additions made. For i = -1, it
        // has 4 bytes and the loop stops at index 3.
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // The bytes become chars with a zero high byte through the String(byte[], int)
                // constructor, so each byte maps to one char.
                objArr[0] = new String(out, 0);
                return;
            }
            index++;
            // position is bumped before each use, so with b = -1 the first source byte read is the
            // one at index 4.
            value = source[position] + value;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown as it is,
     * checked exceptions included, without a throws clause. It never returns normally. The
     * RuntimeException return type lets callers write "throw rethrow(t)" so the compiler sees that
     * path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
