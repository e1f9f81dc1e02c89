/*
 * Holds one quant search hit parsed by Gson: identifiers and a name, demand and fundamental scores
 * with their changes, and several category values kept as raw strings. The category getters
 * convert those strings to enum constants on each call. They return the enum's UNKNOWN constant
 * when the string is null or is not an exact constant name, so callers never get null or an
 * exception from them.
 */
package com.torlavia.stockplus.model.data.lead_investor;

import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType;
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType;
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType;
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType;
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class QuantSearchResult {
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("shortCode")
    @Expose
    private String shortCode;

    @SerializedName("tickerSymbol")
    @Expose
    private String tickerSymbol;

    @SerializedName("koreanName")
    @Expose
    private String koreanName;

    /**
     * Stored as the raw JSON string, and getLeadInvestorType converts it on demand.
     */
    @SerializedName("leadInvestorType")
    @Expose
    private String leadInvestorType;

    /**
     * Primitive score fields read as 0 when their keys are absent, so a missing score cannot be
     * told apart from a real zero.
     */
    @SerializedName("demandScore")
    @Expose
    private int demandScore;

    @SerializedName("demandScoreChange")
    @Expose
    private int demandScoreChange;

    @SerializedName("tradeVolumeTrend")
    @Expose
    private String tradeVolumeTrend;

    @SerializedName("shortSellingTrend")
    @Expose
    private String shortSellingTrend;

    @SerializedName("titleTag")
    @Expose
    private String titleTag;

    @SerializedName("fundamentalScore")
    @Expose
    private int fundamentalScore;

    @SerializedName("fundamentalScoreType")
    @Expose
    private String fundamentalScoreType;

    /**
     * Kept as a string like the type fields, and getFundamentalScoreRange turns it into a
     * FundamentalScoreRange constant.
     */
    @SerializedName("fundamentalScoreRange")
    @Expose
    private String fundamentalScoreRange;

    @SerializedName("fundamentalScoreChange")
    @Expose
    private int fundamentalScoreChange;

    @SerializedName("fundamentalScoreChangeRate")
    @Expose
    private double fundamentalScoreChangeRate;

    @SerializedName("fundamentalScoreChangeInterval")
    @Expose
    private int fundamentalScoreChangeInterval;

    @SerializedName("financialStatusScoreType")
    @Expose
    private String financialStatusScoreType;

    @SerializedName("valueScoreType")
    @Expose
    private String valueScoreType;
    /**
     * The annotation above the blank line still applies to this field, so it reads the
     * sectorScoreType key.
     */
    @SerializedName("sectorScoreType")

    @Expose
    private String sectorScoreType;

    public String getCode() {
        return code;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getTickerSymbol() {
        return tickerSymbol;
    }

    public String getKoreanName() {
        return koreanName;
    }

    public LeadInvestorType getLeadInvestorType() {
        // valueOf matches the exact constant name, case included: a null string throws
        // NullPointerException and an unmatched one throws IllegalArgumentException, and catching
        // Exception maps both to UNKNOWN.
        try {
            return LeadInvestorType.valueOf(leadInvestorType);
        } catch (Exception e) {
            return LeadInvestorType.UNKNOWN;
        }
    }

    public int getDemandScore() {
        return demandScore;
    }

    public int getDemandScoreChange() {
        return demandScoreChange;
    }

    /**
     * Same conversion as getLeadInvestorType: a trend string spelled in lower case falls back to
     * UNKNOWN, as does a missing key.
     */
    public TradeVolumeTrendType getTradeVolumeTrend() {
        try {
            return TradeVolumeTrendType.valueOf(tradeVolumeTrend);
        } catch (Exception e) {
            return TradeVolumeTrendType.UNKNOWN;
        }
    }

    public ShortSellingTrendType getShortSellingTrend() {
        try {
            return ShortSellingTrendType.valueOf(shortSellingTrend);
        } catch (Exception e) {
            return ShortSellingTrendType.UNKNOWN;
        }
    }

    public String getTitleTag() {
        return titleTag;
    }

    public int getFundamentalScore() {
        return fundamentalScore;
    }

    /**
     * The score type and the score range are converted independently, so one can be UNKNOWN while
     * the other matches a constant.
     */
    public FundamentalScoreType getFundamentalScoreType() {
        try {
            return FundamentalScoreType.valueOf(fundamentalScoreType);
        } catch (Exception e) {
            return FundamentalScoreType.UNKNOWN;
        }
    }

    public FundamentalScoreRange getFundamentalScoreRange() {
        try {
            return FundamentalScoreRange.valueOf(fundamentalScoreRange);
        } catch (Exception e) {
            return FundamentalScoreRange.UNKNOWN;
        }
    }

    public int getFundamentalScoreChange() {
        return fundamentalScoreChange;
    }

    public double getFundamentalScoreChangeRate() {
        return fundamentalScoreChangeRate;
    }

    public int getFundamentalScoreChangeInterval() {
        return fundamentalScoreChangeInterval;
    }

    /**
     * The three score-type getters from here on repeat the same pattern, each against its own
     * imported enum.
     */
    public FinancialStatusScoreType getFinancialStatusScoreType() {
        try {
            return FinancialStatusScoreType.valueOf(financialStatusScoreType);
        } catch (Exception e) {
            return FinancialStatusScoreType.UNKNOWN;
        }
    }

    public ValueScoreType getValueScoreType() {
        try {
            return ValueScoreType.valueOf(valueScoreType);
        } catch (Exception e) {
            return ValueScoreType.UNKNOWN;
        }
    }

    public SectorScoreType getSectorScoreType() {
        try {
            return SectorScoreType.valueOf(sectorScoreType);
        } catch (Exception e) {
            return SectorScoreType.UNKNOWN;
        }
    }
}
