/*
 * Keeps one entry per path that pairs a handler with the collectors that arrived before it, so
 * every collector reaches the handler whichever call comes first. A map-wide lock guards entry
 * creation, and a per-entry lock guards the handler and its queue. Delivery runs after both locks
 * are released.
 */
package o

class CollectorRegistry : CollectorDispatcher {
    private val lock = Any()
    private val entries = mutableMapOf<CollectorPath, CollectorEntry>()

    // Collectors added before a handler is attached are queued and handed over once it attaches.
    override fun addCollector(path: CollectorPath, collector: Collector) {
        val entry = synchronized(lock) {
            entries.getOrPut(path, { CollectorEntry(path) })
        }
        val delegate = synchronized(entry.lock) {
            if (entry.handler == null) {
                entry.pending.offer(collector)
            }

            entry.handler
        }

        delegate?.deliver(entry.key, collector)
    }

    override fun attachHandler(path: CollectorPath, registration: CollectorHandler) {
        val entry = synchronized(lock) {
            entries.getOrPut(path, { CollectorEntry(path) })
        }
        val pending = synchronized(entry.lock) {
            // Only the first handler attached for a path is kept; any later one returns without
            // receiving collectors.
            if (entry.handler != null) {
                return
            }

            entry.handler = registration
            mutableListOf<Collector>().also {
                entry.pending.drainTo(it)
            }
        }
        pending.forEach { collector ->
            registration.deliver(entry.key, collector)
        }
    }
}
