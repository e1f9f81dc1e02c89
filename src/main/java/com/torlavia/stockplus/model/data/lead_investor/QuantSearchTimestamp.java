package com.torlavia.stockplus.model.data.lead_investor;

import o.mergeTransportInfo;
import o.toGraph;

/**
 * Wraps a single timestamp string sent under the key "data"; it may be null.
 */
public class QuantSearchTimestamp {
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    @toGraph
    private String data;

    public String getData() {
        return data;
    }
}
