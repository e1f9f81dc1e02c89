package common

import com.torlavia.stockplus.manager.FavoriteAssetManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hands the group's last sync time ("yyyy.MM.dd HH:mm") to [onTime] now and again every minute,
 * until released.
 */
class SyncTimeWatcher(
    private val groupId: Long,
    private val onTime: (String) -> Unit,
) {
    private val scope = MainScope()
    private var job: Job? = null

    init {
        start()
    }

    /** Starts watching again if it was stopped. */
    fun start() {
        if (job?.isActive == true) return
        job = scope.launch(Dispatchers.Main) {
            while (isActive) {
                val seconds = FavoriteAssetManager.findGroup(groupId)?.synchronizedTimeStamp ?: 0L
                if (seconds > 0L) {
                    onTime(SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA).format(Date(seconds * 1000L)))
                }
                delay(60_000L)
            }
        }
    }

    /** Pauses watching until [start]. */
    fun stop() {
        job?.cancel()
        job = null
    }

    fun release() {
        scope.cancel()
    }

    fun cancel() = release()
}
