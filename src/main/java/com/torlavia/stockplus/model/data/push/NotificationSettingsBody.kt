/*
 * Gson body holding three boolean flags, sound, vibrate and alert, under matching JSON keys.
 */
package com.torlavia.stockplus.model.data.push

import com.google.gson.annotations.SerializedName

data class NotificationSettingsBody(
    @SerializedName("sound")
    val sound: Boolean,
    @SerializedName("vibrate")
    val vibrate: Boolean,
    @SerializedName("alert")
    val alert: Boolean
)
