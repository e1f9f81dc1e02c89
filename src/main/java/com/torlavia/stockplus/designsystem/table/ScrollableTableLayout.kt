/*
 * Shows a table built from three RecyclerViews fed by one Adapter: a fixed front column, a
 * scrollable body, and a spacer column. A horizontal header sits above the body. The front and
 * body lists ignore direct touch. Touches land on the spacer list, which replays its vertical
 * scroll onto the other two lists and also dispatches each event to the header scroll view. The
 * header and content horizontal scroll views mirror each other's position through the companion
 * functions, which also toggle the arrow hints. The Adapter subclass supplies the diff callbacks,
 * view holders, header view and row height, and data only shows once setAdapter has attached it.
 */
package com.torlavia.stockplus.designsystem.table

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R

class ScrollableTableLayout @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Holds three list adapters over two data sets: the front list drives both the front column
     * and the spacer column, and the item list drives the body.
     */
    abstract class Adapter<FRONT : Any, ITEM : Any> {

        class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Built lazily because it reads frontItemCallback, an abstract property that a subclass
         * only initializes after this base constructor has run. Creating it eagerly would see it
         * unset. Rows are bound together with their position.
         */
        internal val frontAdapter: ListAdapter<FRONT, RecyclerView.ViewHolder> by lazy {
            object : ListAdapter<FRONT, RecyclerView.ViewHolder>(frontItemCallback) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    createFrontViewHolder(parent)

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    bindFrontViewHolder(holder, currentList[position], position)
            }
        }

        /**
         * Lazy for the same reason as frontAdapter; body rows are bound without their position.
         */
        internal val itemAdapter: ListAdapter<ITEM, RecyclerView.ViewHolder> by lazy {
            object : ListAdapter<ITEM, RecyclerView.ViewHolder>(itemCallback) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    createItemViewHolder(parent)

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    bindItemViewHolder(holder, currentList[position])
            }
        }

        // frontAdapter와 동일 데이터, 동일 DiffUtil 사용
        // rowHeight()로 높이 지정된 빈 뷰만 생성
        internal val spacerAdapter: ListAdapter<FRONT, RecyclerView.ViewHolder> by lazy {
            object : ListAdapter<FRONT, RecyclerView.ViewHolder>(frontItemCallback) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    SpacerViewHolder(View(parent.context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            rowHeight()
                        )
                    })

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }

        /**
         * The same front list goes to both the front and spacer adapters, so after each call the
         * spacer column has as many rows as the front column. For example, 5 front rows give 5
         * spacers, each rowHeight() px tall. The runnable is handed only to the body adapter, so
         * it runs when the items diff is committed.
         */
        fun submitList(front: List<FRONT>, items: List<ITEM>, runnable: Runnable? = null) {
            frontAdapter.submitList(front)
            spacerAdapter.submitList(front)
            itemAdapter.submitList(items, runnable)
        }

        abstract fun createHeaderView(parent: ViewGroup): View

        protected abstract val frontItemCallback: DiffUtil.ItemCallback<FRONT>
        protected abstract fun createFrontViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        protected abstract fun bindFrontViewHolder(holder: RecyclerView.ViewHolder, item: FRONT, position: Int)

        protected abstract val itemCallback: DiffUtil.ItemCallback<ITEM>
        protected abstract fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        protected abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, item: ITEM)

        // spacerAdapter의 각 항목 높이 (px)
        protected abstract fun rowHeight(): Int
    }

    interface Listener {
        fun onHeaderClick()
    }

    private val views = Views(LayoutInflater.from(context).inflate(R.layout.scrollable_table_layout, this, true))

    private val frontLayoutManager by lazy { LinearLayoutManager(context) }
    private val itemLayoutManager by lazy { LinearLayoutManager(context) }
    internal val spacerLayoutManager by lazy { LinearLayoutManager(context) }

    private var adapter: Adapter<*, *>? = null
    private var listener: Listener? = null

    init {
        views.frontRecycler.apply {
            layoutManager = frontLayoutManager
            itemAnimator = null
            // The front and body lists move only when ScrollSync replays the spacer list's scroll,
            // never from their own touch.
            addOnItemTouchListener(TouchInterceptor())
        }
        views.itemRecycler.apply {
            layoutManager = itemLayoutManager
            itemAnimator = null
            addOnItemTouchListener(TouchInterceptor())
        }
        views.spacerRecycler.apply {
            layoutManager = spacerLayoutManager
            itemAnimator = null
            // 터치 이벤트를 headerScroll에 전달
            addOnItemTouchListener(TouchForwarder(views.headerScroll))
            // 수직 스크롤을 frontRecycler / itemRecycler에 전달
            addOnScrollListener(ScrollSync(views.frontRecycler, views.itemRecycler))
        }
        views.frontHeaderText.setOnClickListener(o.TableLayoutClickListener(this))
        views.headerScroll.setOnScrollChangeListener(o.TableScrollListener(this))
        views.contentScroll.setOnScrollChangeListener(o.ScrollableTableScrollListener(this))
    }

    /**
     * HorizontalScrollView accepts only one child, so the previous header view must be removed
     * before the new one is added, or addView throws.
     */
    fun setAdapter(adapter: Adapter<*, *>) {
        this.adapter = adapter
        views.frontRecycler.adapter = adapter.frontAdapter
        views.itemRecycler.adapter = adapter.itemAdapter
        views.spacerRecycler.adapter = adapter.spacerAdapter
        views.contentScroll.apply {
            removeAllViews()
            addView(adapter.createHeaderView(views.contentScroll))
        }
    }

    fun setFrontHeaderText(text: String) {
        views.frontHeaderText.text = text
    }

    /**
     * Width is in pixels and is applied to both the front list and its header text, so the fixed
     * column and its title stay equally wide.
     */
    fun setFrontViewWidth(width: Int) {
        views.frontRecycler.updateLayoutParams<ViewGroup.LayoutParams> { this.width = width }
        views.frontHeaderText.updateLayoutParams<ViewGroup.LayoutParams> { this.width = width }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Looks up the child views of the inflated layout once, at construction.
     */
    private class Views(view: View) {
        val frontRecycler: RecyclerView = view.findViewById(R.id.front_recycler)
        val itemRecycler: RecyclerView = view.findViewById(R.id.item_recycler)
        val spacerRecycler: RecyclerView = view.findViewById(R.id.spacer_recycler)
        val headerScroll: HorizontalScrollView = view.findViewById(R.id.header_scroll)
        val contentScroll: HorizontalScrollView = view.findViewById(R.id.content_scroll)
        val frontHeaderText: TextView = view.findViewById(R.id.front_header_text)
        val leftArrow: ImageView = view.findViewById(R.id.left_arrow)
        val rightArrow: ImageView = view.findViewById(R.id.right_arrow)
    }

    // RecyclerView 자체 터치 스크롤 차단
    private class TouchInterceptor : RecyclerView.SimpleOnItemTouchListener() {
        /**
         * Returning true claims every gesture for this listener, whose onTouchEvent does nothing,
         * so the RecyclerView neither scrolls nor passes taps to its rows.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    // 스크롤 양을 다른 RecyclerView들에 그대로 전달
    private class ScrollSync(
        private vararg val syncedViews: RecyclerView
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Pixel deltas, not absolute offsets, are forwarded, so the synced lists stay in line
            // with the spacers only while they start at the same offset and have room to move as
            // far. For example, a 30px drag on the spacers moves the front and body lists 30px
            // too.
            syncedViews.forEach { it.scrollBy(dx, dy) }
        }
    }

    // 받은 터치 이벤트를 지정된 ViewGroup들에 전달
    private class TouchForwarder(
        private vararg val forwardGroups: ViewGroup
    ) : RecyclerView.SimpleOnItemTouchListener() {
        /**
         * Each event is also sent to the given groups, yet super returns false, so the spacer list
         * still runs its own vertical scroll from the same gesture.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            forwardGroups.forEach { it.dispatchTouchEvent(e) }
            return super.onInterceptTouchEvent(rv, e)
        }
    }

    companion object {
        @JvmStatic
        fun onHeaderScrolled(table: ScrollableTableLayout, x: Int, y: Int) {
            // width is the furthest horizontal scroll before the right arrow hides. For example, a
            // body 1200px wide and a header 400px wide give 800, so at x = 0 only the right arrow
            // shows, and at x = 800 only the left one does.
            val width = table.views.itemRecycler.measuredWidth - table.views.headerScroll.measuredWidth
            table.views.leftArrow.visibility = if (x > 0) VISIBLE else INVISIBLE
            table.views.rightArrow.visibility = if (x >= width) INVISIBLE else VISIBLE
            // contentScroll도 같은 위치로 스크롤
            table.views.contentScroll.scrollTo(x, y)
        }

        @JvmStatic
        fun dispatchHeaderClick(table: ScrollableTableLayout) {
            // Does nothing when no listener has been set.
            table.listener?.onHeaderClick()
        }

        /**
         * View.scrollTo fires no scroll change when the target equals the current position, so
         * mirroring between the header and content views settles after one step.
         */
        @JvmStatic
        fun onContentScrolled(table: ScrollableTableLayout, x: Int, y: Int) {
            // headerScroll도 같은 위치로 스크롤
            table.views.headerScroll.scrollTo(x, y)
        }

        /**
         * ScrollSync forwards only pixel deltas, and a jump by scrollToPosition is not reported as
         * the distance moved, so each list is sent to row 0 itself.
         */
        @JvmStatic
        fun resetScroll(table: ScrollableTableLayout) {
            table.views.frontRecycler.scrollToPosition(0)
            table.views.itemRecycler.scrollToPosition(0)
            table.views.spacerRecycler.scrollToPosition(0)
        }
    }
}
