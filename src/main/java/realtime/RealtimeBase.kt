package realtime

import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.realtime.model.proto.EnumProto
import o.FrontModelProto
import o.StreamInfoOuterClass

/** The header message every crix realtime proto message carries as its field 1. */
typealias FrontModelInfo = FrontModelProto.FrontModelInfo

/**
 * Base of the crix realtime messages (full and short quote): keeps the message's front model
 * header, which names the asset ([iconSize], its code) and whether the message is a snapshot or a
 * live update ([streamType]).
 *
 * [FrontModelProto] declares no field of the header and keeps what it receives as unknown fields;
 * the header's layout is the stream info message's ([StreamInfoOuterClass.StreamInfo]: code,
 * stream type, timestamp), so the kept bytes are read as one.
 */
abstract class RealtimeBase(val frontModelInfo: FrontModelInfo) {

    private val streamInfo: StreamInfoOuterClass.StreamInfo by lazy {
        StreamInfoOuterClass.StreamInfo.getDefaultInstance().parserForType.parseFrom(frontModelInfo.toByteString())
    }

    /** The asset code of the message. */
    val iconSize: String
        get() = streamInfo.code_

    /** An unknown stream type number is [StreamType.UNKNOWN]. */
    val streamType: StreamType
        get() = EnumConverter.toStreamType(EnumProto.StreamType.forNumber(streamInfo.streamType_))
}
