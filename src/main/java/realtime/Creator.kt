package realtime

import androidx.fragment.app.Fragment
import com.torlavia.stockplus.feature.alarm.history.NotificationHistoryFragment
import com.torlavia.stockplus.model.data.alarm.AlarmKind

/** Creates the notification history pages, one per [AlarmKind] tab. */
object Creator {
    fun create(kind: AlarmKind): Fragment = NotificationHistoryFragment.newInstance(kind)
}
