/*
 * Shows a list of ChartItem values as cards, each with an image, a title and up to two stat rows
 * that hold a label, a count and a coloured percentage. The ListAdapter compares items by id to
 * match them and by equality to find changed content, so only changed cards are rebound.
 * onBindViewHolder then fills a ChartViewHolder from the item and hides any row whose count is
 * zero.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.quotation.Change
import o.ItemChartBinding

class ChartListAdapter : ListAdapter<ChartItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ChartItem>() {
        /**
         * Items with the same id count as the same entry, so an edited item keeps its position and
         * is rebound instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ChartItem, newItem: ChartItem) = oldItem.id == newItem.id
        /**
         * Uses ChartItem's equals, so any difference that equals sees causes the card to be bound
         * again.
         */
        override fun areContentsTheSame(oldItem: ChartItem, newItem: ChartItem) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChartViewHolder(ItemChartBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChartViewHolder).run {
            // With no item at this position, the holder is left as it was last bound.
            val item = getItem(position) ?: return
            this.item = item

            binding.chartImage.loadImageUrl(item.imageUrl)
            binding.badgeImage.isVisible = item.hasIcon
            binding.subtitleText.isVisible = item.hasLabel
            binding.titleText.text = item.title

            // A zero count hides the whole row without clearing its texts, so the hidden views
            // keep the values from the last bind.
            if (item.count == 0) {
                binding.firstRow.isVisible = false
            } else {
                binding.firstRow.isVisible = true
                binding.firstLabelText.text = item.label
                binding.firstCountText.text = "${item.count}"

                // The ratio is a fraction: 0.0123 becomes 1.23 and is shown as "1.23%" with two
                // decimals. Change.fromRate classifies the raw ratio, and colorFor turns that
                // class into the colour resource resolved here.
                val color = Change.fromRate(item.ratio)
                binding.firstPercentText.text = "${formatPercent(100.0 * item.ratio, 2, false)}%"
                binding.firstPercentText.setTextColor(ContextCompat.getColor(itemView.context, colorFor(color)))
            }

            // The divider shows only when both counts are positive; for example, count 3 with
            // secondCount 0 hides it.
            binding.divider.isVisible = item.count > 0 && item.secondCount > 0
            if (item.secondCount == 0) {
                binding.secondRow.isVisible = false
            } else {
                binding.secondRow.isVisible = true
                binding.secondLabelText.text = item.secondLabel
                binding.secondCountText.text = "${item.secondCount}"

                // Same formatting and colouring as the first row, taken from secondRatio.
                val color = Change.fromRate(item.secondRatio)
                binding.secondPercentText.text = "${formatPercent(100.0 * item.secondRatio, 2, false)}%"
                binding.secondPercentText.setTextColor(ContextCompat.getColor(itemView.context, colorFor(color)))
            }
        }
    }
}
