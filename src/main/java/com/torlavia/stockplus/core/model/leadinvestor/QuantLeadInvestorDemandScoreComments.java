package com.torlavia.stockplus.core.model.leadinvestor;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * The demand score comments, one per score step (comment1 to comment5), read through getters only.
 */
public class QuantLeadInvestorDemandScoreComments {
    @Expose
    @SerializedName("comment1")
    private String comment1;

    @Expose
    @SerializedName("comment2")
    private String comment2;

    @Expose
    @SerializedName("comment3")
    private String comment3;

    @Expose
    @SerializedName("comment4")
    private String comment4;

    @Expose
    @SerializedName("comment5")
    private String comment5;

    public String getComment1() {
        return comment1;
    }

    public String getComment2() {
        return comment2;
    }

    public String getComment3() {
        return comment3;
    }

    public String getComment4() {
        return comment4;
    }

    public String getComment5() {
        return comment5;
    }
}
