/*
 * Gson-mapped account payload: a nickname plus a list of AccountInfo entries, each null when
 * absent.
 */
package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

data class MyAccount (
    @field:SerializedName("nickName")
    var nickName: String? = null,
    @field:SerializedName("accountInfoList")
    var accountInfoList: List<AccountInfo>? = null
)
