/*
 * Fetches all support requests through the Support SDK, delivering results to the held callback.
 */
package o

import zendesk.support.Support

internal class AllRequestsFetcher(private val callback: RequestsCallback) : () -> Unit {

    override fun invoke() {
        fetchAll()
    }

    fun fetchAll() {
        Support.INSTANCE.provider()?.requestProvider()?.getAllRequests(callback)
    }
}
