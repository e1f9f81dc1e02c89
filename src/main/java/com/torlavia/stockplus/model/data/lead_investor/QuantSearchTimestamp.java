/*
 * Wraps a single string read from the JSON data key, and getData returns it unchanged.
 */
package com.torlavia.stockplus.model.data.lead_investor;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class QuantSearchTimestamp {
    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
