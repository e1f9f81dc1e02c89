package shared

/**
 * Keeps the subscriptions a screen opened so they can be closed together ([cancelAll] on clear).
 */
class SubscriptionScope<T> private constructor() {
    private val subscriptions = LinkedHashMap<String, T?>()
    private val closers = ArrayList<() -> Unit>()

    fun add(key: String, value: T?, close: () -> Unit = {}) {
        subscriptions[key] = value
        closers.add(close)
    }

    fun contains(key: String): Boolean = subscriptions.containsKey(key)

    fun cancelAll() {
        closers.forEach { it() }
        closers.clear()
        subscriptions.clear()
    }

    companion object {
        @JvmStatic
        fun <T> create(): SubscriptionScope<T> = SubscriptionScope()
    }
}
