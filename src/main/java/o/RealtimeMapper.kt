/*
 * Gives realtime protobuf messages a shared base and the conversions they use. Construction copies
 * code, timestamp and stream type out of a RealtimeProto.Message. EnumConverter maps each proto
 * enum to its app enum and falls back for null or unlisted values. The companion turns packed
 * integer dates and times into dashed and colon-separated text.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.realtime.data.CrixMarketEvent
import com.torlavia.stockplus.realtime.data.CrixMarketState
import com.torlavia.stockplus.realtime.data.CrixMarketWarning
import com.torlavia.stockplus.realtime.model.proto.EnumProto

/**
 * `streamtype`: `StreamType`
 */
sealed class RealtimeMapper {
    /** metadata */
    @field:FieldName("timestamp")
    val timestamp: Long
    @field:FieldName("code")
    val code: String
    val streamType: StreamType

    /**
     * Reads the raw generated fields directly. A stream type number that forNumber does not know
     * yields null, which becomes UNRECOGNIZED, so toStreamType still gets a value and returns
     * UNKNOWN.
     */
    constructor(payload: RealtimeProto.Message) {
        this.code = payload.code_
        this.streamType = (EnumProto.StreamType.forNumber(payload.streamType_) ?: EnumProto.StreamType.UNRECOGNIZED)
            .let(EnumConverter::toStreamType)
        this.timestamp = payload.timestamp_
    }

    companion object {
        /**
         * Only an integer whose decimal text is exactly 8 characters is split 4-2-2, so 12345678
         * becomes 1234-56-78. Anything else, such as 1234567, comes back as its plain digits.
         */
        internal fun formatDate(dateInt: Int): String {
            return dateInt.toString().takeIf { it.length == 8 }?.let { s ->
                val year = s.substring(0, 4)
                val month = s.substring(4, 6)
                val day = s.substring(6, 8)
                "$year-$month-$day"
            } ?: dateInt.toString()
        }

        /**
         * Zero-pads to at least six characters first, so 93005 becomes 093005 and then 09:30:05. A
         * value with more than six digits, such as 1234567, skips the split and is returned as the
         * padded text.
         */
        internal fun formatTime(timeInt: Int): String {
            val formatted = "%06d".format(timeInt)
            return formatted.takeIf { it.length == 6 }
                ?.let { s ->
                    val hour = s.substring(0, 2)
                    val minute = s.substring(2, 4)
                    val second = s.substring(4, 6)
                    "$hour:$minute:$second"
                } ?: formatted
        }
    }

    /**
     * Every converter ends in an else branch, so null and any proto constant not listed still
     * produce a non-null app value.
     */
    internal object EnumConverter {
        fun toStreamType(streamType: EnumProto.StreamType): StreamType {
            return when (streamType) {
                EnumProto.StreamType.SNAPSHOT -> StreamType.SNAPSHOT

                EnumProto.StreamType.REALTIME -> StreamType.REALTIME

                else -> StreamType.UNKNOWN
            }
        }

        /**
         * DELISTED and UNAVAILABLE both collapse to DELISTED. Null and every other constant
         * default to PREVIEW.
         */
        fun toCrixMarketState(crixMarketState: EnumProto.CrixMarketState?): CrixMarketState {
            return when (crixMarketState) {
                EnumProto.CrixMarketState.ACTIVE -> CrixMarketState.ACTIVE

                EnumProto.CrixMarketState.PREDELISTING -> CrixMarketState.PREDELISTING

                EnumProto.CrixMarketState.DELISTED,
                EnumProto.CrixMarketState.UNAVAILABLE,
                -> CrixMarketState.DELISTED

                else -> CrixMarketState.PREVIEW
            }
        }

        /**
         * UNRECOGNIZED is listed explicitly but ends at UNKNOWN, just like null and unlisted
         * values.
         */
        fun toChange(change: EnumProto.Change?): Change {
            return when (change) {
                EnumProto.Change.EVEN -> Change.EVEN

                EnumProto.Change.FALL -> Change.FALL

                EnumProto.Change.RISE -> Change.RISE

                EnumProto.Change.LOWER_LIMIT -> Change.LOWER_LIMIT

                EnumProto.Change.UPPER_LIMIT -> Change.UPPER_LIMIT

                EnumProto.Change.UNRECOGNIZED -> Change.UNKNOWN

                else -> Change.UNKNOWN
            }
        }

        /**
         * Null or any value other than ASK and BID maps to UNDEFINED.
         */
        fun toAskBid(askBid: EnumProto.AskBid?): AskBid {
            return when (askBid) {
                EnumProto.AskBid.ASK -> AskBid.ASK

                EnumProto.AskBid.BID -> AskBid.BID

                else -> AskBid.UNDEFINED
            }
        }

        /**
         * Null or any unlisted constant gives NONE.
         */
        fun toCrixMarketWarning(warning: EnumProto.CrixMarketWarning?): CrixMarketWarning {
            return when (warning) {
                EnumProto.CrixMarketWarning.CAUTION -> CrixMarketWarning.CAUTION

                EnumProto.CrixMarketWarning.ALERT -> CrixMarketWarning.ALERT

                EnumProto.CrixMarketWarning.RISK -> CrixMarketWarning.RISK

                else -> CrixMarketWarning.NONE
            }
        }

        /**
         * Seven event types map one-to-one by name; null and the rest give NONE.
         */
        fun toCrixMarketEvent(event: EnumProto.MarketEventType?): CrixMarketEvent {
            return when (event) {
                EnumProto.MarketEventType.PRICE_FLUCTUATIONS -> CrixMarketEvent.PRICE_FLUCTUATIONS

                EnumProto.MarketEventType.TRADING_VOLUME_SOARING -> CrixMarketEvent.TRADING_VOLUME_SOARING

                EnumProto.MarketEventType.DEPOSIT_AMOUNT_SOARING -> CrixMarketEvent.DEPOSIT_AMOUNT_SOARING

                EnumProto.MarketEventType.GLOBAL_PRICE_DIFFERENCES -> CrixMarketEvent.GLOBAL_PRICE_DIFFERENCES

                EnumProto.MarketEventType.CONCENTRATION_OF_SMALL_ACCOUNTS -> CrixMarketEvent.CONCENTRATION_OF_SMALL_ACCOUNTS

                EnumProto.MarketEventType.MARKET_WARNING -> CrixMarketEvent.MARKET_WARNING

                EnumProto.MarketEventType.TRADING_SUSPENDED -> CrixMarketEvent.TRADING_SUSPENDED

                else -> CrixMarketEvent.NONE
            }
        }
    }
}
