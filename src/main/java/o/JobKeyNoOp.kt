package o

internal object JobKeyNoOp : () -> Unit {
    /**
     * Performs no operation.
     */
    override fun invoke() {
        this.noOp()
    }

    /**
     * Does nothing.
     */
    fun noOp() {
    }
}
