package o;

/**
 * One day's net buying by investor type for a single stock, mapped field by field from JSON. Each
 * group has a share count (long) and an amount (double); a negative value means net selling.
 */
public final class InvestorTradeData {
    /**
     * 날짜
     */
    @JsonField(name = "date")
    @JsonIncluded
    public String date;

    /**
     * 종목코드
     */
    @JsonField(name = "shortCode")
    @JsonIncluded
    private String shortCode;

    /**
     * 종목 코드
     */
    @JsonField(name = "code")
    @JsonIncluded
    private String code;

    /**
     * 개인 순매수 주식 거래량
     */
    @JsonField(name = "individualStraightPurchaseVolume")
    @JsonIncluded
    public long individualStraightPurchaseVolume;

    /**
     * 개인 순매수 주식 거래대금
     */
    @JsonField(name = "individualStraightPurchasePrice")
    @JsonIncluded
    public double individualStraightPurchasePrice;

    /**
     * 외국인 순매수 주식 거래량
     */
    @JsonField(name = "foreignStraightPurchaseVolume")
    @JsonIncluded
    public long foreignStraightPurchaseVolume;

    /**
     * 외국인 순매수 주식 거래대금
     */
    @JsonField(name = "foreignStraightPurchasePrice")
    @JsonIncluded
    public double foreignStraightPurchasePrice;

    /**
     * 외국인 (ETC) 순매수 주식 거래량
     */
    @JsonField(name = "etcForeignStraightPurchaseVolume")
    @JsonIncluded
    public long etcForeignStraightPurchaseVolume;

    /**
     * 외국인 (ETC) 순매수 주식 거래대금
     */
    @JsonField(name = "etcForeignStraightPurchasePrice")
    @JsonIncluded
    public double etcForeignStraightPurchasePrice;

    /**
     * 기관합계 순매수 주식 거래량
     */
    @JsonField(name = "institutionStraightPurchaseVolume")
    @JsonIncluded
    private long institutionStraightPurchaseVolume;

    /**
     * 기관합계 순매수 주식 거래대금
     */
    @JsonField(name = "institutionStraightPurchasePrice")
    @JsonIncluded
    private double institutionStraightPurchasePrice;

    /**
     * 금융투자 순매수 주식 거래량
     */
    @JsonField(name = "financialInvestorStraightPurchaseVolume")
    @JsonIncluded
    public long financialInvestorStraightPurchaseVolume;

    /**
     * 금융투자 순매수 주식 거래대금
     */
    @JsonField(name = "financialInvestorStraightPurchasePrice")
    @JsonIncluded
    public double financialInvestorStraightPurchasePrice;

    /**
     * 보험 순매수 주식 거래량
     */
    @JsonField(name = "insuranceCompaniesStraightPurchaseVolume")
    @JsonIncluded
    public long insuranceCompaniesStraightPurchaseVolume;

    /**
     * 보험 순매수 주식 거래대금
     */
    @JsonField(name = "insuranceCompaniesStraightPurchasePrice")
    @JsonIncluded
    public double insuranceCompaniesStraightPurchasePrice;

    /**
     * 투신 순매수 주식 거래량
     */
    @JsonField(name = "mutualFundStraightPurchaseVolume")
    @JsonIncluded
    public long mutualFundStraightPurchaseVolume;

    /**
     * 투신 순매수 주식 거래대금
     */
    @JsonField(name = "mutualFundStraightPurchasePrice")
    @JsonIncluded
    public double mutualFundStraightPurchasePrice;

    /**
     * 사모 순매수 주식 거래량
     */
    @JsonField(name = "privateEquityFundStraightPurchaseVolume")
    @JsonIncluded
    public long privateEquityFundStraightPurchaseVolume;

    /**
     * 사모 순매수 주식 거래대금
     */
    @JsonField(name = "privateEquityFundStraightPurchasePrice")
    @JsonIncluded
    public double privateEquityFundStraightPurchasePrice;

    /**
     * 은행 순매수 주식 거래량
     */
    @JsonField(name = "bankStraightPurchaseVolume")
    @JsonIncluded
    public long bankStraightPurchaseVolume;

    /**
     * 은행 순매수 주식 거래대금
     */
    @JsonField(name = "bankStraightPurchasePrice")
    @JsonIncluded
    public double bankStraightPurchasePrice;

    /**
     * 기타금융 (ETC - FINANCIAL) 순매수 주식 거래량
     */
    @JsonField(name = "etcFinancialInstitutionStraightPurchaseVolume")
    @JsonIncluded
    public long etcFinancialInstitutionStraightPurchaseVolume;

    /**
     * 기타금융 (ETC - FINANCIAL) 순매수 주식 거래금액
     */
    @JsonField(name = "etcFinancialInstitutionStraightPurchasePrice")
    @JsonIncluded
    public double etcFinancialInstitutionStraightPurchasePrice;

    /**
     * 연기금 등 순매수 주식 거래량
     */
    @JsonField(name = "pensionFundStraightPurchaseVolume")
    @JsonIncluded
    public long pensionFundStraightPurchaseVolume;

    /**
     * 연기금 등 순매수 주식 거래금액
     */
    @JsonField(name = "pensionFundStraightPurchasePrice")
    @JsonIncluded
    public double pensionFundStraightPurchasePrice;

    /**
     * 구 기타금융 순매수 주식 거래량
     */
    @JsonField(name = "oldEtcFinancialInstitutionStraightPurchaseVolume")
    @JsonIncluded
    public long oldEtcFinancialInstitutionStraightPurchaseVolume;

    /**
     * 구 기타금융 순매수 주식 거래금액
     */
    @JsonField(name = "oldEtcFinancialInstitutionStraightPurchasePrice")
    @JsonIncluded
    private double oldEtcFinancialInstitutionStraightPurchasePrice;

    /**
     * 국가 및 기타 법인 순매수 주식 거래량
     */
    @JsonField(name = "publicInstitutionStraightPurchaseVolume")
    @JsonIncluded
    public long publicInstitutionStraightPurchaseVolume;

    /**
     * 국가 및 기타 법인 순매수 주식 거래금액
     */
    @JsonField(name = "publicInstitutionStraightPurchasePrice")
    @JsonIncluded
    private double publicInstitutionStraightPurchasePrice;

    /**
     * 기타법인 주식 거래량
     */
    @JsonField(name = "etcCorporationStraightPurchaseVolume")
    @JsonIncluded
    public long etcCorporationStraightPurchaseVolume;

    /**
     * 기타법인 순매수 주식 거래금액
     */
    @JsonField(name = "etcCorporationStraightPurchasePrice")
    @JsonIncluded
    public double etcCorporationStraightPurchasePrice;

    /**
     * Ticker Symbol
     */
    @JsonField(name = "tickerSymbol")
    @JsonIncluded
    private String tickerSymbol;

    /**
     * ISIN
     */
    @JsonField(name = "isin")
    @JsonIncluded
    private String isin;

    /**
     * 거래소 국가
     */
    @JsonField(name = "exchangeCountry")
    @JsonIncluded
    private String exchangeCountry;

    /**
     * The day-trade type is an object mapped from the dayTrade key, unlike the other fields, which
     * are plain values or strings.
     */
    @JsonField(name = "dayTrade")
    @JsonIncluded
    public common.DailyCredit.Price dayTrade;

    /**
     * 순매수 거래대금(금융투자 + 보험 + 투신 + 사모 + 은행 + 기타금융 + 연기금 등 + 구 기타금융 + 국가 및 기타 법인)의 합
     * @return (금융투자 + 보험 + 투신 + 사모 + 은행 + 기타금융 + 연기금 등 + 구 기타금융 + 국가 및 기타 법인)의 합
     */
    public final double sumPurchasePrice() {
        // Only institutional groups are summed: individual, foreign, etcForeign, institution total
        // and etcCorporation are left out. Adding institutionStraightPurchasePrice here would
        // count the institutional groups twice if that field already holds their total. Fields
        // missing from the JSON stay 0.0 and add nothing. For example, financial investment 1.5e9
        // plus pension -0.5e9 with all others zero gives 1.0e9.
        return financialInvestorStraightPurchasePrice +
                insuranceCompaniesStraightPurchasePrice +
                mutualFundStraightPurchasePrice +
                privateEquityFundStraightPurchasePrice +
                bankStraightPurchasePrice +
                etcFinancialInstitutionStraightPurchasePrice +
                pensionFundStraightPurchasePrice +
                oldEtcFinancialInstitutionStraightPurchasePrice +
                publicInstitutionStraightPurchasePrice;
    }
}
