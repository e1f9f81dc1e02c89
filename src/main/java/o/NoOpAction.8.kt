package o

object NoOpAction : () -> Unit {
    override fun invoke() {
        // NO OP
    }
}
