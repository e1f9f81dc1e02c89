/*
 * Declares suspending loaders for configuration values, each returning a model from the core
 * remoteconfig or status packages, plus a non-suspending refresh. Detection settings travel as a
 * nested Gson-mapped data class.
 */
package repository

import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues
import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.google.gson.annotations.SerializedName

interface RemoteConfigRepository {
    /**
     * Gives statuses keyed by service, unlike loadServiceStatus, which yields a single status.
     */
    suspend fun loadServiceStatuses(): Map<ServiceStatus.Service, ServiceStatus>

    suspend fun loadServiceStatus(): ServiceStatus

    /**
     * A null result means no values are available, so callers must handle it.
     */
    suspend fun loadRemoteConfigValues(): RemoteConfigValues?

    suspend fun loadEntryChatGpt(): EntryChatGpt

    suspend fun loadUnableSyncBalance(): UnableSyncBalance

    suspend fun loadDetectionConfig(): DetectionConfig?

    suspend fun loadString(key: String): String?

    suspend fun loadIgnoredKeys(): Set<String>

    /**
     * Not suspending, so callers can trigger it outside a coroutine.
     */
    fun refresh()

    /**
     * Gson fills these public fields from the root_detecting and ignore_device_list keys. The
     * defaults are detection on and an empty list.
     */
    data class DetectionConfig(
        @JvmField
        @field:SerializedName("root_detecting")
        var rootDetecting: Boolean = true,
        @JvmField
        @field:SerializedName("ignore_device_list")
        var ignoreDeviceList: List<String> = emptyList()
    ) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(isValidPerfMetric=$rootDetecting, BuiltInFictitiousFunctionClassFactory=$ignoreDeviceList)"
    }
}
