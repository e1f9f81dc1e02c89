package shared

/** Told whether the chart-analysis pages have been scrolled up to the pinned top. */
interface PinnedStateListener {
    fun onPinned()

    fun onUnpinned()
}
