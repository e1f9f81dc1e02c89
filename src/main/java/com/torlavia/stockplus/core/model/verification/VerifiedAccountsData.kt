package com.torlavia.stockplus.core.model.verification

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound by the string in its SerializedName annotation, so renaming a Kotlin
 * property is harmless but changing a string breaks the mapping to that serialized key.
 */
data class VerifiedAccountsData(
    @field:SerializedName("verified_accounts")
    val verifiedAccounts: List<VerifiedAccount>
) {
    data class VerifiedAccount(
        @field:SerializedName("account_number")
        val accountNumber: String,
        @field:SerializedName("security_firm")
        val securityFirm: SecurityFirm
    )

    /**
     * accountVerificationOn and securityFirmOn are separate flags and may differ.
     */
    data class SecurityFirm(
        @field:SerializedName("account_verification_on")
        val accountVerificationOn: Boolean,
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("security_firm_key")
        val securityFirmKey: String,
        @field:SerializedName("security_firm_on")
        val securityFirmOn: Boolean
    )
}
