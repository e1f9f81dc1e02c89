package o

import common.ToastUtil
import javax.inject.Inject

/**
 * Shows the user what the server said when the realtime token could not be had
 * (RealtimeTokenManager calls it on the main thread while an activity is resumed): a toast
 * through ToastUtil for the given duration, or nothing when not [visible].
 */
class RealtimeStatusNotifier @Inject constructor() {

    fun notifyStatus(message: String, duration: Int, visible: Boolean) {
        ToastUtil.show(message, duration, visible)
    }
}
