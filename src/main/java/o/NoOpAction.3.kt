package o

internal object NoOpAction : () -> Unit {
    override fun invoke() = noOp()

    fun noOp() {
        // No operation.
    }
}
