/*
 * Holds a list of FundamentalFactorBaseData read from the data key. The getter and setter pass the
 * same list reference in and out, and the field stays null until set.
 */
package com.torlavia.stockplus.model.response.fundamental;

import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorBaseData;

import java.util.List;

import realtime.Graph;
import realtime.ResponseField;

public class FundamentalFactorBaseDataResponse {

    @Graph
    @ResponseField(name = "data")
    private List<FundamentalFactorBaseData> data;

    public List<FundamentalFactorBaseData> getData() {
        return data;
    }

    public void setData(List<FundamentalFactorBaseData> data) {
        this.data = data;
    }
}
