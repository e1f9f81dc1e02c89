/*
 * Keeps a relative sync-time label fresh for one favorite group. start cancels any running timer,
 * reads the group's sync time, reports the label at once, then reports it each minute until stop
 * cancels the job.
 */
package o

import com.torlavia.stockplus.manager.FavoriteAssetManager
import realtime.PostContent

class GroupSyncTimer(
    private val groupId: Long,
    private val onUpdate: (String) -> Unit
) {
    var timer: PeriodicRunner? = null
    fun start() {
        timer?.let {
            it.job?.cancel()
            it.job = null
        }
        timer = null
        val group = FavoriteAssetManager.findGroup(groupId) ?: return
        val syncTimestamp = group.synchronizedTimeStamp * 1000
        // A zero stamp stops here with no label sent; the old timer is already cleared.
        if (syncTimestamp == 0L) return
        onUpdate(PostContent.createdAtLabel(syncTimestamp, false))
        val duration = System.currentTimeMillis() - syncTimestamp
        timer = PeriodicRunner(60_000L) {
            onUpdate(PostContent.createdAtLabel(syncTimestamp, false))
        }.also {
            // First tick lands on the next whole minute after sync: 130000 ms elapsed gives 130000
            // % 60000 = 10000, so the delay is 50000 ms.
            it.startWithDelay(60_000L - duration % 60_000L)
        }
    }

    fun stop() {
        timer?.let {
            it.job?.cancel()
            it.job = null
        }
        timer = null
    }

    companion object
}
