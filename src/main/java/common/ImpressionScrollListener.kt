package common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reports each list item once when it has been on screen: after a scroll settles for
 * [IMPRESSION_DELAY_MILLIS], every visible item of [adapter] not reported before goes to
 * [onImpression]. The wait runs in [resourceScope], so it ends with that scope.
 */
class ImpressionScrollListener<T>(
    private val adapter: ListAdapter<T, *>,
    private val resourceScope: CoroutineScope,
    private val onImpression: (T) -> Unit,
) : RecyclerView.OnScrollListener() {

    private val reported = HashSet<T>()
    private var job: Job? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        job?.cancel()
        job = resourceScope.launch {
            delay(IMPRESSION_DELAY_MILLIS)
            val items = adapter.currentList
            for (position in first..minOf(last, items.size - 1)) {
                val item = items[position]
                if (reported.add(item)) onImpression(item)
            }
        }
    }

    companion object {
        const val IMPRESSION_DELAY_MILLIS = 500L
    }
}
