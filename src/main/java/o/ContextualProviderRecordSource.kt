/*
 * Loads one remote record by sending an identifier, a config value and a URL-encoded allocation
 * label to the record API, and returns null when the call fails. The three lazy stores are reached
 * only through accessors that also step the shared companion counters, each kept in 0..127 by
 * modulo 128. Some accessors throw depending on counter parity, so call order changes the outcome.
 */
package o

import java.net.URLEncoder

class ContextualProviderRecordSource : RecordSource {

    private val recordApi: RecordApi
    private val lazyIdentityStore: Lazy<IdentityStore>
    private val lazyConfigStore: Lazy<ConfigStore>
    private val lazyAllocation: Lazy<Allocation>

    /**
     * From branchSeed 0, branchState becomes 49, then 49+93=142 gives branchSeed 14; since 142 is
     * even, this throws after the store is resolved.
     */
    private fun identityStore(): IdentityStore {
        val before = branchSeed + 49
        branchState = before % 128
        val value = lazyIdentityStore.value
        val after = branchState + 93
        branchSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Throws when branchSeed+35 is odd; from branchSeed 0 the sum is 35, so it throws.
     */
    private fun configStore(): ConfigStore {
        val before = branchSeed + 35
        branchState = before % 128
        val parity = before % 2
        val value = lazyConfigStore.value
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    private fun allocation(): Allocation {
        // Both writes go to branchSeed, so only branchState+97 mod 128 remains.
        val before = branchState + 93
        branchSeed = before % 128
        val value = lazyAllocation.value
        val after = branchState + 97
        branchSeed = after % 128
        return value
    }

    override suspend fun loadRecord(): RemoteRecord? {
        // Arguments are evaluated in identity, config, allocation order, and a throw from one
        // skips the later ones.
        val result = safeApiCall {
            recordApi.getRecord(
                identityStore().identifier(),
                configStore().configValue(),
                URLEncoder.encode(allocation().label())
            )
        }
        return when (result) {
            is ApiResult.Success -> {
                // Whatever body() returns is passed through unchanged after branchSeed is stepped.
                val record = result.data.body()
                val after = branchState + 113
                branchSeed = after % 128
                record
            }
            is ApiResult.Failure -> null
        }
    }

    companion object {
        private val decodeBytes: ByteArray = byteArrayOf()
        private var decodeByteBase: Int = 0
        private var decodeCounter: Int = 0
        private var decodeCursor: Int = 0

        // Counters stepped by the accessors; some steps abort on their parity.
        private var branchState: Int = 0
        private var branchSeed: Int = 0

        private var decodeChars: CharArray? = null
    }
}
