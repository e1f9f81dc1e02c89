/*
 * Holds, as Gson-mapped remote config, a nullable list of firm key strings.
 */
package com.torlavia.stockplus.core.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class UnableSyncBalance(
    @JvmField
    @field:SerializedName("firmKeyList")
    var firmKeyList: List<String>? = null
)
