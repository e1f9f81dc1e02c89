package com.torlavia.stockplus.core.model.fcm

import o.mergeTransportInfo

/**
 * Payload describing this device and app build for registration. Each annotation supplies the wire
 * key, so renaming a property leaves the serialized name unchanged.
 */
data class FcmDevicesBody(
    @mergeTransportInfo(ProtoBufTypeBuilder = "registrationId")
    val registrationId: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "versionCode")
    val versionCode: Int,
    @mergeTransportInfo(ProtoBufTypeBuilder = "versionName")
    val versionName: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "manufacturer")
    val manufacturer: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "brand")
    val brand: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "model")
    val model: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "os")
    val os: String
)
