/*
 * Holds the list under the data key as FundamentalSummary items nested in
 * FundamentalsSummaryResponse. The setter stores the given list reference as is, and the field is
 * null until set.
 */
package com.torlavia.stockplus.model.response.fundamental;

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse;

import java.util.List;

import realtime.Graph;
import realtime.ResponseField;

public class FundamentalDiagnosisSummaryDaysResponse {

    @Graph
    @ResponseField(name = "data")
    private List<FundamentalsSummaryResponse.FundamentalSummary> data;

    public List<FundamentalsSummaryResponse.FundamentalSummary> getData() {
        return data;
    }

    public void setData(List<FundamentalsSummaryResponse.FundamentalSummary> data) {
        this.data = data;
    }
}
