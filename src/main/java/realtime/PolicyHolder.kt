package realtime

import com.torlavia.stockplus.core.model.status.ServiceStatus

/**
 * The service status source the stock detail view model is handed by the dependency component
 * (common.ServiceStatusRepository): one service's maintenance status, null when there is none.
 */
interface PolicyHolder {
    suspend fun fetchStatus(service: ServiceStatus.Service): ServiceStatus?
}
