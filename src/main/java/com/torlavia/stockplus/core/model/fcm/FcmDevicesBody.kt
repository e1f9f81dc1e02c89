/*
 * Gson maps each of these seven device and build properties to a JSON key of the same name.
 */
package com.torlavia.stockplus.core.model.fcm

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce the Kotlin non-null types here.
 */
data class FcmDevicesBody(
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("versionName")
    val versionName: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("os")
    val os: String
)
