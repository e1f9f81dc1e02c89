/*
 * Models a status string plus a Data payload of a code and a pattern length, with both as
 * Gson-exposed fields.
 */
package com.torlavia.stockplus.model.response

import com.google.gson.annotations.Expose as Exported
import o.JsonName as ServerField

data class DateRecommendationResponse(
    @ServerField("status")
    @Exported
    val status: String,
    @ServerField("data")
    @Exported
    val data: Data,
)
