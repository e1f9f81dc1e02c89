package common

import android.content.Context

/** The notification channels the workers post to. */
object NotificationChannels {
    /** Creates the holiday sync worker's channel if it is not there yet. */
    @JvmStatic
    fun ensureChannel(context: Context) = NotificationChannelHelper.createHolidayChannel(context)
}
