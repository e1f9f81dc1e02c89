package common

import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether the host of a URL is contained in the host set loaded from [fragment].
 */
class HostChecker(
    /**
     * Source of the host set.
     */
    private val fragment: ContentCardsFragment,

    /**
     * Coroutine dispatcher the host set is loaded on.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistentSet {

    /**
     * The host set is reloaded on every call rather than cached.
     */
    override suspend fun hasAnyHosts(): Boolean {
        return withContext(dispatcher) {
            fragment.loadBlockedHosts()
        }.isNotEmpty()
    }

    override suspend fun isValidHost(url: String): Boolean {
        val host = try {
            val uri = URI.create(url)
            // Without a scheme the host is not parsed, so assume https
            val uriWithScheme = if (uri.scheme.isNullOrEmpty()) {
                URI.create("https://$url")
            } else {
                uri
            }
            uriWithScheme.host
        } catch (e: Exception) {
            // Fallback when URI.create throws on a malformed URL: group 2 takes everything after
            // an optional http or https scheme up to the first '/', '?' or '#', so port and
            // credentials stay in the host.
            val regex = "^(https?://)?([^/?#]+)".toRegex()
            val match = regex.find(url)
            match?.groupValues?.get(2)
        }

        // An unparsable or hostless URL is never treated as a listed host.
        return if (host == null) {
            false
        } else {
            withContext(dispatcher) {
                fragment.loadBlockedHosts()
            }.contains(host)
        }
    }
}
