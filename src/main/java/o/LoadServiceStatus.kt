/*
 * Parses the service-status remote config JSON into a per-service map and stores it in the
 * repository.
 */
package o

import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.google.gson.reflect.TypeToken

internal suspend fun loadServiceStatus(repository: RemoteConfigRepository) {
    val value = RemoteConfigRepository.remoteConfig().getString("prod_services_status_v2")
    val map = runCatching {
        repository.gson()
            .fromJson<Map<ServiceStatus.Service, ServiceStatus>>(
                value,
                object : TypeToken<Map<ServiceStatus.Service, ServiceStatus>>() {}.type,
            )
    }.getOrNull()

    // A parse failure or null parse result leaves the stored status untouched.
    map?.also { repository.updateServiceStatus(it) }
}
