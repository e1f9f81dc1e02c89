/*
 * Search-result holder for the financial summary row. Tab clicks ask the presenter to switch
 * terms, and the segmented control's position decides which tab label is bold. Binding sets that
 * position from the item's terms and builds a summary sentence with the base date colored. Years
 * map to position 0 and quarters to position 1 throughout.
 */
package common

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import o.ContextProvider

class TermsViewHolder(
    private val binding: NewsViewHolder,
    private val presenter: Presenter,
) : SearchResultViewHolder(binding) {

    init {
        binding.headerTab.throttledClick {
            presenter.onHeaderClicked()
        }

        // Clicking an already selected tab does nothing, so the presenter is asked only for a real
        // change.
        binding.yearsTab.throttledClick {
            if (it.isSelected) return@throttledClick

            presenter.selectTerms(FinancialTerms.Years)
        }

        binding.quartersTab.throttledClick {
            if (it.isSelected) return@throttledClick

            presenter.selectTerms(FinancialTerms.Quarters)
        }

        // Bolds the label matching the new position: 0 bolds years, 1 bolds quarters, and any
        // other index leaves both labels regular.
        binding.segmentedControl.setOnChangeSelectedPositionListener { index ->
            binding.yearsTab.typeface =
                when (index) {
                    0 -> Typeface.DEFAULT_BOLD
                    else -> Typeface.DEFAULT
                }
            binding.quartersTab.typeface =
                when (index) {
                    1 -> Typeface.DEFAULT_BOLD
                    else -> Typeface.DEFAULT
                }
        }
    }

    override fun bindItem(item: SearchResultItem) {
        if (item !is SearchResultItem.FinancialSummary) return

        binding.bind(item)
        binding.executePendingBindings()

        // Any terms value other than Years selects position 1, the quarters tab.
        if (item.terms == FinancialTerms.Years) {
            binding.segmentedControl.setSelectedPosition(0)
        } else {
            binding.segmentedControl.setSelectedPosition(1)
        }

        // Falls back to an empty string when no app context is available.
        val summary = ContextProvider.appContext()
            ?.getString(R.string.detail_info_summary_finance_comment_1) ?: ""

        val target = "{baseDate}"

        // The span range comes from the placeholder's position in the raw string plus the date
        // length: for "As of {baseDate}", start is 6, and a 10-character date gives end 16,
        // covering exactly the inserted date.
        val startIndex = summary.indexOf(target)
        val endIndex = startIndex + item.baseDate.length
        // replace substitutes every occurrence, but only the first one is highlighted.
        val editedSummary = summary.replace(target, item.baseDate)

        // Highlight the inserted base date
        val termsSpannableString = SpannableString(editedSummary).apply {
            // Exclusive flags keep the color from spreading to text inserted at either edge of the
            // span.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.g90)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        binding.summaryText.text = termsSpannableString
    }
}
