package o

import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues
import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.core.model.status.ServiceStatus.Service

/**
 * The remote configuration as the screens read it (injected as their remoteConfigDataSource;
 * [RemoteConfigRepository] is the Firebase-backed one). Reads wait for the current fetch.
 */
interface ContentCardsFragment {

    /** Starts a new fetch; later reads see its values. */
    fun refresh()

    suspend fun getString(key: String): String

    suspend fun getSyncedKeys(): Set<String>

    suspend fun getServiceStatuses(): Map<Service, ServiceStatus>

    suspend fun getRemoteConfigValues(): RemoteConfigValues?

    suspend fun getCardsState(): BuiltInFictitiousFunctionClassFactory

    suspend fun getEntryChatGpt(): EntryChatGpt?

    suspend fun getUnableSyncBalance(): UnableSyncBalance?

    /** The trade service's status, or null when the configuration names none. */
    suspend fun getServiceStatus(): ServiceStatus?

    /** The content-cards state read from the configuration's keys (Gson fills it by field name). */
    class BuiltInFictitiousFunctionClassFactory
}
