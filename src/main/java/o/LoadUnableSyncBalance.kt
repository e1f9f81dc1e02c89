package o

import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance
import kotlinx.coroutines.CoroutineScope

/**
 * 잔고 동기화를 지원하지 않는 증권사 정보를 Remote Config 에서 로드한다.
 * 파싱에 실패하면 null 이 설정된다.
 */
internal suspend fun CoroutineScope.loadUnableSyncBalance(remoteConfigRepository: RemoteConfigRepository) {
    RemoteConfigRepository.remoteConfig().getString("prod_unable_syncbalance_firmkey").let { json ->
        runCatching {
            // Gson also returns null for empty input, so a blank value clears the stored setting
            // just as a parse failure does.
            remoteConfigRepository.gson.fromJson(json, UnableSyncBalance::class.java)
        }.getOrNull()
    }.let { unableSyncBalance ->
        remoteConfigRepository.setUnableSyncBalance(unableSyncBalance)
    }
}
