package realtime

import com.torlavia.stockplus.core.model.realtime.StreamType
import o.FrontModelProto

/** The header message every crix realtime proto message carries as its field 1. */
typealias FrontModelInfo = FrontModelProto.FrontModelInfo

/**
 * Base of the crix realtime messages (full and short quote): keeps the message's front model
 * header, which names the asset ([iconSize], its code) and whether the message is a snapshot or a
 * live update ([streamType]).
 *
 * The header's field layout is not in the tree ([FrontModelProto] declares no field), so both
 * reads throw, naming themselves, instead of guessing the wire layout.
 */
abstract class RealtimeBase(val frontModelInfo: FrontModelInfo) {

    /** The asset code of the message. */
    val iconSize: String
        get() = throw UnsupportedOperationException("RealtimeBase.iconSize: the front model header's layout is not in the tree")

    val streamType: StreamType
        get() = throw UnsupportedOperationException("RealtimeBase.streamType: the front model header's layout is not in the tree")
}
