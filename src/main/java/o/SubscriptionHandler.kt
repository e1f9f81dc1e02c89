/*
 * Declares operations for tracking, subscribing and unsubscribing lists of string ids, together
 * with enabling, attaching a SessionState, reporting pending work, and starting or stopping.
 */
package o

interface SubscriptionHandler {
    fun startWith(ids: List<String>)
    fun stopWith(ids: List<String>)

    fun getIds(): Set<String>
    fun subscribe(ids: List<String>)
    fun unsubscribe(ids: List<String>)
    fun setEnabled(enabled: Boolean)
    fun add(ids: List<String>)
    fun remove(ids: List<String>)
    fun clear()
    fun attach(state: SessionState)
    fun hasPending(): Boolean
    fun setIds(ids: List<String>)
    fun update(ids: List<String>)
    fun replace(ids: List<String>)

    fun start()
    fun stop()
}
