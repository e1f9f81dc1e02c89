package o

import common.TradeSecuritiesSettings
import javax.inject.Inject

/**
 * The simulated investment services the user can sync holdings from: the chosen and the default
 * simulated investment firm, each with the name and logo the firm list gives it.
 */
class SecurityFirmServices @Inject constructor(
    private val settings: TradeSecuritiesSettings,
    private val repository: SecurityFirmRepository,
) {
    /** A service's name and logo as the firm list shows them. */
    class Service(val name: String, val logoUrl: String?)

    /** The services by firm key, chosen firm first; a firm the list doesn't know is left out. */
    suspend fun serviceMap(): Map<String, Service> {
        val keys = listOf(settings.getSimulatedSecuritiesKey(), settings.getDefaultSimulatedSecuritiesKey())
            .filter { it.isNotEmpty() }
            .distinct()
        val services = LinkedHashMap<String, Service>()
        for (key in keys) {
            val info = repository.getSecurityFirmInfo(key) ?: continue
            services[key] = Service(info.name ?: key, info.logoUrl)
        }
        return services
    }
}
