package o

internal class JobKeyCallbackWrapper(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Executes the callback.
     */
    override fun invoke() {
        this.invokeCallback()
    }

    /**
     * Invokes the callback.
     */
    fun invokeCallback() {
        this.callback.invoke()
    }
}
