package common

import kotlinx.coroutines.flow.Flow
import o.AppLaunchRepository
import o.InternalLaunchEvent
import javax.inject.Inject as InjectConstructor

/**
 * Reads the launch checks (maintenance, then app update and notice) and hands them on as a
 * ServiceState.
 */
class ServiceMaintenanceRepository @InjectConstructor constructor(
    private val appLaunchRepository: AppLaunchRepository
) {
    suspend fun fetchServiceState(): ServiceState =
        when (val event = appLaunchRepository.fetchLatestEvent()) {
            is InternalLaunchEvent.Maintenance -> ServiceState.Maintenance(event.url)
            is InternalLaunchEvent.ForceUpdateRequired -> ServiceState.ForceUpdate(event.title, event.message)
            is InternalLaunchEvent.Update -> ServiceState.UpdateAvailable(event.title, event.message)
            is InternalLaunchEvent.Notice -> ServiceState.Notice(event.title, event.message)
            else -> ServiceState.Normal
        }

    /** Every launch check result, as the app-wide maintenance watch collects it. */
    fun observeServiceMaintenance(): Flow<InternalLaunchEvent> = appLaunchRepository.observe()

    /** Starts a new check; its result arrives through observeServiceMaintenance. */
    fun checkServiceMaintenance() {
        appLaunchRepository.start()
    }
}
