package common

import javax.inject.Inject

/**
 * The holding changes that arrived by realtime sync and were not yet seen, per group id. A group
 * page highlights them until it clears them.
 */
class RealtimeChangeTracker @Inject constructor() {
    private val changes = HashMap<String, MutableSet<String>>()

    @Synchronized
    fun markChanged(groupId: String, code: String) {
        changes.getOrPut(groupId) { HashSet() }.add(code)
    }

    @Synchronized
    fun hasPendingChanges(groupId: String): Boolean = changes[groupId].orEmpty().isNotEmpty()

    @Synchronized
    fun clear(groupId: String) {
        changes.remove(groupId)
    }

    companion object {
        /** The keyed calls of the group page: keys adding up to 4 clear the group (args[1]) of the tracker (args[0]). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? = when (k1 + k2) {
            4 -> (args[0] as RealtimeChangeTracker).clear(args[1] as String)
            else -> throw IllegalArgumentException("RealtimeChangeTracker: unknown keys $k1/$k2")
        }
    }
}
