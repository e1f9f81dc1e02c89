/*
 * Models a firm entry for league conclusion messages: identifiers, contact and token strings,
 * source type lists, app schemes, and two embedded JSON strings. The getters decode those strings
 * on demand with the shared Gson from ObjectMapperHolder and return null when a string is empty.
 */
package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.league.ConfirmationData
import com.torlavia.stockplus.core.model.league.InstallationData
import o.JsonName
import json.ObjectMapperHolder

/**
 * The underscored fields keep raw JSON text and are decoded only through the getters below.
 */
data class ConclusionMessagesFirm(
        @field:JsonName("code")
        var code: String = "",
        @field:JsonName("name")
        var name: String = "",
        @field:JsonName("short_name")
        var shortName: String = "",
        @field:JsonName("phone_number")
        var phoneNumber: String = "",
        @field:JsonName("token")
        var token: String = "",
        @field:JsonName("available_source_types")
        var availableSourceTypes: List<String> = emptyList(),
        @field:JsonName("registered_source_types")
        var registeredSourceTypes: List<String> = emptyList(),
        @field:JsonName("security_firm_key")
        var securityFirmKey: String = "",
        @field:JsonName("mts_ref_scheme")
        var mtsRefScheme: String = "",
        @field:JsonName("mts_init_scheme")
        var mtsInitScheme: String = "",
        @field:JsonName("installation_data")
        var _installationData: String = "",
        @field:JsonName("confirmation_data")
        var _confirmationData : String = ""
){
    /**
     * Each call parses the string again, so nothing is cached and callers get a new
     * InstallationData object every time; an empty string skips parsing and yields null.
     */
    fun getInstallationData(): InstallationData? {
        return if(_installationData.isNotEmpty()) {
            ObjectMapperHolder.GLOBAL_OBJECT_MAPPER.getGson().fromJson(_installationData, InstallationData::class.java)
        } else {
            null
        }
    }

    /**
     * Works the same way as getInstallationData, but decodes the confirmation string into
     * ConfirmationData.
     */
    fun getConfirmationData(): ConfirmationData? {
        return if(_confirmationData.isNotEmpty()) {
            ObjectMapperHolder.GLOBAL_OBJECT_MAPPER.getGson().fromJson(_confirmationData, ConfirmationData::class.java)
        } else {
            null
        }
    }
}
