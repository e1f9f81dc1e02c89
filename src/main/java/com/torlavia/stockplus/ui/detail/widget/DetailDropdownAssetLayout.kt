/*
 * Shows a dropdown with a horizontal strip of group tabs over a vertical list of assets, and
 * reports taps through Callback. setGroupList builds the tabs and records the selected group, and
 * setItemList fills the list. onItemClick pairs the tapped row with the group at selectedPosition,
 * so groups must be set before rows are tapped. Whenever the layout turns visible, the strip
 * re-centres the selected tab and the list scrolls to its selected row. animateShow and
 * animateHide slide the panel and fade the overlay together.
 */
package com.torlavia.stockplus.ui.detail.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AmplitudeTracker
import common.AssetFinder
import common.AssetMaster
import realtime.AssetNameFormatter
import common.AssetChecker
import o.InjectedConstraintLayout as BaseLayout
import o.Logger
import realtime.DetailDropdownAssetBinding
import realtime.DropdownAssetAdapter
import realtime.DropdownGroupItemBinding
import realtime.DropdownItem
import common.Injected as Inject
import realtime.MasterNameFormatter
import realtime.SeedMaster
import common.TradeSecuritiesRepository
import common.dpToPx
import o.postDelayedOnLifecycle

/**
 * Length in milliseconds of both the panel slide and the overlay fade.
 */
private const val ANIMATION_DURATION = 300L

/**
 * Multiplier on half the combined width of a tab and its next neighbour; at 0 the extra shift is
 * 0, so itemOffset centres the tab exactly.
 */
private const val PREV_GROUP_ITEM_OFFSET = 0f

class DetailDropdownAssetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BaseLayout(context, attrs), DropdownAssetAdapter.OnItemClickListener {

    private val appContext = context
    private val adapter by lazy { DropdownAssetAdapter(this) }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(appContext) }
    private val binding: DetailDropdownAssetBinding =
        DetailDropdownAssetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Index of the selected group. Only setGroupList changes it, so a tab tap leaves it unchanged
     * until the caller passes a new index. onItemClick and the visibility realignment both read
     * it.
     */
    private var selectedPosition = 0

    /**
     * Copy of the last non-empty list given to setGroupList, compared by data-class equality to
     * skip rebuilding unchanged tabs.
     */
    private val currentGroups: MutableList<GroupItem> = mutableListOf()

    @Inject
    lateinit var assetFinder: AssetFinder

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    var page: String? = null

    var callback: Callback? = null

    init {

        binding.list.apply {
            adapter = this@DetailDropdownAssetLayout.adapter
            layoutManager = this@DetailDropdownAssetLayout.layoutManager
            itemAnimator = null
            addItemDecoration(DropdownItemDecoration())
        }

        // 화면 방향에 따라 하단 여백을 다르게 적용
        binding.container.updateLayoutParams<MarginLayoutParams> {
            // Orientation is read only here, at construction, so the margin keeps this value until
            // a new layout is built.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                bottomMargin = 120f.dpToPx()
            } else {
                bottomMargin = 60f.dpToPx()
            }
        }

        binding.root.setOnClickListener(o.LayoutClickListener(this))
    }

    fun setGroupList(groupItems: List<GroupItem>, selectedIndex: Int) {

        // An empty list returns before selectedPosition is touched, so the old tabs and selection
        // stay.
        if (groupItems.isEmpty()) return

        selectedPosition = selectedIndex
        // 그룹 정보가 변하지 않았으면 현재 스크롤 위치만 동기화 처리 후 종료
        if (currentGroups.isNotEmpty() && currentGroups == groupItems) {
            scrollToSelected(selectedIndex, false, 100L)
            return
        }

        currentGroups.clear()
        currentGroups.addAll(groupItems)
        binding.tabs.removeAllViews()

        groupItems.forEachIndexed { index, metric ->
            val tabItemBinding = DropdownGroupItemBinding.inflate(
                LayoutInflater.from(appContext), binding.tabs, false)

            tabItemBinding.root.isSelected = index == selectedIndex

            // Only a positive id gets a click listener; the default id of -1, used by the
            // title-only overload, leaves the tab untappable.
            if (metric.id > 0) {
                tabItemBinding.root.setOnClickListener { view ->
                    Logger.log("click view width = ${view.width}")
                    scrollToSelected(index, anim = true, 0L)
                    callback?.onGroupSelected(metric.id, index)
                    amplitudeTracker.logEvent("그룹/탭_클릭", page.orEmpty(), "종목상세_드롭다운")
                }
            }

            tabItemBinding.frame.updateLayoutParams<MarginLayoutParams> {
                // Outer edges get 13dp and inner sides 4dp, so neighbouring tabs sit 8dp apart and
                // a single tab has 13dp on both sides.
                marginStart = if (index == 0) 13f.dpToPx() else 4f.dpToPx()
                marginEnd = if (index == groupItems.size - 1) 13f.dpToPx() else 4f.dpToPx()
            }

            tabItemBinding.label.text = metric.name
            binding.tabs.addView(tabItemBinding.root)
        }

        scrollToSelected(selectedIndex, true, 0L)
    }

    /**
     * Highlights only the tab at position at once, then scrolls after delay. A position with no
     * tab clears every highlight, and itemOffset then returns 0.
     */
    private fun scrollToSelected(position: Int, anim: Boolean, delay: Long) {

        (0 until binding.tabs.childCount).forEach { i ->
            val currentView = binding.tabs.getChildAt(i)
            currentView.isSelected = i == position
        }

        // The offset is computed inside the posted block, so it reads the tabs' left and width
        // when the block runs, not now.
        binding.tabs.postDelayedOnLifecycle(delay) {
            if (anim) {
                binding.scroller.smoothScrollTo(itemOffset(position), 0)
            } else {
                binding.scroller.scrollTo(itemOffset(position), 0)
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE) {
            // Restores the tab scroll, without animation, from the index last given to
            // setGroupList.
            scrollToSelected(selectedPosition, anim = false, delay = 100)
        }
    }

    /**
     * Returns the scroll x that centres the tab in this layout's own width. Example: left 300,
     * width 100, layout width 400 gives 300 + 50 - 200 = 150.
     */
    private fun itemOffset(index: Int): Int {

        val prevView = binding.tabs.getChildAt(index) ?: return 0

        val nextView = if ((index + 1) < binding.tabs.childCount) {
            binding.tabs.getChildAt(index + 1)
        } else {
            null
        }

        val width1 = prevView.width + (nextView?.width ?: 0)
        val itemOffset = (width1 * 0.5f * PREV_GROUP_ITEM_OFFSET).toInt()
        val scrollTo = prevView.left + (prevView.width / 2) - (width / 2)
        val layoutDirection = ViewCompat.getLayoutDirection(this@DetailDropdownAssetLayout)

        return if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            scrollTo + itemOffset
        } else {
            scrollTo - itemOffset
        }
    }

    /**
     * Only the row at selectedIndex is flagged as selected. An index outside the list leaves no
     * row flagged, and the scroll then falls back to row 0.
     */
    fun setItemList(masterList: List<AssetMaster>, selectedIndex: Int = 0) {
        adapter.submitList(masterList.mapIndexed { i, master ->

            val name = when(master) {
                is CrixMaster -> master.displayName()
                is SeedMaster -> MasterNameFormatter.formatSeed(master)
                else -> AssetNameFormatter.format(master)
            }

            // The row keeps the asset code, which onItemClick uses to look the asset up again. Its
            // name comes from the formatter that matches the master's type.
            DropdownItem(
                code = master.code(),
                name = name,
                selected = i == selectedIndex
            )
        })

        if (masterList.isEmpty()) {
            binding.emptyText.visibility = VISIBLE
            binding.list.visibility = GONE
        } else {
            binding.emptyText.visibility = GONE
            binding.list.visibility = VISIBLE

            // Reads the adapter's current list when the post runs, not masterList, and puts the
            // first selected row at the top.
            postDelayedOnLifecycle(50L) {
                val index = adapter.currentList.toList().indexOfFirst { it.selected }
                layoutManager.scrollToPositionWithOffset(if (index == -1) 0 else index, 0)
            }
        }
    }

    /**
     * Here visibility is the new value for changedView, which may be an ancestor. super reaches
     * onVisibilityChanged, which realigns the tabs, and this override realigns the list.
     */
    override fun dispatchVisibilityChanged(changedView: View, visibility: Int) {
        super.dispatchVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE) {
            postDelayedOnLifecycle(50L) {
                val index = adapter.currentList.toList().indexOfFirst { it.selected }
                layoutManager.scrollToPositionWithOffset(if (index == -1) 0 else index, 0)
            }
        }
    }

    override fun onItemClick(item: DropdownItem) {

        if (currentGroups.isEmpty()) return

        // Uses DropdownItem equality and gives -1 if the item is no longer in the current list.
        val index = adapter.currentList.indexOf(item)
        val group = currentGroups[selectedPosition]

        callback?.onItemSelected(item, index, group)

        var badge = false

        // Tracking runs only when a lifecycle owner is found; the callback has already run either
        // way. badge stays false unless the asset is found again and AssetChecker marks it
        // tradable; with no asset both labels are null.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {

            val master = withContext(assetFinder.dispatcher) {
                assetFinder.findAsset(item.code)
            }
            if (master != null) {
                badge = AssetChecker.isTradable(master)
            }
            amplitudeTracker.trackEvent("종목_클릭", page.orEmpty(), "종목상세_드롭다운",
                eventLabel1 = master?.let { MasterNameFormatter.subtitleOf(it) },
                eventLabel2 = master?.let { tradeSecuritiesRepository.describe(it, badge) })
        }
    }

    /**
     * The panel slides down from half the parent's height above its place while the overlay fades
     * in. prepare runs at the overlay animator's start.
     */
    fun animateShow(prepare: () -> Unit) {

        // 드롭다운이 나타나는 애니메이션 효과 처리를 위하여 적용
        binding.panel.startAnimation(
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.5f, Animation.RELATIVE_TO_PARENT, 0.0f
            ).apply {
                duration = ANIMATION_DURATION
            }
        )

        binding.overlay.alpha = 0.0f
        binding.overlay.animate()
            .alpha(1.0f)
            .setDuration(ANIMATION_DURATION)
            .setListener(DropdownShowListener(prepare, {}))
            .start()
    }

    /**
     * Mirrors animateShow. notify runs only at the overlay animator's end, once the fade is over.
     */
    fun animateHide(notify: () -> Unit) {
        // 드롭다운이 사라지는 애니메이션 효과 처리를 위하여 적용
        binding.panel.startAnimation(
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.5f
            ).apply {
                duration = ANIMATION_DURATION
            }
        )

        binding.overlay.alpha = 1.0f
        binding.overlay.animate()
            .alpha(0.0f)
            .setDuration(300).setListener(DropdownHideListener(
                start = {

                },
                end = {
                    notify()
                })
            ).start()
    }

    data class GroupItem(val id: Long = -1L, val name: String)

    /** A group tab named by its title alone, as the screens with one group give it. */
    data class Group(val title: String)

    /** Sets the group tabs from their titles. */
    @JvmName("setGroupTitleList")
    fun setGroupList(groups: List<Group>, selectedIndex: Int) =
        setGroupList(groups.map { GroupItem(name = it.title) }, selectedIndex)

    /** Opens the dropdown with its animation; [prepare] runs as it starts. */
    fun expandOpen(prepare: () -> Unit) = animateShow(prepare)

    /** Closes the dropdown with its animation; [notify] runs when it has ended. */
    fun expandClose(notify: () -> Unit) = animateHide(notify)

    companion object {
        const val VISIBLE_ITEM_COUNT = 8

        /** The layout's own click, as [o.LayoutClickListener] hands it on: asks the callback to refresh. */
        @JvmStatic
        fun onDropdownClick(layout: DetailDropdownAssetLayout) {
            layout.callback?.onRefresh()
        }

        /** The same click, as [o.DetailDropdownClickListener] hands it on. */
        @JvmStatic
        fun onClicked(layout: DetailDropdownAssetLayout) = onDropdownClick(layout)
    }

    interface Callback {
        fun onItemSelected(item: DropdownItem, index: Int, group: GroupItem)
        fun onRefresh()
        fun onGroupSelected(id: Long, index: Int)

        /** A selection at [position] was made in the dropdown. */
        fun onSelected(position: Int) {}
    }
}
