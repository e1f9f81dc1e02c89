package com.torlavia.stockplus.core.model.leadinvestor;

import com.google.gson.annotations.SerializedName;
import o.toGraph;

/**
 * One dated demand score point, read through getters only.
 */
public class QuantLeadInvestorDemandScore {
    @toGraph
    @SerializedName("date")
    private String date;

    @toGraph
    @SerializedName("demandScore")
    private int demandScore;

    public String getDate() {
        return date;
    }

    public int getDemandScore() {
        return demandScore;
    }
}
