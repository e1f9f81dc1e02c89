package common

/** The asset a detail page shows, as the detail pages hand it down to their child pages. */
typealias Realtime = DetailSymbol

/**
 * A detail page that is told the asset its screen shows: [onRealtime] gets it, with whether the
 * page must request its data again.
 */
interface RealtimeCallback<T> {
    fun onRealtime(realtime: T, shouldRequestRequired: Boolean) {}
}
