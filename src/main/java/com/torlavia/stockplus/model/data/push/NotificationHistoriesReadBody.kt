/*
 * Gson-serialized body that carries a single history id as historyId.
 */
package com.torlavia.stockplus.model.data.push

import com.google.gson.annotations.SerializedName

data class NotificationHistoriesReadBody(
    @SerializedName("historyId")
    val historyId: Long
)
