/*
 * Resolves a key to a Resolver.Match via source.lookup on the source's dispatcher; a null key or
 * result gives null.
 */
package app
import realtime.Resolver


import kotlinx.coroutines.withContext
import javax.inject.Inject

class SuspendingResolver @Inject constructor(private val source: ResolverSource) : Resolver {

    override suspend fun resolve(key: String?): Resolver.Match? {
        if (key == null) return null

        val result = withContext(source.dispatcher) {
            source.lookup(key)
        } ?: return null

        val label = result.label()
        // Country stays null unless the result is a ResultWithCountry.
        val country = (result as? ResultWithCountry)?.country()

        return Resolver.Match(key, label, country)
    }
}
