package o

/**
 * Empty lambda that does nothing.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
