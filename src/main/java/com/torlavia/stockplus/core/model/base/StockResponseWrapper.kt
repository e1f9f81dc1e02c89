/*
 * Gson fills this generic reply envelope: the payload of type T goes in data, beside status,
 * title, message and two codes.
 */
package com.torlavia.stockplus.core.model.base

import com.google.gson.annotations.SerializedName

data class StockResponseWrapper<T>(
    @SerializedName("status") var status: String?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T?,
    @SerializedName("code") val code: Long?,
    @SerializedName("errorCode") val errorCode: String? = null,
)
