/*
 * Holds one demand score for one date, read by Gson; the date stays as unparsed text.
 */
package com.torlavia.stockplus.core.model.leadinvestor;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class QuantLeadInvestorDemandScore {
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("demandScore")
    private int demandScore;

    public String getDate() {
        return date;
    }

    public int getDemandScore() {
        return demandScore;
    }
}
