/*
 * Extends the shared paid-service permission data with an asset code and a for_all flag, both read
 * from JSON by Gson under the keys shown.
 */
package com.torlavia.stockplus.model.data.lead_investor;

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PaidServiceLeadInvestorPermissionData extends PaidServicePermissionData {

    @SerializedName("asset_code")
    @Expose()
    private String assetCode;

    @SerializedName("for_all")
    @Expose()
    private boolean forAll;

    public String getAssetCode() {
        return assetCode;
    }

    public boolean isForAll() {
        return forAll;
    }
}
