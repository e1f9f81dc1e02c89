/*
 * Request body that sends the alarm keys to delete as one string.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

data class DeleteAlarmBody(
    @field:SerializedName("keys")
    private val keys: String
)
