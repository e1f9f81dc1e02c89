/*
 * Answers whether alarms of a kind are on, reading the system notification channel's importance
 * where channels are supported.
 */
package o

import android.app.NotificationManager
import android.content.Context
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import javax.inject.Inject

// Without notification channel support the stored alarm setting decides.
class AlarmWakeChecker @Inject constructor(
    private val context: Context,
    private val settingStore: AlarmSettingStore,
) : AlarmWakeProvider {

    override fun isWakeEnabled(kind: AlarmKind): Boolean {
        if (DeviceVersion.isChannelSupported()) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Only a channel with importance none counts as off.
            return manager.getNotificationChannel(kind.channelId).importance != NotificationManager.IMPORTANCE_NONE
        }
        // A kind with no stored setting counts as off.
        return settingStore.findSetting(kind)?.isWake ?: false
    }
}
