package common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import realtime.marketCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import o.DetailScrollableDateListItem
import o.ViewholderScrollableDummyBinding

/**
 * The parts of the detail pages with a fixed title column and horizontally scrolled lists
 * ([DetailScrollableFragment]): the page's asset, the nested-scroll events of the detail screen,
 * the three lists' adapters and their touch and scroll listeners.
 */

/** Whether the detail screen lets its pages' lists scroll nested in the collapsing header. */
enum class ScrollMode { NESTED, NONE }

data class DetailScrollEvent(val mode: ScrollMode)

/**
 * The nested-scroll mode of one detail screen; kept with the detail view model so that every page
 * of the screen reads the same one.
 */
class DetailScrollEvents : AutoCloseable {
    val events = MutableStateFlow<DetailScrollEvent?>(null)

    fun setMode(mode: ScrollMode) {
        events.value = DetailScrollEvent(mode)
    }

    override fun close() {}

    companion object {
        private const val KEY = "common.DetailScrollEvents"

        @JvmStatic
        fun of(viewModel: ViewModel): DetailScrollEvents =
            synchronized(viewModel) {
                viewModel.getCloseable<DetailScrollEvents>(KEY)
                    ?: DetailScrollEvents().also { viewModel.addCloseable(KEY, it) }
            }
    }
}

/** The detail screen's asset, from the master record the detail view model holds. */
val DetailViewModel.symbolData: LiveData<DetailSymbol>
    get() = masterValue.map { master ->
        DetailSymbol.of(master, (master as? AssetMaster)?.marketCountry() ?: ExchangeCountry.UNKNOWN)
    }

/** The detail screen's nested-scroll changes (set through [DetailScrollEvents.setMode]). */
val DetailViewModel.scrollEvents: Flow<DetailScrollEvent>
    get() = DetailScrollEvents.of(this).events.filterNotNull()

/**
 * Asks for the next page when the list is scrolled to within [threshold] rows of its end, once
 * per page: [isLoading] is set until the page arrives, and nothing is asked after [isLastPage].
 */
class LoadMoreScrollListener(
    private val threshold: Int = 5,
    private val onLoadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {
    var isLoading = false
    var isLastPage = false

    constructor(onLoadMore: () -> Unit) : this(5, onLoadMore)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || isLoading || isLastPage) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible >= layoutManager.itemCount - 1 - threshold) {
            isLoading = true
            onLoadMore()
        }
    }
}

/**
 * Lets a horizontal drag on the main list scroll the header's horizontal scroll view: the drag's
 * x-distance is replayed on [headerScroll], vertical drags stay with the list.
 */
class HeaderScrollTouchListener(
    private val headerScroll: HorizontalScrollView,
) : RecyclerView.OnItemTouchListener {
    private var lastX = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                lastX = e.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(e.x - startX)
                val dy = Math.abs(e.y - startY)
                if (!dragging && dx > dy && dx > TOUCH_SLOP_PX) {
                    dragging = true
                    lastX = e.x
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                headerScroll.scrollBy((lastX - e.x).toInt(), 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private companion object {
        const val TOUCH_SLOP_PX = 8f
    }
}

/** Swallows every touch of a list, so its items and its own scrolling ignore them. */
object ItemTouchInterceptor {
    @JvmStatic
    fun create(): RecyclerView.OnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }
}

/** A spacer row of the main list; one per data row, keyed by the row's date. */
data class DummyItem(val date: String)

/** The title column: one date cell per row. */
class TitleListAdapter : ListAdapter<DetailScrollableDateListItem, TitleListAdapter.ViewHolder>(
    DetailScrollableDateListItem.DiffCallback(),
) {
    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = getItem(position).date
    }
}

/** The main list's spacer rows. */
class MainListAdapter : ListAdapter<DummyItem, MainListAdapter.ViewHolder>(DIFF) {
    class ViewHolder(binding: ViewholderScrollableDummyBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ViewholderScrollableDummyBinding.inflateScrollableDummy(
                android.view.LayoutInflater.from(parent.context),
                parent,
            ),
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DummyItem>() {
            override fun areItemsTheSame(oldItem: DummyItem, newItem: DummyItem) = oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: DummyItem, newItem: DummyItem) = oldItem == newItem
        }
    }
}

/** The data rows (credit, investor, short selling, trades...), one view type per row kind. */
typealias TopListAdapter = app.DetailScrollableListAdapter
