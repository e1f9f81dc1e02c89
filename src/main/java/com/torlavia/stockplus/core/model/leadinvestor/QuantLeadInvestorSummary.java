package com.torlavia.stockplus.core.model.leadinvestor;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import o.toGraph;

/**
 * Detailed summary for one stock, adding trend, price, volume and short selling figures to the
 * base lead investor fields.
 */
public class QuantLeadInvestorSummary extends QuantLeadInvestor {
    @toGraph
    @SerializedName("date")
    private String date;

    @toGraph
    @SerializedName("tickerSymbol")
    private String tickerSymbol;

    @toGraph
    @SerializedName("marketCapital")
    private long marketCapital;

    /**
     * Length of the period from "from" to "to"; the 3, 5 and 20 day net price fields are fixed
     * windows independent of it.
     */
    @toGraph
    @SerializedName("interval")
    private int interval;

    @toGraph
    @SerializedName("from")
    private String from;

    @toGraph
    @SerializedName("to")
    private String to;

    @toGraph
    @SerializedName("currentDate")
    private String currentDate;

    /**
     * Held as an int, unlike the long price fields below, so values beyond the int range cannot be
     * stored here.
     */
    @toGraph
    @SerializedName("tradePrice")
    private int tradePrice;

    @toGraph
    @SerializedName("demandScoreSummary")
    private String demandScoreSummary;

    @toGraph
    @SerializedName("leadInvestorName")
    private String leadInvestorName;

    /**
     * Separate scores for foreign, institution and individual investors, next to the combined
     * demandScore inherited from the base class.
     */
    @toGraph
    @SerializedName("scoreForeign")
    private int scoreForeign;

    @toGraph
    @SerializedName("scoreInstitution")
    private int scoreInstitution;

    @toGraph
    @SerializedName("scoreIndividual")
    private int scoreIndividual;

    @toGraph
    @SerializedName("createdAt")
    private String createdAt;

    @toGraph
    @SerializedName("modifiedAt")
    private String modifiedAt;

    /**
     * Absent numeric fields keep their Java defaults of zero or false, which cannot be told apart
     * from a real zero or false value.
     */
    @toGraph
    @SerializedName("leadInvestorAverageBuyPrice")
    private long leadInvestorAverageBuyPrice;

    @toGraph
    @SerializedName("leadInvestorAverageSellPrice")
    private long leadInvestorAverageSellPrice;

    @toGraph
    @SerializedName("leadInvestor3daysNetPrice")
    private long leadInvestor3daysNetPrice;

    @toGraph
    @SerializedName("leadInvestor5daysNetPrice")
    private long leadInvestor5daysNetPrice;

    @toGraph
    @SerializedName("leadInvestor20daysNetPrice")
    private long leadInvestor20daysNetPrice;

    /**
     * Ratio of the lead investor's net amount over the interval; no scale is applied here, so
     * values are returned exactly as received.
     */
    @toGraph
    @SerializedName("leadInvestorNetPriceIntervalRatio")
    private double leadInvestorNetPriceIntervalRatio;

    @toGraph
    @SerializedName("leadInvestorNetPriceMarketCapRatio")
    private double leadInvestorNetPriceMarketCapRatio;

    @toGraph
    @SerializedName("isRisingTrend")
    private boolean isRisingTrend;

    @toGraph
    @SerializedName("isReverseTrend")
    private boolean isReverseTrend;

    @toGraph
    @SerializedName("isSameWayAll")
    private boolean isSameWayAll;

    @toGraph
    @SerializedName("latestLeadInvestorNetPrice")
    private long latestLeadInvestorNetPrice;

    @toGraph
    @SerializedName("tradeVolumeIntervalRatio")
    private double tradeVolumeIntervalRatio;

    @toGraph
    @SerializedName("tradeVolumeListShareCountRatio")
    private double tradeVolumeListShareCountRatio;

    @toGraph
    @SerializedName("tradePriceAverage")
    private double tradePriceAverage;

    @toGraph
    @SerializedName("isRisingTradeVolume")
    private boolean isRisingTradeVolume;

    @toGraph
    @SerializedName("shortSellingIntervalRatio")
    private double shortSellingIntervalRatio;

    @toGraph
    @SerializedName("shortSellingScore")
    private int shortSellingScore;

    @toGraph
    @SerializedName("shortSellingScoreSummary")
    private String shortSellingScoreSummary;

    @toGraph
    @SerializedName("shortSellingByTradeVolumeRatio")
    private double shortSellingByTradeVolumeRatio;

    @toGraph
    @SerializedName("isRisingShortSelling")
    private boolean isRisingShortSelling;

    /**
     * Received as a string rather than a number, so callers must parse it themselves if they need
     * to do arithmetic.
     */
    @toGraph
    @SerializedName("shortSellingExistCount")
    private String shortSellingExistCount;

    @toGraph
    @SerializedName("isReadyForUpShooting")
    private boolean isReadyForUpShooting;

    @toGraph
    @SerializedName("isReadyForDownShooting")
    private boolean isReadyForDownShooting;

    /**
     * May be null when the response has no comments; getCommentList returns the list itself, not a
     * copy.
     */
    @toGraph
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
     * Callers must handle a null result and should not modify the returned list, since it is the
     * object's own field.
     */
    public List<Comment> getCommentList() {
        return comments;
    }

    /**
     * One display comment holding summary text, body text and a color value exactly as supplied.
     */
    public static class Comment {
        @toGraph
        @SerializedName("summary")
        private String summary;

        @toGraph
        @SerializedName("comment")
        private String comment;

        @toGraph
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
