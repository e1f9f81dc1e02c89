// Stand-in for androidx.paging (paging-runtime, not served): PagingDataAdapter, a RecyclerView
// adapter that shows the items of the PagingData handed to submitData, updating the list by
// DiffUtil as pages arrive, and asking for more as rows near the end are bound.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

abstract class PagingDataAdapter<T, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var current: PagingData<T>? = null
    private var collecting: Job? = null
    private val states = MutableStateFlow(CombinedLoadStates.Idle)
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()

    val loadStateFlow: Flow<CombinedLoadStates> get() = states

    /** Shows [pagingData] until newer data is submitted; suspends while it is shown. */
    suspend fun submitData(pagingData: PagingData<T>) {
        collecting?.cancel()
        coroutineScope {
            collecting = launch {
                current = pagingData
                pagingData.snapshots.collect { withContext(Dispatchers.Main.immediate) { present(it) } }
            }
        }
    }

    private fun present(snapshot: PageSnapshot<T>) {
        val old = items
        val new = snapshot.items
        if (old != new) {
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(o: Int, n: Int): Boolean {
                    val a = old[o]
                    val b = new[n]
                    return if (a == null || b == null) a == b else diffCallback.areItemsTheSame(a, b)
                }
                override fun areContentsTheSame(o: Int, n: Int): Boolean {
                    val a = old[o]
                    val b = new[n]
                    return if (a == null || b == null) a == b else diffCallback.areContentsTheSame(a, b)
                }
            })
            items = new
            diff.dispatchUpdatesTo(this)
        }
        if (states.value != snapshot.loadStates) {
            states.value = snapshot.loadStates
            listeners.forEach { it(snapshot.loadStates) }
        }
    }

    /** The item at [position]; reading it lets the next page load when it is near the end. */
    protected fun getItem(position: Int): T? {
        current?.control?.access(position)
        return items[position]
    }

    fun peek(index: Int): T? = items[index]

    fun snapshot(): ItemSnapshotList<T> = ItemSnapshotList(items)

    fun refresh() {
        current?.control?.refresh()
    }

    fun retry() {
        current?.control?.retry()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners += listener
        listener(states.value)
    }

    override fun getItemCount(): Int = items.size
}
