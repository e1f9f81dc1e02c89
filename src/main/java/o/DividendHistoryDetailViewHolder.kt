package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem

/**
 * Each subclass renders one row kind and receives every list item through bind.
 */
abstract class DividendHistoryDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: DividendHistoryDetailListItem)

    class EmptyRow(
        binding: EmptyRowBinding
    ) : DividendHistoryDetailViewHolder(binding.root) {
        // Empty rows have no data to show, so binding does nothing.
        override fun bind(item: DividendHistoryDetailListItem) = Unit
    }

    class Placeholder(view: View) : DividendHistoryDetailViewHolder(view) {
        override fun bind(item: DividendHistoryDetailListItem) = Unit
    }

    class Detail(
        private val binding: DetailRowBinding
    ) : DividendHistoryDetailViewHolder(binding.root) {
        override fun bind(item: DividendHistoryDetailListItem) {
            // Only Entry items carry data for this row; any other item leaves the views as they
            // were, so a recycled holder keeps its previous text.
            if (item !is DividendHistoryDetailListItem.Item) return

            binding.apply {
                titleView.text = item.title
                // A missing value shows "-" instead of an empty cell.
                valueView.text = item.value?.let { NumberFormatter.format(it) } ?: "-"
                // The rate is stored as a fraction and shown as a percentage with one decimal.
                rateView.text = item.rate?.let {
                    "${NumberFormatter.format(it * 100.0, 1)}%"
                } ?: "-"
            }
        }
    }
}

/** The dated row's names for the item's fields: the date is the row's title, the dividend its value. */
private val DividendHistoryDetailListItem.Item.title: String? get() = date
private val DividendHistoryDetailListItem.Item.value: Double? get() = dividend

/** The item row's views: the binding holds its date, rate and dividend views in that order. */
private val DetailRowBinding.titleView get() = firstText
private val DetailRowBinding.valueView get() = thirdText
private val DetailRowBinding.rateView get() = secondText
