/*
 * Loads a predefined client from the store on the IO context, naming it by the source name of a
 * ClientConfig returned from dispatch. A success result yields its data and a failure yields null;
 * the constructor keeps the store and three lazy providers.
 */
package o

class ContextualProviderClient : ClientSource {

    constructor(store: ClientStore, configProvider: Lazy<Any?>, cacheProvider: Lazy<Any?>) {
        this.store = store
        this.configProvider = configProvider
        this.cacheProvider = cacheProvider
        // initialProvider holds the same Lazy instance as configProvider, so both share one
        // initialization.
        this.initialProvider = configProvider
    }

    /**
     * A store failure becomes null rather than an exception.
     */
    override suspend fun fetchClient(): ClientInfo? {
        return when (val result = withIO {
            store.loadPredefined(
                (dispatch(arrayOf<Any?>(this@ContextualProviderClient), 21588140, -21588136, System.currentTimeMillis().toInt()) as ClientConfig).sourceName()
            )
        }) {
            is Outcome.Success -> result.value.data
            is Outcome.Failure -> null
        }
    }

    private val store: ClientStore

    private val initialProvider: Lazy<Any?>

    private val cacheProvider: Lazy<Any?>

    private val configProvider: Lazy<Any?>

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private var keySeed: Int = 0
        private var dataShapeInfo: Int = 0
        private var getActiveWindow: Int = 1
        private var toGuaranteedOrientation: Int = 0
        private var cursorPos: Int = 0
        private var clientKt: CharArray = CharArray(0)
        private var annotationEnd: Long = 0
    }
}
