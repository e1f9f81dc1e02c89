package o

internal class JobKeyEnabledCallback(
    private val enabled: Boolean,
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs the callback if enabled.
     */
    override fun invoke() {
        this.notifyIfEnabled()
    }

    /**
     * Invokes the callback only when this wrapper is enabled.
     */
    fun notifyIfEnabled() {
        if (!this.enabled) {
            return
        }

        this.callback.invoke()
    }
}
