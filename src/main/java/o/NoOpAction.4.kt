package o

internal object NoOpAction : () -> Unit {
    fun noOp() {
    }

    override fun invoke() {
        noOp()
    }
}
