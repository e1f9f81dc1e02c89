/*
 * Implements RemoteConfigSource by passing both suspend lookups straight to the injected
 * RemoteConfigFetcher, with no caching or changes of its own.
 */
package o

import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues
import javax.inject.Inject as InjectConstructor

class ContentCardsRemoteConfigSource @InjectConstructor constructor(
    private val fragment: RemoteConfigFetcher,
) : RemoteConfigSource {
    override suspend fun getRemoteConfigValues(): RemoteConfigValues = fragment.fetchRemoteConfigValues()

    override suspend fun getEntryChatGpt(): EntryChatGpt = fragment.fetchEntryChatGpt()
}
