package com.torlavia.stockplus.core.model.verification

import o.mergeTransportInfo

/**
 * Each field is bound by the string in its mergeTransportInfo annotation, so renaming a Kotlin
 * property is harmless but changing a string breaks the mapping to that serialized key.
 */
data class VerifiedAccountsData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "verified_accounts")
    val verifiedAccounts: List<VerifiedAccount>
) {
    data class VerifiedAccount(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "account_number")
        val accountNumber: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "security_firm")
        val securityFirm: SecurityFirm
    )

    /**
     * accountVerificationOn and securityFirmOn are separate flags and may differ.
     */
    data class SecurityFirm(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "account_verification_on")
        val accountVerificationOn: Boolean,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "name")
        val name: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "security_firm_key")
        val securityFirmKey: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "security_firm_on")
        val securityFirmOn: Boolean
    )
}
