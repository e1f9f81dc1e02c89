package o

import com.torlavia.stockplus.core.model.status.ServiceStatus

interface ServiceStatusSource {
    /**
     * 지정된 서비스의 상태를 반환합니다.
     *
     * @param service: ServiceStatus.Service
     */
    suspend fun getServiceStatus(service: ServiceStatus.Service): ServiceStatus?
}
