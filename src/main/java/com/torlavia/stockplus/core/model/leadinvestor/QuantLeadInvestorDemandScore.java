package com.torlavia.stockplus.core.model.leadinvestor;

import o.mergeTransportInfo;
import o.toGraph;

/**
 * One dated demand score point, read through getters only.
 */
public class QuantLeadInvestorDemandScore {
    @toGraph
    @mergeTransportInfo(ProtoBufTypeBuilder = "date")
    private String date;

    @toGraph
    @mergeTransportInfo(ProtoBufTypeBuilder = "demandScore")
    private int demandScore;

    public String getDate() {
        return date;
    }

    public int getDemandScore() {
        return demandScore;
    }
}
