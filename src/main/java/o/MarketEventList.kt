/*
 * Wraps a market events protobuf response. The base class receives the response's front model
 * info, or the default instance when it is null, and each market event is copied into a
 * MarketEventItem whose type is mapped to a CrixMarketEvent.
 */
package o

import com.torlavia.stockplus.realtime.data.CrixMarketEvent
import com.torlavia.stockplus.realtime.model.proto.EnumProto

class MarketEventList(response: MarketEventsProto.Response) :
    BaseEventList(response.frontModelInfo_ ?: FrontModelInfoProto.Info.getDefaultInstance()) {

    @JvmField
    val events: List<MarketEventItem> = response.marketEvents_.map { MarketEventItem(it) }

    override fun toString(): String {
        return this.events.toString()
    }

    class MarketEventItem(marketEvent: MarketEventsProto.MarketEvent) {

        /**
         * forNumber returns null for an event type number the enum does not know, and such a
         * number is mapped as UNRECOGNIZED.
         */
        @JvmField
        val event: CrixMarketEvent = BaseEventList.MarketEventMapper.toCrixEvent(
            EnumProto.MarketEventType.forNumber(marketEvent.eventType_) ?: EnumProto.MarketEventType.UNRECOGNIZED
        )

        @JvmField
        val message: String? = marketEvent.message_

        private val link: String? = marketEvent.link_

        private val triggerTimeUtc: String = marketEvent.triggerTimeUtc_

        private val expirationTimeUtc: String = marketEvent.expirationTimeUtc_

        @JvmField
        val triggerTimeKst: String = marketEvent.triggerTimeKst_

        @JvmField
        val expirationTimeKst: String = marketEvent.expirationTimeKst_

        private val timestamp: Long = marketEvent.timestamp_

        @JvmField
        val warningLevel: Int = marketEvent.warningLevel_

        /**
         * The output includes the private link but leaves out the UTC times and the timestamp.
         */
        override fun toString(): String {
            return this.event.toString() + " " + this.message + " " + this.link + " " + this.triggerTimeKst + " " + this.expirationTimeKst + " " + this.warningLevel
        }
    }
}
