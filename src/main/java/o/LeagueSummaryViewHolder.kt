/*
 * Fills one league summary row from a LeagueSummaryItem. A positive rank selects the ranked case,
 * showing count, value, percentage rate and rank, with value and rate coloured by the change state
 * derived from each number. Any other rank puts dashes in all four fields. The error flag only
 * sets the container's visibility, after the texts have already been filled.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.league.LeagueSummaryItem
import com.torlavia.stockplus.core.model.quotation.Change

class LeagueSummaryViewHolder(
    view: View
) : BaseViewHolder<LeagueSummaryBinding>(view) {
    fun bind(
        item: LeagueSummaryItem,
        isError: Boolean
    ) {
        // If no binding is available, the row is left as it was.
        val binding = getBinding() ?: return

        // RANKED | NOT_RANK | ERROR
        binding.nameText.text = item.shortName

        if (item.rank > 0) {
            binding.countText.text = "${item.transactionCount}"
            binding.valueText.text = item.value.formatNumber(0, false)
            // Rate is held as a fraction: 0.0123 times 100 gives 1.23, and a percent sign is
            // appended.
            binding.rateText.text = "${(item.rate * 100).formatNumber(2, false)}%"
            binding.rankText.text = "${item.rank}위"

            binding.valueText.setTextColor(
                ContextCompat.getColor(itemView.context, Change.asChangeState(item.value).getColorResId())
            )
            binding.rateText.setTextColor(
                ContextCompat.getColor(itemView.context, Change.asChangeState(item.rate).getColorResId())
            )
        } else {
            binding.countText.text = "-"
            binding.valueText.text = "-"
            binding.rateText.text = "-"
            binding.rankText.text = "-"
        }

        if (isError) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }
    }
}
