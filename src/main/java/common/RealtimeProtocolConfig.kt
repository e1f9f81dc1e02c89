package common

import com.torlavia.stockplus.core.network.common.RealtimeProtocol

/**
 * The protocol the realtime connection speaks, set by the protocol change broadcast before it
 * reconnects. Unset it is PROTOBUF, what [RealtimeProtocol.fromKey] falls back to.
 */
object RealtimeProtocolConfig {
    @JvmStatic
    @Volatile
    var currentProtocol: RealtimeProtocol = RealtimeProtocol.PROTOBUF
}
