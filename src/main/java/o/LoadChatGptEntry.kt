/*
 * Fetches the ChatGPT entry JSON from Remote Config, parses it with the repository's Gson and
 * assigns it to chatGptEntry.
 */
package o

import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt
import kotlinx.coroutines.CoroutineScope

/**
 * ChatGPT 진입 정보를 Remote Config 에서 로드한다.
 */
internal suspend fun CoroutineScope.loadChatGptEntry(remoteConfigRepository: RemoteConfigRepository) {
    val entryJson = RemoteConfigRepository.remoteConfig().getString("prod_stockplus_chatgpt")
    val entryChatGpt = runCatching {
        remoteConfigRepository.gson.fromJson(entryJson, EntryChatGpt::class.java)
    }.getOrNull()
    // A parse failure yields null here, which leaves the earlier chatGptEntry unchanged.
    if (entryChatGpt != null) {
        remoteConfigRepository.chatGptEntry = entryChatGpt
    }
}
