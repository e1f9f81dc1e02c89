package common

import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt

/**
 * Where GetChatGptState reads the ChatGPT entry (its url, text and the screens it shows on) from:
 * the remote config (o.RemoteConfigRepository); null while none was read.
 */
interface ChatGptRepository {
    suspend fun getEntryChatGpt(): EntryChatGpt?
}
