/*
 * Reads one alarm notification setting from JSON via Gson: a kind string plus sound, vibrate, wake
 * and alert flags, all defaulting to off.
 */
package com.torlavia.stockplus.model.data.alarm

import com.google.gson.annotations.SerializedName

data class NotificationSetting(
    @SerializedName("kind")
    private val _kind: String? = null,
    @SerializedName("sound")
    val isSound: Boolean = false,
    @SerializedName("vibrate")
    val isVibrate: Boolean = false,
    @SerializedName("wake")
    val isWake: Boolean = false,
    @SerializedName("alert")
    val isAlert: Boolean = false,
) {
    /**
     * Falls back to AlarmKind.All when the stored kind is null or when AlarmKind.find gives null
     * for it.
     */
    val kind: AlarmKind
        get() = _kind?.let { AlarmKind.find(it) } ?: AlarmKind.All
}
