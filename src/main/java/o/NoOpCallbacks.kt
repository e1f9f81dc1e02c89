package o

/**
 * Implements both callbacks with empty bodies, for callers that need a Callbacks instance but no
 * reaction.
 */
class NoOpCallbacks internal constructor() : CallbackHost.Callbacks {
    public override fun onDone() {
    }

    public override fun onCancel() {
    }
}
