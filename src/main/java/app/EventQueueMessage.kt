/*
 * Pairs a queued event with a flag saying whether it arrived while in the foreground.
 */
package app

data class EventQueueMessage(
    internal val event: QueuedEvent,
    internal val inForeground: Boolean
)
