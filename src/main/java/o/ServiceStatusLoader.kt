/*
 * Resolves one service's status on the injected dispatcher. The guard is checked before any
 * loading, so a blocked guard skips loadStatuses entirely. A service missing from the loaded map
 * also yields null.
 */
package o

import com.torlavia.stockplus.core.model.status.ServiceStatus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * [ServiceStatusSource] 的實作：在 [dispatcher] 上透過 [ServiceStatusApi.loadStatuses]
 * 取該 service 的狀態；[guard] 封鎖時回傳 null。
 */
class ServiceStatusLoader(
    private val fragment: ServiceStatusApi,
    private val guard: StatusGuard,
    private val dispatcher: CoroutineDispatcher,
) : ServiceStatusSource {

    override suspend fun fetchStatus(service: ServiceStatus.Service): ServiceStatus? = withContext(dispatcher) {
        if (guard.isBlocked()) return@withContext null
        fragment.loadStatuses()[service]
    }
}
