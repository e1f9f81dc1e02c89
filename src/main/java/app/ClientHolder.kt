package app

/**
 * Holds the app's client, with its [connection] and its [subscription]; the main view model
 * starts both when the client [isEnabled]. Until the app registers a client through [instance],
 * the holder is disabled and starts nothing.
 */
class ClientHolder(
    @JvmField val isEnabled: Boolean,
    @JvmField val connection: Part,
    @JvmField val subscription: Part
) {
    /** A part of the client that is started on its own. */
    fun interface Part {
        fun start()
    }

    companion object {
        @JvmStatic
        var instance: ClientHolder = ClientHolder(false, {}, {})
    }
}
