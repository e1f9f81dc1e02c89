/*
 * A post-list header that shows a scrollable row of three filter chips, a sort label and a
 * layout-toggle icon. XML attributes decide at construction which of those parts are shown. init
 * then writes the default filter, sort and layout state into the views. Taps never change that
 * state here: a chip tap is mapped to a BoardProfitFilterType, a sort tap to the other sort type,
 * and each tap is forwarded to the Listener. The host is expected to call setFilterType,
 * setSortType or setFeedLayout to update what is shown. onLayout trims the toggle's end margin
 * when every part is visible in a narrow width.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType

class InvalidationTrackerObserverWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Callback base with empty bodies, so a host overrides only the events it needs; until
     * setListener is called, taps go to a default instance and do nothing.
     */
    open class Listener {
        open fun onLayoutToggled() {}
        open fun onFilterTypeChanged(filterType: BoardProfitFilterType) {}
        open fun onSortTypeChanged(sortType: BoardPostSortType) {}
    }

    /**
     * Passing this as the parent attaches the inflated header views directly to this FrameLayout.
     */
    private val binding = PostListHeaderBinding.inflate(LayoutInflater.from(context), this)
    private var listener = Listener()

    /**
     * True selects the feed icon, false the list icon; only setFeedLayout changes it.
     */
    private var feedLayout = false

    /**
     * The label order must match the index mapping in the chip click handler and in setFilterType:
     * 0 all, 1 stock certification, 2 profit certification.
     */
    private val filterItems = listOf<String>(
        context.getString(R.string.post_filter_type_all),
        context.getString(R.string.post_filter_type_stock_certification),
        context.getString(R.string.post_filter_type_profit_certification)
    )
    private var filterType = BoardProfitFilterType.ALL
    private var showSort = true
    private var sortType = BoardPostSortType.RECENT
    private var showFeedToggle = true
    /**
     * These pixel values are converted once, on first use in onLayout.
     */
    private val compactWidthLimit by lazy { 360f.dpToPx }
    private val defaultMarginEnd by lazy { 12f.dpToPx }
    private val compactMarginEnd by lazy { 8f.dpToPx }

    private var showInfo = true

    init {
        // Index 0 sets showInfo, 1 sets showFeedToggle and 2 sets showSort, and each defaults to
        // true when absent.
        context.obtainStyledAttributes(attrs, R.styleable.PostListHeaderView).run {
            showInfo = getBoolean(0, true)
            // Bottom padding is 4dp when the filter row shows and 0 otherwise; the other sides
            // keep their inflated padding.
            binding.root.setPadding(
                binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight,
                (if (showInfo) 4f else 0f).dpToPx
            )

            showSort = getBoolean(2, true)
            showFeedToggle = getBoolean(1, true)
            // The TypedArray is released here and must not be read after this point.
            recycle()
        }
        val filterScrollVisibility = if (showInfo)View.VISIBLE else View.GONE
        binding.filterScroll.visibility = filterScrollVisibility
        val sortTextVisibility = if (showSort) View.VISIBLE else View.GONE
        binding.sortText.visibility = sortTextVisibility
        binding.layoutToggle.run {
            visibility = if (showFeedToggle) View.VISIBLE else View.GONE
            setOnClickListener { notifyLayoutToggled() }
        }

        binding.filterChips.run {
            setItems(filterItems)
            // Any index other than 1 or 2 maps to ALL; the chip selection itself only moves when
            // the host calls setFilterType.
            setOnClickChip { index ->
                listener.onFilterTypeChanged(
                    when (index) {
                        1 -> BoardProfitFilterType.SHAREHOLDER_CERT
                        2 -> BoardProfitFilterType.PROFIT_CERT
                        else -> BoardProfitFilterType.ALL
                    }
                )
            }
        }
        binding.sortText.setOnClickListener { toggleSortType() }

        // Pushes the defaults (ALL, RECENT, list layout) into the views, so the header is
        // consistent before the host calls anything.
        setFilterType(filterType)
        setSortType(sortType)
        setFeedLayout(feedLayout)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setFilterType(filterType: BoardProfitFilterType) {
        this.filterType = filterType
        // Exhaustive when, so a new enum value will not compile until it gets an index here; the
        // click mapping in init falls back to ALL instead.
        val selectedIndex = when (filterType) {
            BoardProfitFilterType.ALL -> 0
            BoardProfitFilterType.SHAREHOLDER_CERT -> 1
            BoardProfitFilterType.PROFIT_CERT -> 2
        }
        binding.filterChips.setSelectedIndex(selectedIndex)
        // Bring the selected chip into view
        binding.filterChips.getChipView(selectedIndex)?.let { chipTextView ->
            val scrollX = chipTextView.left - chipTextView.paddingLeft
            val scrollY = chipTextView.top
            binding.filterScroll.smoothScrollTo(scrollX, scrollY)
        }
    }

    /**
     * Replaces the label text without touching sortType; a later setSortType overwrites it.
     */
    fun setSortName(sortName: String) {
        binding.sortText.text = sortName
    }

    fun setSortType(sortType: BoardPostSortType) {
        this.sortType = sortType
        // Any type other than RECENT shows the popularity label.
        binding.sortText.setText(
            if (sortType == BoardPostSortType.RECENT) context.getString(R.string.post_order_by_recently)
            else context.getString(R.string.post_order_by_popularity)
        )
    }

    fun setFeedLayout(isFeed: Boolean) {
        feedLayout = isFeed
        binding.layoutToggle.setImageResource(
            if (feedLayout) R.drawable.ic24_l_layout_feed
            else R.drawable.ic24_l_layout_list
        )
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Use a smaller end margin for the layout toggle when every control is shown in a narrow header
        val isNarrow = showInfo && showSort && showFeedToggle && (right - left) <= compactWidthLimit
        val newEnd = if (isNarrow) compactMarginEnd else defaultMarginEnd
        val lp = (binding.layoutToggle.layoutParams as ViewGroup.MarginLayoutParams)
        // Assigning layoutParams requests a new layout, so writing them only on a change keeps
        // onLayout from triggering itself again.
        if (lp.marginEnd != newEnd) {
            lp.marginEnd = newEnd
            binding.layoutToggle.layoutParams = lp
        }
    }

    private fun notifyLayoutToggled() {
        listener.onLayoutToggled()
    }

    private fun toggleSortType() {
        // Flips between the two values and only reports the result; sortType stays the same until
        // the host calls setSortType.
        val newSortType = when (sortType) {
            BoardPostSortType.RANK_DESC -> BoardPostSortType.RECENT
            BoardPostSortType.RECENT -> BoardPostSortType.RANK_DESC
        }
        listener.onSortTypeChanged(newSortType)
    }
}

/* The header binding's views under the names this header uses. */
private val PostListHeaderBinding.filterScroll: PostListHeaderLayout get() = headerLayout
/**
 * These aliases expose the binding's generated views under the names this header uses.
 */
private val PostListHeaderBinding.filterChips: PostListDetailView get() = detailView
private val PostListHeaderBinding.sortText get() = titleText
private val PostListHeaderBinding.layoutToggle get() = iconImage

/** This many dp in pixels. */
private val Float.dpToPx: Int get() = common.DimensionUtils.dpToPx(this)
