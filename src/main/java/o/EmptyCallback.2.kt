package o

object EmptyCallback : () -> Unit {

    override fun invoke() {
        // Callback that does nothing; the default confirm action.
        doNothing()
    }

    private fun doNothing() {
        // Do nothing.
    }
}
