package ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Scroll listener that reports the items of [adapter] currently on screen to [callback],
 * optionally after [delayMillis], whenever the visible range changes.
 */
class VisibleItemsTracker<T>(
    private val adapter: ListAdapter<T, *>,
    private val scope: CoroutineScope,
    private val callback: (List<T>) -> Unit,
    private val fullyVisibleOnly: Boolean = true,
    private val delayMillis: Long = 0,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RecyclerView.OnScrollListener() {

    private var job: Job? = null
    /**
     * -1 matches no real position, so the first scroll always reports.
     */
    private var lastFirst = -1
    private var lastLast = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        var firstVisible = if (fullyVisibleOnly) {
            layoutManager.findFirstCompletelyVisibleItemPosition()
        } else {
            layoutManager.findFirstVisibleItemPosition()
        }

        var lastVisible = if (fullyVisibleOnly) {
            layoutManager.findLastCompletelyVisibleItemPosition()
        } else {
            layoutManager.findLastVisibleItemPosition()
        }

        // While a report is pending, a changed range cancels it and schedules a new one, so the
        // latest range is always the one reported.

        // No item is fully visible (e.g. one item larger than the viewport): fall back to the first partly visible one
        if (fullyVisibleOnly && firstVisible == -1 && lastVisible == -1) {
            firstVisible = layoutManager.findFirstVisibleItemPosition()
            lastVisible = firstVisible
        }

        // Skips reporting when the range is unchanged, so small scrolls within the same items
        // never relaunch the callback.
        if (firstVisible == lastFirst && lastVisible == lastLast) return

        lastFirst = firstVisible
        lastLast = lastVisible

        val currentList = adapter.currentList
        val visibleSlice = try {
            // Slices a snapshot copy; a -1 or out-of-range position throws and is logged instead
            // of reported.
            currentList.toList().subList(firstVisible, lastVisible + 1)
        } catch (e: Exception) {
            ErrorLog.Default.log(e)
            return
        }

        // The callback runs on the given dispatcher, Dispatchers.IO by default, not the main
        // thread.
        job?.cancel()
        job = scope.launch(dispatcher) {
            if (delayMillis > 0) delay(delayMillis)
            callback(visibleSlice)
        }
    }
}
