package com.torlavia.stockplus.model.data.lead_investor;

import com.google.gson.annotations.SerializedName;
import o.toGraph;

/**
 * Wraps a single timestamp string sent under the key "data"; it may be null.
 */
public class QuantSearchTimestamp {
    @SerializedName("data")
    @toGraph
    private String data;

    public String getData() {
        return data;
    }
}
