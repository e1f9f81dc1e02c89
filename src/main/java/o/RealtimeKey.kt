package o

/**
 * What [RealtimeManager] hands to its listeners: an [Invalidation] or one received update
 * ([Quote], [Trade], [Orderbook], [realtime.Ticker]).
 */
interface RealtimeKey
