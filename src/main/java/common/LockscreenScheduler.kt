package common

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.receiver.MarketStateReceiver

/**
 * Sets or cancels the hourly alarm whose broadcast starts the lock screen (MarketStateReceiver);
 * an earlier alarm is always replaced.
 */
object LockscreenScheduler {
    @JvmStatic
    fun schedule(enabled: Boolean) {
        MarketStateReceiver.scheduleAlarm(KSApp.getContext(), enabled)
    }
}
