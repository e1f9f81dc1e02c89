/*
 * Models a lead-investor record read from JSON by Gson, keeping the lead investor type as raw text
 * and turning it into a LeadInvestorType only when asked. hasData treats a positive demand score
 * as the sign that a record carries results.
 */
package com.torlavia.stockplus.core.model.leadinvestor;

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType;

import com.google.gson.annotations.SerializedName;

public class QuantLeadInvestor {
    public static final int DEMAND_SCORE_MAX_COUNT = 5;

    @SerializedName("id")
    private Long id;

    @SerializedName("code")
    private String code;

    @SerializedName("shortCode")
    private String shortCode;

    @SerializedName("koreanName")
    private String koreanName;

    @SerializedName("tradeVolumeTrend")
    private String tradeVolumeTrend;

    /**
     * Kept as the raw string so that an unexpected value from the server never fails
     * deserialization; conversion happens in getLeadInvestorType.
     */
    @SerializedName("leadInvestorType")
    private String leadInvestorType;

    @SerializedName("shortSellingTrend")
    private String shortSellingTrend;

    @SerializedName("demandScore")
    private int demandScore;

    @SerializedName("demandScoreChange")
    private int demandScoreChange;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getKoreanName() {
        return koreanName;
    }

    /**
     * Enum.valueOf matches only an exact, case-sensitive constant name, so for example "all" in
     * lowercase would also fall back.
     */
    public LeadInvestorType getLeadInvestorType() {
        // Missing or unknown values fall back to ALL
        try {
            return LeadInvestorType.valueOf(leadInvestorType);
        } catch (Exception e) {
            return LeadInvestorType.ALL;
        }
    }

    public String getLeadInvestorTypeString() {
        return leadInvestorType;
    }

    public int getDemandScore() {
        return demandScore;
    }

    /**
     * A missing demandScore leaves the primitive at 0, and 0 or any negative value reports no
     * data.
     */
    public boolean hasData() {
        return demandScore > 0;
    }
}
