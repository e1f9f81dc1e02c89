/*
 * Forwards incoming-SMS broadcasts to SmsCodeListener's retriever, but only while a listener
 * instance exists and reports that it is listening. Other actions and null intents are ignored.
 */
package com.torlavia.stockplus.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import o.SmsCodeListener

class SmsReceiver : BroadcastReceiver() {

    private val handler : Handler = Handler(Looper.getMainLooper())

    override fun onReceive(context: Context?, intent: Intent?) {

        if ("android.provider.Telephony.SMS_RECEIVED" == intent?.action) {
            if (SmsCodeListener.instance?.isListening == true) {
                SmsCodeListener.instance!!.retriever.onSmsReceived()
            }
        }
    }
}
