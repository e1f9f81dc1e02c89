/*
 * Casts each emitted value to StateEvent and hands it, with the fragment, to
 * HostFragment.handleState.
 */
package app

class HostFragmentStateObserver internal constructor(internal val fragment: HostFragment) : ValueObserver {

    override fun onChanged(value: Any?) {
        val state = value as StateEvent
        HostFragment.handleState(fragment, state)
    }
}
