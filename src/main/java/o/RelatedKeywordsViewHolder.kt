/*
 * Shows a horizontally scrolling strip of related keyword chips and keeps one chip marked as
 * selected. bind rebuilds the chips only when the keyword list differs from the last bound one;
 * otherwise it just moves the selection. Scrolling is posted to a main-looper handler after a
 * delay, so the position is worked out from chip sizes after layout has run. Clicks on a chip or
 * on the info tooltip go to the presenter.
 */
package o

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.forEachIndexed
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

class RelatedKeywordsViewHolder(
    private val binding: RelatedKeywordsBinding,
    private val presenter: RelatedKeywordsListener,
) : SearchResultViewHolder(binding) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Copy of the last bound keyword list; bind compares it with the new item to choose between
     * rebuilding the chips and only reselecting.
     */
    private val keywords = mutableListOf<String>()

    init {
        // The title goes through HTML so the bold tag renders, with each CRLF or LF turned into a
        // br tag first.
        binding.textViewTitle.text =
            HtmlCompat.fromHtml(
                "<b>연관 키워드</b>"
                    .replace(
                        Regex("(\\r)?\\n"),
                        "<br>"
                    ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        binding.imageViewInfoToolTip.setThrottledClickListener {
            presenter.onInfoToolTipClick(
                it
            )
        }
    }


    // Horizontal scroll position that centers the keyword at the given index.
    private fun computeScrollX(index: Int): Int {
        // An index with no child, such as -1 or one past the end, gives scroll position 0.
        val child0 =
            binding.linearLayoutKeyword.getChildAt(index) ?: return 0
        val child1 =
            if (index + 1 < binding.linearLayoutKeyword.childCount) binding.linearLayoutKeyword.getChildAt(index + 1)
            else null

        val width0 = child0.width
        val width1 = child1?.width ?: 0

        // Example: a chip with left 300 and width 100 in a root 400 wide gives (300 + 50) - 200 =
        // 150, which puts the chip's middle at the viewport's middle.
        val scrollX0 =
            (child0.left + width0 / 2) - binding.root.width / 2
        val offset = ((width0 + width1) * 0.5f * 0f).toInt()
        return if (ViewCompat.getLayoutDirection(binding.linearLayoutKeyword) == ViewCompat.LAYOUT_DIRECTION_LTR) scrollX0 + offset
        else scrollX0 - offset
    }

    /**
     * Selection flags change at once, but the scroll waits 100 ms by default so new chips have
     * widths. Each call posts its own runnable, and runnables posted earlier are not removed.
     */
    private fun selectAndScroll(index: Int, smooth: Boolean = false, delay: Long = 100L) {
        binding.linearLayoutKeyword
            .forEachIndexed { idx, item -> item.isSelected = idx == index }

        handler.postDelayed({
            if (smooth) {
                binding.horizontalScrollViewKeywords
                    .smoothScrollTo(computeScrollX(index), 0)
            } else {
                binding.horizontalScrollViewKeywords
                    .scrollTo(computeScrollX(index), 0)
            }
        }, delay)
    }

    override fun bind(item: SearchResultItem) {
        (item as? SearchResultItem.RelatedKeywords)?.let {
            binding.setItem(it)
            binding.executePendingBindings()

            // Same keywords as last time: the existing chips are kept and only the selection
            // moves, with a smooth scroll.
            if (keywords == it.keywords) {
                selectAndScroll(it.selectedIndex, true)
            } else {

                keywords.clear()
                keywords.addAll(it.keywords)

                // A new list means all old chips are dropped and every chip is inflated again.
                binding.linearLayoutKeyword
                    .removeAllViews()

                it.keywords
                    .onEachIndexed { index, keyword ->
                        val keywordView =
                            RelatedKeywordItemBinding.inflate(
                                LayoutInflater.from(binding.linearLayoutKeyword.context),
                                binding.linearLayoutKeyword,
                                false
                            )

                        with(keywordView.textViewKeyword) {
                            setThrottledClickListener { presenter.onKeywordClick(keyword) }
                            text = "#$keyword"
                            isSelected = index == it.selectedIndex

                            with(layoutParams as ViewGroup.MarginLayoutParams) {
                                // The outer ends get 13 dp and each inner side gets 4 dp, so
                                // neighbouring chips sit 8 dp apart.
                                leftMargin =
                                    if (index == 0) 13f.dpToPx()
                                    else 4f.dpToPx()
                                rightMargin =
                                    if (index == it.keywords.size - 1) 13f.dpToPx()
                                    else 4f.dpToPx()
                                // Setting layoutParams again makes the view pick up the changed
                                // margins.
                                layoutParams = this
                            }
                        }



                        binding.linearLayoutKeyword
                            .addView(
                                keywordView.root
                            )
                    }

                // After a rebuild the strip jumps to the selection without animation.
                selectAndScroll(it.selectedIndex)
            }

        }
    }
}
