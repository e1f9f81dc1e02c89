package common

/**
 * A favourite group's holdings update, handed once to the page that shows the group: [handled]
 * is set by the page that took it, so a redelivered event is not acted on twice.
 */
sealed class GroupUpdateEvent {
    var handled: Boolean = false

    /** No update. */
    object None : GroupUpdateEvent()

    /** The holdings of the group [groupId] were updated. */
    class Updated(val groupId: Long) : GroupUpdateEvent()
}
