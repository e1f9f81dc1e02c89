/*
 * Resolves a string key to a nullable payload by building a request from two helper objects bound
 * to this instance and running it off the caller's thread. A companion counter is rewritten modulo
 * 128 on entry and again when the request fails.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextualProviderPerfMetric : getFingerprintCancellationSignal {

    // Runs the lookup on the IO dispatcher; a successful result yields its payload, a failed one yields null.
    @Suppress("UNCHECKED_CAST")
    override suspend fun isValidPerfMetric(isValidPerfMetric: String): setEmailTo? {
        // Keeps the counter within 0 to 127; with unshareCollision at 0 this stores 101.
        UserApiClientshippingAddresses1 = (unshareCollision + 101) % 128

        // Kept as a lambda so both helpers are built only when the block runs on the IO
        // dispatcher.
        val request: suspend () -> getTradeVolumeListShareCountRatio<setEmailTo> = {
            BuiltInFictitiousFunctionClassFactory(this@ContextualProviderPerfMetric)
                .ProtoBufTypeBuilder(ProtoBufTypeBuilder(this@ContextualProviderPerfMetric).TrieNode(), isValidPerfMetric)
        }
        val result = withContext(
            Dispatchers.IO,
            `lambdaunsubscribeFromTopic8$BuiltInFictitiousFunctionClassFactory`(request as Function1<Any?, Any?>, null)
                as suspend CoroutineScope.() -> deliverResult<getTradeVolumeListShareCountRatio<setEmailTo>>
        )
        // With no else branch, these two cases must cover every deliverResult subtype.
        return when (result) {
            is deliverResult.isCompatVectorFromResourcesEnabled ->
                result.BuiltInFictitiousFunctionClassFactory().isCompatVectorFromResourcesEnabled()
            is deliverResult.ProtoBufTypeBuilder -> {
                // Same modulo rule as on entry, so 0 gives 121.
                UserApiClientshippingAddresses1 = (unshareCollision + 121) % 128
                null
            }
        }
    }

    companion object {
        private var unshareCollision: Int = 0
        private var isCompatVectorFromResourcesEnabled: kotlin.CharArray = charArrayOf()
        private var UserApiClientshippingAddresses1: Int = 1
        private var UserApiClientshippingAddresses2: Long = 0L
        private val EMPTY_BYTES = byteArrayOf()
    }
}
