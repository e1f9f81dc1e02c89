package o

internal class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        callback()
    }
}
