/*
 * Pairs a source with a lock, a queue capped at 512 items, and a lateinit callback that must be
 * assigned before it is read.
 */
package app

import java.util.concurrent.ArrayBlockingQueue

class ItemQueue(
        internal val source: QueueSource
) {
    internal val lock = Any()

    internal val queue = ArrayBlockingQueue<QueueItem>(512)

    internal lateinit var callback: QueueCallback

    companion object
}
