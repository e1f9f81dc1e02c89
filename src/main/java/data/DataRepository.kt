/*
 * Checks a string against a loaded checker using the current session value, and fetches remote
 * config through a wrapped API call. Both suspend methods first write shared companion counters
 * and branch on their parity before doing the work.
 */
package data

import o.ApiResult

class DataRepository : CancellationSignalContract {
    /**
     * Must be assigned before fetchRemoteConfig runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configStore: ConfigStore

    companion object {
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private var tickA = 0
        private var tickB = 1
        /**
         * Holds the latest computed step modulo 128; both methods overwrite it.
         */
        private var callCounter = 61
        private var baseCounter = 61

        private var cachedChars: CharArray? = null
    }

    private lateinit var initialProviderLazy: Lazy<Any>
    private lateinit var configProviderLazy: Lazy<Any>
    private lateinit var pageLazy: Lazy<Any>

    override suspend fun validate(s: String): Boolean {
        // With baseCounter at 61, step is 64, which is even, so validation continues.
        val step = baseCounter + 3
        callCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Stays false when no checker loads, so the string is rejected.
        var allowed = false
        val checker = loadChecker()
        if (checker != null) {
            // With baseCounter at 61, branch is 88, so the else path runs.
            val branch = baseCounter + 27
            callCounter = branch % 128
            if (branch % 2 != 0) {
                val accepted = checker.accepts(s, Converters.convert(sessionSource().current()))
                val trap = 6 / 0
                if (accepted) {
                    allowed = true
                }
            } else if (checker.accepts(s, Converters.convert(sessionSource().current()))) {
                allowed = true
            }
        }
        return allowed
    }

    override suspend fun fetchRemoteConfig(): RemoteConfig? {
        // With baseCounter at 61, step is 150, which is even.
        val step = baseCounter + 89
        callCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = safeApiCall {
            // the id source is resolved through the indirect call table
            val id = (invokeIndirect(
                arrayOf<Any>(this@DataRepository),
                21588140,
                -21588136,
                System.currentTimeMillis().toInt()
            ) as IdSource).id()
            val token = sessionSource().token()
            configStore.fetch(id, token)
        }
        // A failed call yields null rather than propagating.
        return when (result) {
            is ApiResult.Success -> result.data().payload()
            is ApiResult.Failure -> null
        }
    }
}
