package com.torlavia.stockplus.model.data.alarm

import o.mergeTransportInfo

data class NotificationSetting(
    @mergeTransportInfo(ProtoBufTypeBuilder = "kind")
    private val _kind: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "sound")
    val isSound: Boolean = false,
    @mergeTransportInfo(ProtoBufTypeBuilder = "vibrate")
    val isVibrate: Boolean = false,
    @mergeTransportInfo(ProtoBufTypeBuilder = "wake")
    val isWake: Boolean = false,
    @mergeTransportInfo(ProtoBufTypeBuilder = "alert")
    val isAlert: Boolean = false,
) {
    /**
     * Falls back to AlarmKind.All when no kind was stored or when AlarmKind.find gives no match
     * for the stored string.
     */
    val kind: AlarmKind
        get() = _kind?.let { AlarmKind.find(it) } ?: AlarmKind.All
}
