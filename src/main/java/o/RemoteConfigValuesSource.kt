package o

import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues

/**
 * Both calls suspend, so callers must run them inside a coroutine.
 */
interface RemoteConfigValuesSource {
    suspend fun getRemoteConfigValues(): RemoteConfigValues
    suspend fun getChatGptEntry(): EntryChatGpt
}
