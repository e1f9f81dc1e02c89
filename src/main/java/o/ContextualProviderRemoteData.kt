/*
 * Fetches remote data for the current account only when a token is available, returning null
 * otherwise. It reads the token from the token store, runs the API fetch on the IO dispatcher with
 * the identity identifier and account key, and unwraps a successful result's envelope payload,
 * mapping failure to null.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextualProviderRemoteData : RemoteDataSource {
    private val api: RemoteApi
    private val identityStoreLazy: Lazy<*>
    private val preferencesLazy: Lazy<*>
    private val tokenStoreLazy: Lazy<*>

    override suspend fun fetchRemoteData(): RemoteData? {
        // A missing token ends the fetch with null before any request is built.
        val token = (tokenStore().token() as CharSequence?) ?: return null
        // Counter bookkeeping; the values do not affect the lookup below.
        val step = flowCounter + 91
        flowState = step % 128
        val parity = step % 2
        // An empty token is treated the same as a missing one, so no network call happens.
        if (token.length == 0) {
            return null
        }
        // The stores are read inside the lambda, so the identifier and account key are taken when
        // the request runs.
        val request: suspend () -> Any? = {
            val lambdaStep = lambdaFlowCounter + 113
            lambdaFlowState = lambdaStep % 128
            if (lambdaStep % 2 == 0) {
                throw NullPointerException()
            }
            api.fetch(identityStore().identifier(), tokenStore().accountKey())
        }
        // The request runs on the IO dispatcher, wrapped so that it yields an ApiResult.
        val result = withContext(
            Dispatchers.IO,
            IoResultCall(request, null) as suspend CoroutineScope.() -> Any?
        ) as ApiResult<*>
        // A Success with a null payload also yields null, so callers cannot tell it apart from a
        // Failure.
        return when (result) {
            is ApiResult.Success<*> -> (result.data() as ResponseEnvelope<*>).payload() as RemoteData?
            is ApiResult.Failure -> null
        }
    }

    /**
     * These fields belong to the companion, so every instance shares one set of counters and
     * state.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private val decodeSeed: Int
        private var decodeCounter = 0
        private var decodeState = 0
        private var flowCounter = 0
        private var flowState = 0
        private var decodeAlphabet: CharArray? = null
        private var decodeKey = 0L
        private var lambdaFlowCounter = 0
        private var lambdaFlowState = 1
    }
}
