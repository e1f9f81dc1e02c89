package o;

import com.torlavia.android.stock.model.Board;
import com.torlavia.android.stock.model.IndexHours;
import com.torlavia.android.stock.model.ReferredType;
import com.torlavia.android.stock.model.TradingHours;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.master.Kospi200Sector;
import com.torlavia.stockplus.core.model.master.Market;
import com.torlavia.stockplus.core.model.master.SecurityGroup;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.realtime.AskBid;
import com.torlavia.stockplus.core.model.realtime.GBoard;
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus;
import com.torlavia.stockplus.core.model.realtime.Session;
import common.ChangeDeserializer;

/**
 * Holds one quote's fields with no methods of its own. Primitive fields start at 0, 0.0 or false,
 * so an unset value reads the same as a real zero.
 */
public final class RealtimeQuote {
    /**
     * Each field is tagged with a string equal to its own name; keep the two in step if either is
     * renamed.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "globalAccTradeVolume")
    public long globalAccTradeVolume;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradingHours")
    private TradingHours tradingHours;
    @mergeTransportInfo(ProtoBufTypeBuilder = "code")
    public String code;
    @mergeTransportInfo(ProtoBufTypeBuilder = "upperLimitPrice")
    public double upperLimitPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "createdAt")
    private String createdAt;
    @mergeTransportInfo(ProtoBufTypeBuilder = "listingDate")
    private String listingDate;
    /**
     * This is the only field with a ChangeAdapter attached. expectedChange has the same type but
     * no adapter, so the two are not handled alike.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "change")
    @FieldAdapter(adapter = ChangeDeserializer.class)
    public Change change;
    @mergeTransportInfo(ProtoBufTypeBuilder = "dps")
    private double dps;
    @mergeTransportInfo(ProtoBufTypeBuilder = "foreignRatio")
    private double foreignRatio;
    @mergeTransportInfo(ProtoBufTypeBuilder = "board")
    private Board board;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradeStrength")
    private double tradeStrength;
    @mergeTransportInfo(ProtoBufTypeBuilder = "expectedTradeVolume")
    private long expectedTradeVolume;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isPreDelistingTrading")
    private boolean isPreDelistingTrading;
    @mergeTransportInfo(ProtoBufTypeBuilder = "sectorCode")
    private String sectorCode;
    @mergeTransportInfo(ProtoBufTypeBuilder = "market")
    private Market market;
    @mergeTransportInfo(ProtoBufTypeBuilder = "eps")
    private double eps;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isTradingSuspended")
    private boolean isTradingSuspended;
    @mergeTransportInfo(ProtoBufTypeBuilder = "changePrice")
    public double changePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "shortTermOverHeating")
    private com.torlavia.android.stock.model.ShortTermOverHeating shortTermOverHeating;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isExpected")
    private boolean isExpected;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isVi")
    private boolean isVi;
    @mergeTransportInfo(ProtoBufTypeBuilder = "expectedChangeRate")
    private double expectedChangeRate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "trackingErrorRate")
    public double trackingErrorRate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isin")
    private String isin;
    /**
     * Stored as a string alongside low52wPrice; nothing here ties the two together or checks that
     * both are set.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "low52wDate")
    public String low52wDate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "session")
    private Session session;
    @mergeTransportInfo(ProtoBufTypeBuilder = "date")
    private String date;
    @mergeTransportInfo(ProtoBufTypeBuilder = "referredType")
    private ReferredType referredType;
    @mergeTransportInfo(ProtoBufTypeBuilder = "low52wPrice")
    public double low52wPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "marketCapRank")
    private int marketCapRank;
    @mergeTransportInfo(ProtoBufTypeBuilder = "lowPrice")
    private double lowPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isIndex")
    private boolean isIndex;
    @mergeTransportInfo(ProtoBufTypeBuilder = "listedShareCount")
    private long listedShareCount;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isClosing")
    private boolean isClosing;
    @mergeTransportInfo(ProtoBufTypeBuilder = "globalAccTradePrice")
    private long globalAccTradePrice;
    /**
     * This has no ChangeAdapter annotation, unlike change.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "expectedChange")
    private Change expectedChange;
    @mergeTransportInfo(ProtoBufTypeBuilder = "kospi200Sector")
    private Kospi200Sector kospi200Sector;
    @mergeTransportInfo(ProtoBufTypeBuilder = "indexHours")
    private IndexHours indexHours;
    @mergeTransportInfo(ProtoBufTypeBuilder = "displayTime")
    private String displayTime;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tickerSymbol")
    private String tickerSymbol;
    @mergeTransportInfo(ProtoBufTypeBuilder = "securityGroup")
    private SecurityGroup securityGroup;
    @mergeTransportInfo(ProtoBufTypeBuilder = "trackingDifference")
    public double trackingDifference;
    @mergeTransportInfo(ProtoBufTypeBuilder = "modifiedAt")
    private String modifiedAt;
    @mergeTransportInfo(ProtoBufTypeBuilder = "accBidVolume")
    private long accBidVolume;
    @mergeTransportInfo(ProtoBufTypeBuilder = "standardPrice")
    private double standardPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "parValue")
    private double parValue;
    @mergeTransportInfo(ProtoBufTypeBuilder = "gBoard")
    private GBoard gBoard;
    @mergeTransportInfo(ProtoBufTypeBuilder = "high52wPrice")
    public double high52wPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "lowerLimitPrice")
    public double lowerLimitPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "expectedTradePrice")
    private double expectedTradePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "prevClosingPrice")
    private double prevClosingPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isAdministrativeIssue")
    private boolean isAdministrativeIssue;
    @mergeTransportInfo(ProtoBufTypeBuilder = "accTradeVolume")
    private long accTradeVolume;
    /**
     * Accumulated totals use long while per-share prices use double. Mixing them in arithmetic
     * widens the long to double.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "accTradePrice")
    private long accTradePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    public ExchangeCountry exchangeCountry;
    @mergeTransportInfo(ProtoBufTypeBuilder = "openingPrice")
    private double openingPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "per")
    private double per;
    /**
     * Stored as a plain long. Its unit and epoch are not fixed by this class.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
    private long timestamp;
    @mergeTransportInfo(ProtoBufTypeBuilder = "nav")
    private double nav;
    @mergeTransportInfo(ProtoBufTypeBuilder = "marketWarning")
    private String marketWarning;
    @mergeTransportInfo(ProtoBufTypeBuilder = "name")
    private String name;
    @mergeTransportInfo(ProtoBufTypeBuilder = "securityType")
    private String securityType;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradeVolume")
    private long tradeVolume;
    @mergeTransportInfo(ProtoBufTypeBuilder = "high52wDate")
    public String high52wDate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "disparateRate")
    private double disparateRate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "askBid")
    private AskBid askBid;
    @mergeTransportInfo(ProtoBufTypeBuilder = "regularHoursStatus")
    public RegularHoursStatus regularHoursStatus;
    @mergeTransportInfo(ProtoBufTypeBuilder = "accAskVolume")
    private long accAskVolume;
    @mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    public String shortCode;
    @mergeTransportInfo(ProtoBufTypeBuilder = "changeRate")
    public double changeRate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "delistingDate")
    private String delistingDate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "expectedChangePrice")
    private double expectedChangePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "sectorName")
    private String sectorName;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isDelisted")
    private boolean isDelisted;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradeTime")
    private String tradeTime;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradePrice")
    public double tradePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "highPrice")
    private double highPrice;

}
