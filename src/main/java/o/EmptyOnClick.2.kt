package o

/**
 * Shared no-op for places that need a callback but must do nothing.
 */
internal object EmptyOnClick : () -> Unit {
    override fun invoke(): Unit {}
}
