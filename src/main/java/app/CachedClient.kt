/*
 * Keeps one shared client per configuration name and builds each one by having the config's
 * factory create a delegate, which it wraps in ClientWrapper.
 */
package app

class CachedClient private constructor(compositeName: ClientConfig) {
    @JvmField
    val config: ClientConfig = compositeName

    @JvmField
    val handle: ClientHandle

    init {
        val delegate = compositeName.factory.create(compositeName)
        handle = ClientWrapper(delegate)
    }

    companion object {
        private val lock = Any()
        private val instances: MutableMap<String, CachedClient> = LinkedHashMap()

        // One instance per configuration name.
        @JvmStatic
        fun getInstance(options: ClientConfig): CachedClient {
            synchronized(lock) {
                val name = options.name
                // A later call with a known name returns the first instance, even if the other
                // options passed in differ.
                return instances.getOrPut(name) { CachedClient(options) }
            }
        }
    }
}
