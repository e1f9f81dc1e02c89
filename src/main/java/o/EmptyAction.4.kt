package o

/**
 * Shared no-op callback for places that require a lambda but need no action.
 */
private object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
