/*
 * When the owner has a controller, finds its registry entry and tells that entry's listener the
 * controller changed, passing true.
 */
package app

internal class RedirectsClearer(private val owner: RangeFilterView) : Function0<Unit> {

    override fun invoke() {
        clearRedirects()
    }

    fun clearRedirects() {
        val redirects = owner.controller
        if (redirects != null) {
            // A null controller, entry or listener ends the call without doing anything.
            val entry = ControllerLookup.dispatch(arrayOf<Any?>(redirects), -1519127078, 1519127078, System.identityHashCode(redirects)) as HostRegistry.Entry?
            if (entry != null) {
                val listener = entry.listener
                if (listener != null) {
                    listener.onControllerChanged(redirects, true)
                }
            }
        }
    }
}
