/*
 * Holds one stock's market, name, code and optional description, read by Gson and passable between
 * Android components as a Parcelable.
 */
package com.torlavia.stockplus.core.model.stock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The parent constructor receives shortCode as both of its first two arguments, then shareName.
 */
@Parcelize
data class Stock(
    @SerializedName("market")
    val market: String,
    @SerializedName("share_name")
    val shareName: String,
    @SerializedName("shorten_code")
    val shortCode: String,
    @SerializedName("desc")
    val desc: String?
) : common.StockInfo(shortCode, shortCode, shareName), Parcelable
