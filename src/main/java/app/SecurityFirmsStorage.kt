package app

import android.content.Context
import javax.inject.Inject

/**
 * Where the security firms' service ids are kept: the chosen domestic, selected and overseas
 * service ids, and the firms' list as cached JSON with the day ("yyMMdd") it was saved.
 */
class SecurityFirmsStorage @Inject constructor(context: Context) : PreferenceHost(context) {

    override fun getPreferenceFileName(): String = "security_firms_service_ids"

    fun getDomesticServiceId(): String = getString(KEY_DOMESTIC_SERVICE_ID)

    fun setDomesticServiceId(value: String) = putString(KEY_DOMESTIC_SERVICE_ID, value)

    fun getSelectedServiceId(): String = getString(KEY_SELECTED_SERVICE_ID)

    fun setSelectedServiceId(value: String) = putString(KEY_SELECTED_SERVICE_ID, value)

    fun getOverseasServiceId(): String = getString(KEY_OVERSEAS_SERVICE_ID)

    fun setOverseasServiceId(value: String) = putString(KEY_OVERSEAS_SERVICE_ID, value)

    fun getServiceIdsCache(): String = getString(KEY_SERVICE_IDS_CACHE)

    fun setServiceIdsCache(value: String) = putString(KEY_SERVICE_IDS_CACHE, value)

    fun getServiceIdsUpdatedDate(): String = getString(KEY_SERVICE_IDS_UPDATED_DATE)

    fun setServiceIdsUpdatedDate(value: String) = putString(KEY_SERVICE_IDS_UPDATED_DATE, value)

    private fun getString(key: String): String = preferences.getString(key, "") ?: ""

    private fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val KEY_DOMESTIC_SERVICE_ID = "domestic_service_id"
        const val KEY_SELECTED_SERVICE_ID = "selected_service_id"
        const val KEY_OVERSEAS_SERVICE_ID = "overseas_service_id"
        const val KEY_SERVICE_IDS_CACHE = "service_ids_cache"
        const val KEY_SERVICE_IDS_UPDATED_DATE = "service_ids_updated_date"
    }
}
