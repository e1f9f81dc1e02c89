/*
 * Request body for a report: a type string plus an optional reason.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("reportType")
    val reportType: String,
    @SerializedName("reason")
    val reason: String? = ""
)
