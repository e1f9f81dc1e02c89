package shared

/** Hands market-data messages to the listeners registered for them. */
open class MarketDataHub {
    fun interface Listener {
        fun onMessage(key: String, message: MarketDataMessage)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun publish(key: String, message: MarketDataMessage) {
        listeners.forEach { it.onMessage(key, message) }
    }
}
