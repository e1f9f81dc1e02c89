package model

/**
 * A load of a favourite group's holdings, handed once to the page that shows the group:
 * [handled] is set by the page that took it, so a redelivered event is not acted on twice.
 */
sealed class LoadEvent {
    var handled: Boolean = false

    /** Nothing loaded yet. */
    object Idle : LoadEvent()

    /** The load of the group [groupId] finished. */
    class Completed(val groupId: Long) : LoadEvent()
}
