/*
 * Holds a Gson-parsed image result for one shortCode and dart report number; imageNum, urls and
 * msg may be absent and then stay null.
 */
package com.torlavia.stockplus.network.entities.datavalue

import com.google.gson.annotations.SerializedName

data class AffImageResponse(
    @field:SerializedName("shortCode") val shortCode: String,
    @field:SerializedName("dart_report_no") val dartReportNo: String,
    @field:SerializedName("valid") val valid: Boolean,
    @field:SerializedName("image_num") val imageNum: Int?,
    @field:SerializedName("url") val urls: List<String>?,
    @field:SerializedName("msg") val msg: String?
)
