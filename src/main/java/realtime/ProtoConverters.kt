package realtime

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.realtime.data.CrixMarketState
import com.torlavia.stockplus.realtime.data.CrixMarketWarning
import com.torlavia.stockplus.realtime.model.proto.EnumProto
import o.FieldName

/** The proto field a property is read from (its key, as [FieldName] gives it). */
typealias ProtoField = FieldName

/**
 * Dates and times of the crix proto messages (yyyyMMdd and HHmmss numbers) as text, the same forms
 * as o.RealtimeMapper's (which stays out of the build: its metadata message is not in the tree).
 */
object StringConverter {
    /** 20240315 gives "2024-03-15"; another digit count gives the plain number. */
    fun toDate(data: Int): String {
        val s = data.toString()
        return if (s.length == 8) "${s.substring(0, 4)}-${s.substring(4, 6)}-${s.substring(6, 8)}" else s
    }

    /** 93005 gives "09:30:05"; a wider value gives the padded number. */
    fun toTime(data: Int): String {
        val s = "%06d".format(data)
        return if (s.length == 6) "${s.substring(0, 2)}:${s.substring(2, 4)}:${s.substring(4, 6)}" else s
    }
}

/** The crix proto enums as the app's models; an unknown or missing value gets the neutral one. */
object EnumConverter {
    fun toStreamType(data: EnumProto.StreamType?): StreamType = when (data) {
        EnumProto.StreamType.SNAPSHOT -> StreamType.SNAPSHOT
        EnumProto.StreamType.REALTIME -> StreamType.REALTIME
        else -> StreamType.UNKNOWN
    }

    fun toAskBid(data: EnumProto.AskBid?): AskBid = when (data) {
        EnumProto.AskBid.ASK -> AskBid.ASK
        EnumProto.AskBid.BID -> AskBid.BID
        else -> AskBid.UNDEFINED
    }

    fun toChange(data: EnumProto.Change?): Change = when (data) {
        EnumProto.Change.EVEN -> Change.EVEN
        EnumProto.Change.FALL -> Change.FALL
        EnumProto.Change.RISE -> Change.RISE
        EnumProto.Change.LOWER_LIMIT -> Change.LOWER_LIMIT
        EnumProto.Change.UPPER_LIMIT -> Change.UPPER_LIMIT
        else -> Change.UNKNOWN
    }

    /** DELISTED and UNAVAILABLE both give DELISTED; any other unknown state is PREVIEW. */
    fun toMarketState(data: EnumProto.CrixMarketState?): CrixMarketState = when (data) {
        EnumProto.CrixMarketState.ACTIVE -> CrixMarketState.ACTIVE
        EnumProto.CrixMarketState.PREDELISTING -> CrixMarketState.PREDELISTING
        EnumProto.CrixMarketState.DELISTED, EnumProto.CrixMarketState.UNAVAILABLE -> CrixMarketState.DELISTED
        else -> CrixMarketState.PREVIEW
    }

    fun toMarketWarning(data: EnumProto.CrixMarketWarning?): CrixMarketWarning = when (data) {
        EnumProto.CrixMarketWarning.CAUTION -> CrixMarketWarning.CAUTION
        EnumProto.CrixMarketWarning.ALERT -> CrixMarketWarning.ALERT
        EnumProto.CrixMarketWarning.RISK -> CrixMarketWarning.RISK
        else -> CrixMarketWarning.NONE
    }
}
