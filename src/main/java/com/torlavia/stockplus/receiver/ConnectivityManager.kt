/*
 * Logs every received broadcast's action and posts an empty OnConnectivityStatusChangedEvent on
 * the default greenrobot EventBus. The intent is otherwise unread, so subscribers must check
 * connectivity themselves.
 */
package com.torlavia.stockplus.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import o.Logger as AppLogger
import org.greenrobot.eventbus.EventBus

class ConnectivityManager : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.log("connectivity ==> " + intent.action)
        EventBus.getDefault().post(OnConnectivityStatusChangedEvent())
    }

    class OnConnectivityStatusChangedEvent
}
