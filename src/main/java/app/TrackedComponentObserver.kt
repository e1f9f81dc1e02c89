/*
 * Relays each owner activation to the wrapped component's onOwnerActive; owner inactivation is
 * ignored.
 */
package app

class TrackedComponentObserver internal constructor(private val impls: TrackedComponent) : LifecycleTracker.Observer {
    override fun onInactive(owner: TrackedOwner) {
        /* no - op */
    }

    override fun onActive(owner: TrackedOwner) {
        // The owner is not passed on.
        impls.onOwnerActive()
    }
}
