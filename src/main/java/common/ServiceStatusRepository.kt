package common

import com.torlavia.stockplus.core.model.status.ServiceStatus
import javax.inject.Inject
import realtime.PolicyHolder
import repository.RemoteConfigRepository

/** The services' statuses (maintenance and its notice), as the remote config gives them. */
class ServiceStatusRepository @Inject constructor(
    private val remoteConfig: RemoteConfigRepository,
) : PolicyHolder {
    suspend fun getServiceStatus(): Map<ServiceStatus.Service, ServiceStatus> = remoteConfig.loadServiceStatuses()

    /** One service's status; null when the config has none for it. */
    suspend fun getServiceStatus(service: ServiceStatus.Service): ServiceStatus? = getServiceStatus()[service]

    override suspend fun fetchStatus(service: ServiceStatus.Service): ServiceStatus? = getServiceStatus(service)
}
