package common

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData

/** Why the simple trade did not open. */
enum class TradeNotice { BLOCKED, RESTRICTED }

/** The notices of the simple trade; the hosting screen observes [notices] and shows them. */
object TradeNotices {
    private val events = LiveEvent<TradeNotice>()

    @JvmStatic
    val notices: LiveData<TradeNotice> get() = events

    @JvmStatic
    fun show(notice: TradeNotice) {
        events.postValue(notice)
    }
}

/** Whether trading is blocked for now (set while the trade service is down). */
object TradeGate {
    @Volatile
    private var blocked = false

    @JvmStatic
    fun setBlocked(value: Boolean) {
        blocked = value
    }

    @JvmStatic
    fun isBlocked(): Boolean = blocked
}

/** The simple trade's log. */
object TradeLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("SimpleTrade", message)
    }
}

/** Records where a simple trade was started from (screen and position). */
object TradeTracker {
    @JvmStatic
    fun trackStart(activity: Activity, position: Int) {
        TradeLogger.log("start ${activity.javaClass.simpleName} #$position")
    }
}
