package app

/**
 * An event waiting in the event queue; EventQueueMessage carries it with the foreground state.
 */
interface QueuedEvent
