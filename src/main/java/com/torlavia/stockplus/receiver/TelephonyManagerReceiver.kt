/*
 * Mirrors the phone call state into KSApp's idle flag: RINGING and OFFHOOK clear it, and IDLE sets
 * it.
 */
package com.torlavia.stockplus.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.torlavia.stockplus.KSApp
import o.AppLog

class TelephonyManagerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED == intent.action) {
            // A missing state extra reads as null. It is still logged, matches none of the checks
            // below and leaves the flag unchanged.
            val phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            AppLog.instance.log("state : $phoneState, idle : ${KSApp.isIdle()}")

            if (TelephonyManager.EXTRA_STATE_RINGING == phoneState) {
                KSApp.setIdle(false)

            }
            if (TelephonyManager.EXTRA_STATE_IDLE == phoneState) {
                KSApp.setIdle(true)
            }
            if (TelephonyManager.EXTRA_STATE_OFFHOOK == phoneState) {
                KSApp.setIdle(false)
            }
        }
    }

}
