package com.torlavia.stockplus.model.response.fundamental;

import com.torlavia.stockplus.model.data.fundamental.Sector;

import java.util.List;

import realtime.Graph;
import realtime.ResponseField;

/**
 * The quant base data's sectors, read from "data". The field is null when the key is absent.
 */
public class GetQuantBaseDataSectorResponse {

    @Graph
    @ResponseField(name = "data")
    private List<Sector> data;

    public List<Sector> getData() {
        return data;
    }

    public void setData(List<Sector> data) {
        this.data = data;
    }
}
