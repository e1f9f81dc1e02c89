package o

// 콜백 인보커
private class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    /**
     * Forwards the call to the wrapped callback without arguments.
     */
    override fun invoke() {
        callback()
    }
}
