package o

import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey

class CollectionKeyHolder {

    val collectionKey = DefaultCollectionKey() as KoreaInvestorCollectionKey

    companion object {

        private val lock: Any = Any()

        /**
         * Entries are never removed, so every key keeps its holder for the process lifetime.
         */
        private val instances: MutableMap<String, CollectionKeyHolder> =
            LinkedHashMap()

        // One shared instance per key, created on first request
        @JvmStatic
        fun forKey(key: String): CollectionKeyHolder {
            // The lock makes lookup and creation one step, so concurrent callers with the same key
            // get one instance.
            synchronized(lock) {
                return instances.getOrPut(key) {
                    CollectionKeyHolder()
                }
            }
        }
    }
}

/** The collection key a new holder starts with: the first Korean investor collection. */
@Suppress("FunctionName")
private fun DefaultCollectionKey(): Any = KoreaInvestorCollectionKey.entries.first()
