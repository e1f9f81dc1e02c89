package app.core

/**
 * Carries a list of received triggered actions.
 */
internal data class TriggeredActionsReceivedEvent(private val triggeredActions: List<*>) {
    /**
     * The list is untyped; callers must check element types themselves.
     */
    fun getTriggeredActions() = triggeredActions
}
