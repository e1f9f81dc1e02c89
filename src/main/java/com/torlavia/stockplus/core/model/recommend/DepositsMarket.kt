/*
 * Gson shape of a response whose data object wraps one Deposit.
 */
package com.torlavia.stockplus.core.model.recommend

import com.google.gson.annotations.SerializedName

data class DepositsMarket(
    @field:SerializedName("data")
    val data: Data,
) {
    /**
     * Nested so the parsed JSON path reads data.deposit.
     */
    data class Data(
        @field:SerializedName("deposit")
        val deposit: Deposit,
    )
}
