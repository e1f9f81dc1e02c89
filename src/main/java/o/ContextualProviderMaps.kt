/*
 * Fetches a maps payload for a query off the main thread and returns just the envelope's data,
 * mapping a failed outcome to null.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextualProviderMaps(
    private val initialProvider: Lazy<AppLinksConfig>,
    private val configProvider: Lazy<ConfigParser>,
    private val extraLazy: Lazy<BodyParser>
) : ContextualSource {

    private val triangles = TriangleStore<SectorKey, MapsPayload>()

    // Runs the request on the IO dispatcher; a failed outcome yields null.
    suspend fun loadMaps(query: String): MapsPayload? {
        // The request is captured as a suspend lambda so it can run inside the IO context.
        val request: suspend () -> Outcome<ApiEnvelope<MapsPayload>> = { requestMaps(query) }
        val result = withContext(Dispatchers.IO) { request() }
        // As an expression this when must be exhaustive, so Success and Failure cover every
        // Outcome.
        return when (result) {
            is Outcome.Success -> result.value.data
            is Outcome.Failure -> null
        }
    }
}
