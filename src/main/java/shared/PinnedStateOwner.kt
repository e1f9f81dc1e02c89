package shared

/** A screen that tells its pages when they reach the pinned top (ChartAnalysisActivity). */
interface PinnedStateOwner {
    fun addPinnedStateListener(response: PinnedStateListener)

    fun removePinnedStateListener(response: PinnedStateListener)
}
