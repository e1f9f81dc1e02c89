package common

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues

/**
 * Where the splash reads the remote config from. fetchRemoteConfig waits for the current fetch and
 * hands back the values read from it; null when none could be read.
 */
interface RemoteConfigSource {
    suspend fun fetchRemoteConfig(): RemoteConfigValues?
}
