/*
 * Keeps a realtime subscriber's active state in step with the user's ranking setting, and restarts
 * its socket and poller when connectivity changes. Both handlers receive EventBus events, and the
 * connectivity handler is delivered on the main thread.
 */
package com.torlavia.stockplus

import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.receiver.ConnectivityManager
import org.greenrobot.eventbus.ThreadMode
import realtime.RealtimeClient
import realtime.RealtimeConfig
import realtime.RealtimeSubscriber
import org.greenrobot.eventbus.Subscribe

class KSAppRealtimeSubscriber internal constructor(
    private val app: KSApp,
    client: RealtimeClient,
    config: RealtimeConfig
) : RealtimeSubscriber(client, config) {

    @Subscribe
    fun onEvent(event: UserDataManager.UserDataManagerRankingEnabledStateDidChangeEvent) {
        when {
            isActive && !app.userDataManager.isRankingEnabled() -> {
                if (isActive) {
                    isActive = false
                }
            }
            !isActive && app.userDataManager.isRankingEnabled() -> {
                // Turning back on also needs config.enabled, so a disabled config keeps the
                // subscriber inactive even after ranking is enabled.
                if (config.enabled && !isActive) {
                    isActive = true
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(shareable: ConnectivityManager.OnConnectivityStatusChangedEvent) {
        // Connectivity changes are ignored while inactive; otherwise the socket reconnects before
        // the poller refreshes.
        if (isActive) {
            socket.reconnect()
            poller.refresh()
        }
    }

}
