package o

/**
 * A starter implementation which simply delegates all starting to the given [delegate].
 *
 */
class DelegatingServiceStarter(private val delegate: Starter) : ServiceStarter {
    override fun startSecondary(intent: String?) {
        delegate.launchSecondary(intent)
    }

    override fun startPrimary(intent: String?) {
        delegate.launchPrimary(intent)
    }

    override fun onStateChanged(
        observer: StartRequest,
        onWorkFinished: StartState
    ) {
        // Other states are ignored; on Initialized the primary start always runs before the
        // secondary one.
        if (onWorkFinished == StartState.Initialized) {
            startPrimary(observer.primary)
            startSecondary(observer.secondary)
        }
    }
}
