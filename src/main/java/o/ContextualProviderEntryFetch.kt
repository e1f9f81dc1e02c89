/*
 * Serves contextual entry lookups by handing them to a TrianglesLoader built from three lazily
 * computed Boolean flags. Each flag is resolved from the constructor's context, repository, router
 * config and scope, and the location flag also uses the location provider. fetchEntries wraps the
 * marker list in a MarkerRequest and runs the load on the IO dispatcher.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextualProviderEntryFetch(
    context: Context,
    routerConfig: RouterConfig,
    locationProvider: StubLocationProvider,
    repository: OfflineRepository,
    scope: CoroutineScope
) : ContextualSource {

    /**
     * Kotlin's default lazy is synchronized, so each resolver runs at most once, on the first read
     * of its value.
     */
    private val lazyA: Lazy<Boolean> = lazy {
        routerFlag(context, repository, routerConfig, scope)
    }

    private val lazyB: Lazy<Boolean> = lazy {
        repositoryFlag(context, repository, routerConfig, scope)
    }

    private val lazyC: Lazy<Boolean> = lazy {
        locationFlag(context, repository, locationProvider, routerConfig, scope)
    }

    /**
     * The flags are passed as repository, location, router, which is not the order they are
     * declared in.
     */
    private val triangles: TrianglesLoader = TrianglesLoader(this.lazyB, this.lazyC, this.lazyA)

    // Runs the lookup through the triangles loader on the IO dispatcher.
    override suspend fun fetchEntries(
        s: String,
        p: List<SerializationConstructorMarker>
    ): DataResult<EntryList<ContextualEntry>> {

        val result = withContext(Dispatchers.IO) {

            // Running inside withContext keeps the load off the caller's dispatcher; the caller
            // suspends until it returns.
            triangles.loadTriangles(s, MarkerRequest(p))

        }

        val flip = counterOne + 57
        counterTwo = flip % 128
        if (flip % 2 == 0) {
            throw NullPointerException()
        }

        return result

    }

    private fun routerFlag(
        p0: Context,
        p1: OfflineRepository,
        p2: RouterConfig,
        p3: CoroutineScope
    ): Boolean {

        // resolveRouterFlag takes its arguments in a different order: config first, then context,
        // repository and scope.
        return resolveRouterFlag(p2, p0, p1, p3)

    }

    private fun repositoryFlag(
        p0: Context,
        p1: OfflineRepository,
        p2: RouterConfig,
        p3: CoroutineScope
    ): Boolean {

        return resolveRepositoryFlag(p0, p1, p2, p3)

    }

    private fun locationFlag(
        p0: Context,
        p1: OfflineRepository,
        p2: StubLocationProvider,
        p3: RouterConfig,
        p4: CoroutineScope
    ): Boolean {

        return resolveLocationFlag(p0, p1, p2, p3, p4)

    }

    private companion object {

        val EMPTY_BYTES = byteArrayOf()

        private var tickA = 0
        private var tickB = 1
        private var counterOne = 0
        var counterTwo = 0

        private var charBuffer = CharArray(55)

        var counterLong = 0L
    }
}
