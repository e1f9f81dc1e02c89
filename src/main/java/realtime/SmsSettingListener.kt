package realtime

import common.SmsSettingFirmItem

/** What the league join page's conclusion message settings report. */
interface SmsSettingListener {
    /** The page's confirm button: shows which brokers' messages are on. */
    fun showConfirmDialog()

    /** A broker whose messages are off was tapped: turn them on. */
    fun onJoinClicked(item: SmsSettingFirmItem)

    /** A broker whose messages are on was tapped: turn them off. */
    fun onUnsubscribeClicked(item: SmsSettingFirmItem)
}
