/*
 * Callback contract for reacting when cached events change, get added or are cleared.
 */
package app

interface CachedEventFlowListener {
    fun onEventsChanged()
    fun onEventsAdded(entries: List<String>)
    fun onEventsCleared()

    companion object
}
