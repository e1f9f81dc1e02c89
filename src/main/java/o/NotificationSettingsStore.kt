/*
 * Caches alarm settings per kind in memory: load fills the cache asynchronously from the server,
 * getSetting and getSoundSummary read it, and updateSetting rewrites a cached entry before sending
 * the change to the API on the injected scope. Exceptions from either call are reported, not
 * thrown. Reads made before load's response arrives find nothing cached.
 */
package o

import common.ErrorLogger
import common.AppScoped

import android.os.Build
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.model.data.alarm.NotificationSetting
import com.torlavia.stockplus.model.data.push.NotificationSettingsBody
import java.util.EnumMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import common.Injected

/**
 * [AlarmSettings] 의 서버 백킹 구현.
 *
 * 개별 알람 토글을 즉시 로컬에 반영한다.
 */
@AppScoped
class NotificationSettingsStore @Injected constructor(
    private val api: NotificationApi,
    private val scope: CoroutineScope,
    private val deviceInfo: DeviceInfo
) : AlarmSettings {

    /**
     * The All kind is never stored here, so lookups for it return null.
     */
    private val settings = EnumMap<AlarmKind, NotificationSetting>(AlarmKind::class.java)

    /** 서버에서 전체 알람 설정을 내려받아 로컬 캐시를 채운다. */
    override fun load() {
        scope.launch {
            try {
                val response = api.fetchNotificationSettings()
                // Null data or list leaves the cache unchanged, and duplicate kinds keep the last
                // entry.
                response.data?.list?.forEach { setting ->
                    if (setting.kind != AlarmKind.All) {
                        settings[setting.kind] = setting
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }

    override fun getSetting(kind: AlarmKind): NotificationSetting? = settings[kind]

    /**
     * 알람 종류별 소리·진동·팝업 설정 요약 문자열.
     * API 26 이상이거나 설정이 없으면 빈 문자열.
     */
    override fun getSoundSummary(kind: AlarmKind): String {
        if (deviceInfo.sdkInt() >= Build.VERSION_CODES.O) return ""
        val setting = settings[kind] ?: return ""

        // Labels join with +, so sound and vibrate on with alert off gives 소리+진동.
        val enabled = StringBuilder()
        if (setting.isSound) enabled.append("소리")
        if (setting.isVibrate) {
            if (enabled.isNotEmpty()) enabled.append("+")
            enabled.append("진동")
        }
        if (kind.needShowAlert() && setting.isAlert) {
            if (enabled.isNotEmpty()) enabled.append("+")
            enabled.append("팝업")
        }
        // All flags off gives the do-not-disturb label, never an empty string.
        if (enabled.isEmpty()) enabled.append("방해 금지 모드")
        return enabled.toString()
    }

    /**
     * 단일 설정을 즉시 로컬에 반영하고 API 로 영속화한다.
     * 실패해도 로컬 캐시는 유지된다.
     */
    override fun updateSetting(kind: AlarmKind, sound: Boolean, vibrate: Boolean, alert: Boolean) {
        // Uncached kinds are ignored, so no request is sent before load has cached the kind.
        if (!settings.containsKey(kind)) return
        settings[kind]?.let {
            settings[kind] = it.copy(isSound = sound, isVibrate = vibrate, isAlert = alert)
        }
        // The local copy is already updated, so reads see the new flags while the request is
        // pending.
        scope.launch {
            try {
                val request = NotificationSettingsBody(sound, vibrate, alert)
                val name = kind.name.lowercase(Locale.getDefault())
                api.updateNotificationSettings(name, request)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }
}
