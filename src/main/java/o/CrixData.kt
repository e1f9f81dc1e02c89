package o

/**
 * One message [CrixResponseParser] reads from the Crix socket, by its command type: the protobuf
 * message it was parsed into. The realtime manager hands each to its listeners as received.
 */
sealed interface CrixData : RealtimeKey

/** A trade (crixTrade). */
class TradeData(val message: TradeProto.Trade) : CrixData

/** The orderbook (crixOrderbook). */
class OrderbookData(val message: OrderBookProto.OrderBook) : CrixData

/** The full quote (recentCrix). */
class RecentData(val message: MarketDataProto.MarketDataMessage) : CrixData

/**
 * The short quote (shortRecentCrix). Its message layout is not in the tree, so the body is handed
 * on as received, undecoded.
 */
class ShortRecentData(val body: ByteArray) : CrixData

/** The market events (crixEvent). */
class EventData(val message: MarketEventsProto.MarketEventsResponse) : CrixData
