/*
 * Reports group changes by id and position, and answers whether a group is selected.
 */
package o

interface SubscriptionGroupCallbacks {
    fun onGroupChanged(groupId: Int, position: Int)
    fun isGroupSelected(groupId: Int, position: Int): Boolean
}
