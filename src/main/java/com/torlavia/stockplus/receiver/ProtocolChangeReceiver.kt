/*
 * Handles a protocol-change broadcast by disconnecting the shared market data manager, storing the
 * requested realtime protocol in the global config, notifying the analytics tracker and then
 * reconnecting. The steps run in that order, so the reconnect happens only after the new protocol
 * is stored.
 */
package com.torlavia.stockplus.receiver

import android.content.Context
import android.content.Intent
import android.os.Build
import com.torlavia.stockplus.core.network.common.RealtimeProtocol
import com.torlavia.stockplus.manager.StockMarketDataManager
import o.AmplitudeTracker
import common.BaseBroadcastReceiver
import common.Injected
import common.RealtimeProtocolConfig

class ProtocolChangeReceiver : BaseBroadcastReceiver() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Any other action is ignored beyond the base class handling.
        if (intent.action == "com.torlavia.stockplus.ACTION_PROTOCOL_CHANGE") {
            StockMarketDataManager.getInstance()
                .disconnect("ProtocolChangeReceiver")
            // API 33 and later use the typed lookup and older versions use a safe cast; both fall
            // back to PROTOBUF when the extra is missing or of another type.
            val protocol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("protocol", RealtimeProtocol::class.java)
                    ?: RealtimeProtocol.PROTOBUF
            } else {
                intent.getSerializableExtra("protocol") as? RealtimeProtocol ?: RealtimeProtocol.PROTOBUF
            }
            RealtimeProtocolConfig.currentProtocol = protocol
            amplitudeTracker.onProtocolChanged()
            StockMarketDataManager.getInstance().connect(true)
        }
    }

    companion object {
        const val REQUEST_CODE = 8
    }
}
