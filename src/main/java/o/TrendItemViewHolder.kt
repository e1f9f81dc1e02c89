/*
 * Renders a TrendItemModel through two holders that share the same steps over different bindings.
 * Each one sets the model on its binding and flushes it at once, then sets the trend icon's
 * visibility and tint and the price and rate text colors directly from the item.
 */
package o

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

abstract class TrendItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each subclass writes into its own binding type, and the adapter calls this once per bind.
     */
    abstract fun bind(item: TrendItemModel)

    class ItemViewHolder(private val binding: MarketTrendItemBinding) : TrendItemViewHolder(binding.root) {
        override fun bind(item: TrendItemModel) {
            binding.model = item
            binding.executePendingBindings()

            // Trend type 0 hides the icon, 1..3 select its tint
            with(item) {
                binding.icon.visibility = if (trendType == 0) View.GONE else View.VISIBLE
                // For example, trendType 2 shows the icon tinted with increase, while an unmapped
                // value such as 4 leaves the icon visible with a transparent tint.
                binding.icon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, when (item.trendType) {
                    1 -> R.color.g50
                    2 -> R.color.increase
                    3 -> R.color.decrease
                    else -> android.R.color.transparent
                })
                )
            }

            // Price and rate use the same color, derived from change.
            binding.priceView.setTextColor(ContextCompat.getColor(itemView.context, item.change.toColorRes()))
            binding.rateView.setTextColor(ContextCompat.getColor(itemView.context, item.change.toColorRes()))
        }
    }

    class DetailViewHolder(private val binding: TrendDetailBinding) : TrendItemViewHolder(binding.root) {
        override fun bind(item: TrendItemModel) {
            binding.model = item
            binding.executePendingBindings()

            // Trend type 0 hides the icon, 1..3 select its tint
            with(item) {
                // This mapping mirrors ItemViewHolder, so a change to one must be made in both.
                binding.icon.visibility = if (trendType == 0) View.GONE else View.VISIBLE
                binding.icon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, when (item.trendType) {
                    1 -> R.color.g50
                    2 -> R.color.increase
                    3 -> R.color.decrease
                    else -> android.R.color.transparent
                })
                )
            }

            binding.priceView.setTextColor(ContextCompat.getColor(itemView.context, item.change.toColorRes()))
            binding.rateView.setTextColor(ContextCompat.getColor(itemView.context, item.change.toColorRes()))
        }
    }
}
