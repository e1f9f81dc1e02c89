/*
 * Listens for WAP push broadcasts and releases the shared WapPushHandler session when that handler
 * exists and is ready; every other action is ignored.
 */
package com.torlavia.stockplus.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import support.WapPushHandler

class MmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if ("android.provider.Telephony.WAP_PUSH_RECEIVED" == intent?.action) {
            // WAP 푸시 수신 시 준비된 핸들러의 세션을 해제한다.
            val instance = WapPushHandler.instance
            // A null instance or an unready handler leaves the session untouched.
            if (instance != null && instance.isReady) {
                instance.session.release()
            }
        }
    }
}
