package app

import o.mergeTransportInfo

internal data class FirmLoginRequest(
    @mergeTransportInfo(ProtoBufTypeBuilder = "firm_key")
    private val firmKey: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "login_data")
    private val loginData: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "auth_token")
    private val authToken: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "device_identifier")
    private val deviceIdentifier: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "os")
    private val osName: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "mode")
    private val mode: String?,
)
