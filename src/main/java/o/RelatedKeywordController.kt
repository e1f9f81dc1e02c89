/*
 * Shows a search result's related keywords as clickable chips and collapses them behind a toggle
 * when they fill more than three rows. bind rebuilds the chips and, when the item differs from the
 * previous one, waits for layout to learn the row count and choose the collapsed or expanded look.
 * Clicking the more container animates the chip group's height between its collapsed height and
 * expandedHeight, and the animator's end listener applies the UI that matches the state it started
 * from.
 */
package o

import common.DebugLog

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.widget.RelatedKeywordChipGroup

class RelatedKeywordController(
        private val binding: RelatedKeywordBinding,
        private val presenter: RelatedKeywordPresenter
) : SearchResultViewHolder(binding) {

    /**
     * Set by bind when a different item arrives and cleared by the row-count callback, so that
     * callback re-decides collapse only once per new item.
     */
    private var itemChanged = false
    /**
     * Full height of the chip group with all rows shown, set by the row-count callback; for
     * example 4 rows give 32dp*4 + 8dp*3 = 152dp in pixels.
     */
    private var expandedHeight = 0
    private var chipRowCount = 0
    /**
     * Null until the first bind; the more-container click does nothing before that.
     */
    private var currentItem: SearchResultItem.RelatedKeywords? = null

    private val heightAnimator = ValueAnimator.ofInt()
        .apply {
            duration = 300L
            addUpdateListener {
                with(binding.chipGroup) {
                    // Reassigning the same layoutParams makes the view request a new layout, so
                    // each animated height is actually drawn.
                    layoutParams.height = (it.animatedValue as Int)
                    layoutParams = layoutParams
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // The state has not changed yet when the animation ends, so EXPAND means the
                    // group was shrinking and now gets the collapsed UI, and COLLAPSE the reverse.
                    when (binding.chipGroup.state) {
                        RelatedKeywordChipGroup.State.EXPAND -> applyCollapsedUi()
                        RelatedKeywordChipGroup.State.COLLAPSE -> applyExpandedUi()
                        else -> {
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }

    init {
        binding.titleText.text = HtmlCompat.fromHtml("<b>연관 키워드</b>".replace(Regex("(\\r)?\\n"), "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.toggleButton.setThrottledClickListener { presenter.onChipGroupClick(it) }
        binding.moreContainer.visibility = View.GONE
        binding.moreContainer.setThrottledClickListener {
            currentItem ?: return@setThrottledClickListener
            // Cancelling first stops a running animation from also firing its end listener later
            // with a stale direction.
            heightAnimator.cancel()
            when (binding.chipGroup.state) {
                RelatedKeywordChipGroup.State.EXPAND -> {
                    heightAnimator.setIntValues(
                            expandedHeight,
                            binding.chipGroup.collapsedHeight
                    )
                    presenter.onShowMore()
                }
                RelatedKeywordChipGroup.State.COLLAPSE -> {
                    heightAnimator.setIntValues(
                            binding.chipGroup.collapsedHeight,
                            expandedHeight
                    )
                    presenter.onShowLess()
                }
                else -> {
                }
            }
            heightAnimator.start()
        }
        binding.chipGroup.setCallback(object : RelatedKeywordChipGroup.OnRelatedKeywordChipGroupCallback {
            override fun onRowCountCallback(rowCount: Int) {
                DebugLog.d("row count callback ==> $rowCount")
                chipRowCount = rowCount
                if (itemChanged) {
                    itemChanged = false
                    if (chipRowCount > 3) {
                        // Chips are 32dp tall with 8dp gaps between rows, hence rowCount - 1 gaps.
                        expandedHeight = 32f.dp * chipRowCount + 8f.dp * (chipRowCount - 1)
                        binding.moreContainer.visibility = View.VISIBLE
                        applyCollapsedUi()
                    } else {
                        binding.moreContainer.visibility = View.GONE
                        applyExpandedUi()
                    }
                }
            }
        })
    }

    override fun bind(item: SearchResultItem) {
        if (item !is SearchResultItem.RelatedKeywords) return
        // Uses equals, so rebinding an equal item keeps the current collapse state.
        itemChanged = (currentItem == null) || (currentItem != item)
        currentItem = item
        if (item.keywords.isEmpty()) {
            binding.emptyLabel.visibility = View.VISIBLE
            binding.chipGroup.visibility = View.GONE
            binding.moreContainer.visibility = View.GONE
            return
        }
        binding.emptyLabel.visibility = View.GONE
        binding.chipGroup.visibility = View.VISIBLE
        // chipRowCount still holds the previous measurement here; the pre-draw step below corrects
        // visibility for a new item.
        if (chipRowCount <= 3) {
            binding.moreContainer.visibility = View.GONE
        } else {
            binding.moreContainer.visibility = View.VISIBLE
        }

        // remove all views.
        binding.chipGroup.removeAllViews()
        // update chip text(keyword)s.
        item.keywords.forEachIndexed { index, _ ->
            val g = LayoutInflater.from(binding.chipGroup.context).let {
                ChipItemBinding.inflate(it, binding.chipGroup, true)
            }
            // The index is captured so each chip reports its own keyword to the presenter.
            g.chipText.setThrottledClickListener { presenter.onKeywordSelected(item.keywords[index]) }
            KeywordFormatter.format(item.keywords[index]).also { keyword ->
                g.chipText.text = StringBuilder("#").append(keyword).toString()
            }
        }

        if (itemChanged) {
            binding.chipGroup.apply {
                // The group is expanded and its rows refreshed first, so the next pre-draw
                // measures every row before a collapse is chosen.
                state = RelatedKeywordChipGroup.State.EXPAND
                refreshRows()
            }
            binding.moreContainer.visibility = View.GONE

            binding.chipGroup.apply {
                // Runs once, just before the next draw, when the chips have been laid out and the
                // row count can be computed.
                OneShotPreDrawListener.add(this, Runnable {
                    chipRowCount = binding.chipGroup.calculateRowCount()
                    if (chipRowCount > 3) {
                        binding.moreContainer.visibility = View.VISIBLE
                        applyCollapsedUi()
                    } else {
                        binding.moreContainer.visibility = View.GONE
                        applyExpandedUi()
                    }
                })
            }
        }

    }


    /**
     * Caps the chip group at its collapsed height and shows the expand label and down arrow.
     */
    private fun applyCollapsedUi() {
        binding.expandLabel.visibility = View.VISIBLE
        binding.collapseLabel.visibility = View.GONE
        binding.toggleArrow.setImageResource(R.drawable.ic12_s_arrow_down)
        binding.chipGroup.apply {
            state = RelatedKeywordChipGroup.State.COLLAPSE
            layoutParams.height = collapsedHeight
            layoutParams = layoutParams
        }
        (binding.chipGroup.layoutParams as LinearLayout.LayoutParams).let {
            // The bottom margin is only adjusted when the more container is visible; otherwise the
            // margins are left as they were.
            if (binding.moreContainer.visibility == View.VISIBLE) {
                it.setMargins(13f.dp, 0, 13f.dp, 0)
            }
            binding.chipGroup.apply {
                layoutParams = it
            }
        }

    }

    /**
     * Lets the chip group show all rows again; the extra 24dp bottom margin applies only when the
     * more container is hidden.
     */
    private fun applyExpandedUi() {
        binding.expandLabel.visibility = View.GONE
        binding.collapseLabel.visibility = View.VISIBLE
        binding.toggleArrow.setImageResource(R.drawable.ic12_s_arrow_up)
        binding.chipGroup.state = RelatedKeywordChipGroup.State.EXPAND
        binding.chipGroup.refreshRows()

        (binding.chipGroup.layoutParams as LinearLayout.LayoutParams).let {
            if (binding.moreContainer.visibility == View.VISIBLE) {
                it.setMargins(13f.dp, 0, 13f.dp, 0)
            } else {
                it.setMargins(13f.dp, 0, 13f.dp, 24f.dp)
            }
            binding.chipGroup.apply {
                layoutParams = it
            }
        }
    }
}
