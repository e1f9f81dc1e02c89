/*
 * Finds the currently selected entry for a repository by running a request for the entry list on
 * the IO dispatcher and searching the response for a matching id. The request block is built first
 * and only executed inside withContext, with its outcome wrapped as a success or failure result.
 * Counters kept in the companion object are updated on each path, so every instance shares them.
 */
package o

import shared.ApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.torlavia.stockplus.R
import shared.ApiService

class ContextualProviderEntries : DataRepository {
    private val apiService: ApiService
    private val userSettingsLazy: Lazy<UserSettings>
    private val credentialsLazy: Lazy<Credentials>
    private val allocationLazy: Lazy<Allocation>

    /**
     * Loads the entry list on the IO dispatcher and returns the entry whose id matches
     * the currently selected id, or null if the request failed or nothing matches.
     */
    override suspend fun findCurrentEntry(): EntryList.Entry? {
        // Only a block is defined here, so nothing is fetched until withContext runs it below.
        val fetch: suspend () -> ApiResponse<EntryList> = {
            // Branch counter, always even at this point
            val step = fetchCounterB + 81
            fetchCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            apiService.fetchEntries(
                (dispatch(
                    arrayOf<Any?>(this@ContextualProviderEntries),
                    21588140,
                    -21588136,
                    System.currentTimeMillis().toInt()
                ) as UserSettings).selectedId(),
                credentials().token()
            )
        }
        // The request block is wrapped so that its outcome arrives as an ApiResult
        @Suppress("UNCHECKED_CAST")
        val result = withContext(
            Dispatchers.IO,
            IoResultBlock(fetch, null) as suspend CoroutineScope.() -> Any?
        ) as ApiResult<*>
        when (result) {
            is ApiResult.Success -> {
                // The body is cast as nullable, so a missing body leads to the null return instead
                // of a cast failure.
                val entryList = (result.data as ApiResponse<*>).body as EntryList?
                if (entryList != null) {
                    val step = flowCounterA + 67
                    flowCounterB = step % 128
                    val entries = entryList.entries
                    if (entries != null) {
                        val next = flowCounterA + 13
                        flowCounterB = next % 128
                        // The selected id is read again for each entry; for example, with entries
                        // 3 and 7 and selected id 7, the entry with id 7 comes back, while no
                        // match yields null.
                        return entries.firstOrNull { entry ->
                            entry.id == userSettings().selectedId()
                        }
                    }
                }
            }
            is ApiResult.Failure -> {
                // A failed request only updates a counter and then falls through to the null
                // return.
                val step = flowCounterB + 103
                flowCounterA = step % 128
            }
        }
        // Reached on failure, on a null body, or on a null entries list.
        return null
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private val keyOffset: Int
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var flowCounterA = 0
        private var flowCounterB = 0
        private var encodedChars: CharArray? = null
        private var fetchCounterA = 0
        /**
         * Starting at 1, this makes the fetch block's first step 82, which sets fetchCounterA to
         * 82.
         */
        private var fetchCounterB = 1
    }
}
