package o

/**
 * Invokes the wrapped action if one is present.
 */
class NullableActionInvoker(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
