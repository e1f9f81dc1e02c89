/*
 * Extends the lead-investor record with a full analysis for one asset: the date range and
 * interval, per-investor scores, lead-investor buy and sell prices and net amounts over several
 * spans, trade-volume and short-selling ratios and flags, and a list of comment entries. Gson
 * fills the inherited fields and these from the same JSON object, so getLeadInvestorType and
 * hasData from the parent still apply here. Nothing is computed or validated; each field is
 * exposed through a plain getter with no setter. Dates and timestamps stay as strings, and callers
 * must parse them themselves.
 */
package com.torlavia.stockplus.core.model.leadinvestor;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class QuantLeadInvestorSummary extends QuantLeadInvestor {
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("tickerSymbol")
    private String tickerSymbol;

    /**
     * Held as a long, while tradePrice is an int, so the two amounts have different numeric
     * ranges.
     */
    @Expose
    @SerializedName("marketCapital")
    private long marketCapital;

    @Expose
    @SerializedName("interval")
    private int interval;

    @Expose
    @SerializedName("from")
    private String from;

    @Expose
    @SerializedName("to")
    private String to;

    @Expose
    @SerializedName("currentDate")
    private String currentDate;

    @Expose
    @SerializedName("tradePrice")
    private int tradePrice;

    @Expose
    @SerializedName("demandScoreSummary")
    private String demandScoreSummary;

    @Expose
    @SerializedName("leadInvestorName")
    private String leadInvestorName;

    /**
     * The three scores are independent ints with no bound enforced here; each one that is absent
     * from the JSON reads as 0.
     */
    @Expose
    @SerializedName("scoreForeign")
    private int scoreForeign;

    @Expose
    @SerializedName("scoreInstitution")
    private int scoreInstitution;

    @Expose
    @SerializedName("scoreIndividual")
    private int scoreIndividual;

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("modifiedAt")
    private String modifiedAt;

    /**
     * Amounts are whole longs; any fractional part in the JSON would not fit this type.
     */
    @Expose
    @SerializedName("leadInvestorAverageBuyPrice")
    private long leadInvestorAverageBuyPrice;

    @Expose
    @SerializedName("leadInvestorAverageSellPrice")
    private long leadInvestorAverageSellPrice;

    @Expose
    @SerializedName("leadInvestor3daysNetPrice")
    private long leadInvestor3daysNetPrice;

    @Expose
    @SerializedName("leadInvestor5daysNetPrice")
    private long leadInvestor5daysNetPrice;

    @Expose
    @SerializedName("leadInvestor20daysNetPrice")
    private long leadInvestor20daysNetPrice;

    /**
     * Ratios are doubles passed through as received, with no scaling to percent and no range
     * check.
     */
    @Expose
    @SerializedName("leadInvestorNetPriceIntervalRatio")
    private double leadInvestorNetPriceIntervalRatio;

    @Expose
    @SerializedName("leadInvestorNetPriceMarketCapRatio")
    private double leadInvestorNetPriceMarketCapRatio;

    /**
     * Every boolean flag defaults to false when its key is missing, so a false value cannot tell
     * absent apart from explicitly false.
     */
    @Expose
    @SerializedName("isRisingTrend")
    private boolean isRisingTrend;

    @Expose
    @SerializedName("isReverseTrend")
    private boolean isReverseTrend;

    @Expose
    @SerializedName("isSameWayAll")
    private boolean isSameWayAll;

    @Expose
    @SerializedName("latestLeadInvestorNetPrice")
    private long latestLeadInvestorNetPrice;

    @Expose
    @SerializedName("tradeVolumeIntervalRatio")
    private double tradeVolumeIntervalRatio;

    @Expose
    @SerializedName("tradeVolumeListShareCountRatio")
    private double tradeVolumeListShareCountRatio;

    @Expose
    @SerializedName("tradePriceAverage")
    private double tradePriceAverage;

    @Expose
    @SerializedName("isRisingTradeVolume")
    private boolean isRisingTradeVolume;

    @Expose
    @SerializedName("shortSellingIntervalRatio")
    private double shortSellingIntervalRatio;

    @Expose
    @SerializedName("shortSellingScore")
    private int shortSellingScore;

    @Expose
    @SerializedName("shortSellingScoreSummary")
    private String shortSellingScoreSummary;

    @Expose
    @SerializedName("shortSellingByTradeVolumeRatio")
    private double shortSellingByTradeVolumeRatio;

    @Expose
    @SerializedName("isRisingShortSelling")
    private boolean isRisingShortSelling;

    /**
     * Kept as a String despite being a count, so a caller that needs a number must parse it and
     * handle non-numeric text.
     */
    @Expose
    @SerializedName("shortSellingExistCount")
    private String shortSellingExistCount;

    @Expose
    @SerializedName("isReadyForUpShooting")
    private boolean isReadyForUpShooting;

    @Expose
    @SerializedName("isReadyForDownShooting")
    private boolean isReadyForDownShooting;

    /**
     * Null when the JSON has no comments key, rather than an empty list.
     */
    @Expose
    @SerializedName("comments")
    private List<Comment> comments;

    public String getDate() {
        return date;
    }

    public String getTickerSymbol() {
        return tickerSymbol;
    }

    public long getMarketCapital() {
        return marketCapital;
    }

    public int getInterval() {
        return interval;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public int getTradePrice() {
        return tradePrice;
    }

    public String getDemandScoreSummary() {
        return demandScoreSummary;
    }

    public String getLeadInvestorName() {
        return leadInvestorName;
    }

    public int getScoreForeign() {
        return scoreForeign;
    }

    public int getScoreInstitution() {
        return scoreInstitution;
    }

    public int getScoreIndividual() {
        return scoreIndividual;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public long getLeadInvestorAverageBuyPrice() {
        return leadInvestorAverageBuyPrice;
    }

    public long getLeadInvestorAverageSellPrice() {
        return leadInvestorAverageSellPrice;
    }

    public long getLeadInvestor3daysNetPrice() {
        return leadInvestor3daysNetPrice;
    }

    public long getLeadInvestor5daysNetPrice() {
        return leadInvestor5daysNetPrice;
    }

    public long getLeadInvestor20daysNetPrice() {
        return leadInvestor20daysNetPrice;
    }

    public double getLeadInvestorNetPriceIntervalRatio() {
        return leadInvestorNetPriceIntervalRatio;
    }

    public double getLeadInvestorNetPriceMarketCapRatio() {
        return leadInvestorNetPriceMarketCapRatio;
    }

    public boolean isRisingTrend() {
        return isRisingTrend;
    }

    public boolean isReverseTrend() {
        return isReverseTrend;
    }

    public boolean isSameWayAll() {
        return isSameWayAll;
    }

    public long getLatestLeadInvestorNetPrice() {
        return latestLeadInvestorNetPrice;
    }

    public double getTradeVolumeIntervalRatio() {
        return tradeVolumeIntervalRatio;
    }

    public double getTradeVolumeListShareCountRatio() {
        return tradeVolumeListShareCountRatio;
    }

    public double getTradePriceAverage() {
        return tradePriceAverage;
    }

    public boolean isRisingTradeVolume() {
        return isRisingTradeVolume;
    }

    public double getShortSellingIntervalRatio() {
        return shortSellingIntervalRatio;
    }

    public int getShortSellingScore() {
        return shortSellingScore;
    }

    public String getShortSellingScoreSummary() {
        return shortSellingScoreSummary;
    }

    public double getShortSellingByTradeVolumeRatio() {
        return shortSellingByTradeVolumeRatio;
    }

    public boolean isRisingShortSelling() {
        return isRisingShortSelling;
    }

    public String getShortSellingExistCount() {
        return shortSellingExistCount;
    }

    public boolean isReadyForUpShooting() {
        return isReadyForUpShooting;
    }

    public boolean isReadyForDownShooting() {
        return isReadyForDownShooting;
    }

    /**
     * Returns the list held by this object, not a copy, so changes made by a caller show up in
     * later calls.
     */
    public List<Comment> getCommentList() {
        return comments;
    }

    /**
     * Static, so Gson can build each entry without an enclosing QuantLeadInvestorSummary instance.
     */
    public static class Comment {
        @Expose
        @SerializedName("summary")
        private String summary;

        @Expose
        @SerializedName("comment")
        private String comment;

        /**
         * The color arrives as a string and is not parsed or checked here.
         */
        @Expose
        @SerializedName("color")
        private String color;

        public String getSummary() {
            return summary;
        }

        public String getComment() {
            return comment;
        }

        public String getColor() {
            return color;
        }
    }
}
