/*
 * Loads the Remote Config whitelist value as a JSON array of strings and swaps it into the
 * repository's whitelist.
 */
package o

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

suspend fun CoroutineScope.loadWhitelist(remoteConfigRepository: RemoteConfigRepository) {
    RemoteConfigRepository.remoteConfig().getString("whitelist").let { json ->
        // json 데이터 파싱 시 예외가 발생하더라도 기존 데이터는 지우지 않음
        runCatching {
            JSONArray(json).let { jsonArray ->
                (0 until jsonArray.length()).map { index -> jsonArray.getString(index) }
            }
        }.getOrNull()
    }?.let { list ->
        remoteConfigRepository.whitelist.clear()
        remoteConfigRepository.whitelist.addAll(list)
    }
}
