package o

/**
 * Tells the listeners that the updates they hold are stale (the subscription was sent again, e.g.
 * after a reconnect), so they reload before taking new updates.
 */
data object Invalidation : RealtimeKey
