/*
 * Resolves a color key by running the provider's fetch on the IO dispatcher inside a SafeIoCall
 * block. A success result yields the envelope's body, and a failure yields null. The provider must
 * be set before resolveColor is called, because reading an unset lateinit property throws.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up a color through the provider on the IO dispatcher.
public class ContextualProviderColor : ColorSource {
    private lateinit var provider: ColorService

    private lateinit var initialLazy: Lazy<*>

    private lateinit var findLazy: Lazy<*>

    private lateinit var protoLazy: Lazy<*>

    override suspend fun resolveColor(key: String): ResolvedColor? {
        // Wrapping the fetch in a lambda defers it, so it runs only inside the guarded block on
        // IO.
        val function: suspend () -> ResponseEnvelope<ResolvedColor> = { provider.fetchColor(key) }
        val result = withContext(
            Dispatchers.IO,
            SafeIoCall.Block(function, null) as suspend CoroutineScope.() -> CallResult<*>
        )
        return when (result) {
            is CallResult.Success<*> -> {
                // The body is cast as nullable, so an envelope without a body also returns null.
                val color = (result.value as ResponseEnvelope<*>).body as ResolvedColor?
                stateIndex = (guardIndex + 119) % 128
                color
            }
            is CallResult.Failure<*> -> {
                // Callers get the same null for a failed call as for a missing color.
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private companion object {
        private var charTable: CharArray? = null

        private var tickB: Int = 0

        private var tickA: Int = 0

        private var stateIndex: Int = 0

        private var KEY_LENGTH: Int = 0

        private val EMPTY_BYTES: ByteArray = byteArrayOf()

        private var guardIndex: Int = 0
    }
}
