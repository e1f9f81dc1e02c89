/*
 * Gson maps a response with a featured code list and a list of code groups; both are nullable, so
 * callers must handle an absent key or a JSON null.
 */
package com.torlavia.stockplus.model.data.markettrend.majorcodes

import com.google.gson.annotations.SerializedName

data class MajorCodeResponse(
    @SerializedName("featured_major_codes")
    val featuredMajorCodes: List<String>?,
    @SerializedName("major_code_groups")
    val majorCodeGroups: List<MajorCodeGroup>?

)
