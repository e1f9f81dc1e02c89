package o

internal object NoOpAction : Function0<Unit> {
    /**
     * Do nothing.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
