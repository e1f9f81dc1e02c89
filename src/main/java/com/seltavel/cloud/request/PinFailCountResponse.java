/*
 * Reply holding PinFailCount entries under cert_ids, the same key the PIN validation request uses
 * for its own entries.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.models.PinFailCount;

public class PinFailCountResponse extends BaseResponse2 {
    @ColumnName("cert_ids")
    private PinFailCount[] failCounts;

    public PinFailCount[] getFailCounts() {
        return this.failCounts;
    }
}
