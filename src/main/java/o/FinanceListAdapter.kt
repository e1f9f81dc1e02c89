/*
 * Shows a finance table as a list, one row per item, with a name and three label, value and
 * year-over-year columns. Submitted lists are diffed with the equality callback below.
 * onBindViewHolder either fills all three columns or, when every value and yoy is null, collapses
 * the row into one dash line whose height depends on the hasYoy flags. NumberFormatter formats the
 * numbers and ColorResolver colours the yoy text. formatYoy turns the two sentinel extremes into
 * fixed words.
 */
package o

import common.DimensionUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem

class FinanceListAdapter :
    ListAdapter<DetailFinanceListItem.Table.Item, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<DetailFinanceListItem.Table.Item>() {
        /**
         * Identity is full equality, so a row with any changed field is diffed as a removal plus
         * an insertion. areContentsTheSame is only asked about equal items, so there it always
         * returns true.
         */
        override fun areItemsTheSame(
            oldItem: DetailFinanceListItem.Table.Item,
            newItem: DetailFinanceListItem.Table.Item,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DetailFinanceListItem.Table.Item,
            newItem: DetailFinanceListItem.Table.Item,
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            FeedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val item = getItem(position)
        viewHolder.binding.nameText.text = item.name
        // Any one of the six fields being non-null selects the filled layout. For example, if only
        // third.yoy is 2.5, the values show, and the first and second rates read "-".
        if (item.first.value != null || item.first.yoy != null
            || item.second.value != null || item.second.yoy != null
            || item.third.value != null || item.third.yoy != null
        ) {
            // Both visibilities are set on every bind because a recycled holder may last have
            // shown an empty row.
            viewHolder.binding.valueLayout.visibility = View.VISIBLE
            viewHolder.binding.dashText.visibility = View.GONE

            viewHolder.binding.firstLabel.text = item.first.label
            viewHolder.binding.firstRate.text =
                if (item.first.value == null) "-" else NumberFormatter.formatValue(
                    item.first.value!!.toDouble()
                )
            // Visibility follows hasYoy, not yoy itself. With hasYoy true and yoy null, the text
            // reads "YoY -" and gets the colour for 0.0.
            if (item.first.hasYoy) {
                viewHolder.binding.firstYoy.visibility = View.VISIBLE
                viewHolder.binding.firstYoy.text = formatYoy(item.first.yoy)
                viewHolder.binding.firstYoy.setTextColor(
                    ColorResolver.resolveColor(
                        viewHolder.itemView.context,
                        if (item.first.yoy == null) 0.0 else item.first.yoy!!.toDouble()
                    )
                )
            } else {
                viewHolder.binding.firstYoy.visibility = View.GONE
            }

            val secondLabel = item.second.label
            viewHolder.binding.secondLabel.text = secondLabel
            viewHolder.binding.secondRate.text =
                if (item.second.value == null) "-" else NumberFormatter.formatValue(
                    item.second.value!!.toDouble()
                )
            if (item.second.hasYoy) {
                viewHolder.binding.secondYoy.visibility = View.VISIBLE
                viewHolder.binding.secondYoy.text = formatYoy(item.second.yoy)
                viewHolder.binding.secondYoy.setTextColor(
                    ColorResolver.resolveColor(
                        viewHolder.itemView.context,
                        if (item.second.yoy == null) 0.0 else item.second.yoy!!.toDouble()
                    )
                )
            } else {
                viewHolder.binding.secondYoy.visibility = View.GONE
            }

            val thirdLabel = item.third.label
            viewHolder.binding.thirdLabel.text = thirdLabel
            viewHolder.binding.thirdRate.text =
                if (item.third.value == null) "-" else NumberFormatter.formatValue(
                    item.third.value!!.toDouble()
                )
            if (item.third.hasYoy) {
                viewHolder.binding.thirdYoy.visibility = View.VISIBLE
                viewHolder.binding.thirdYoy.text = formatYoy(item.third.yoy)
                viewHolder.binding.thirdYoy.setTextColor(
                    ColorResolver.resolveColor(
                        viewHolder.itemView.context,
                        if (item.third.yoy == null) 0.0 else item.third.yoy!!.toDouble()
                    )
                )
            } else {
                viewHolder.binding.thirdYoy.visibility = View.GONE
            }
        } else {
            // The divider is hidden here whatever showDivider says.
            viewHolder.binding.valueLayout.visibility = View.GONE
            viewHolder.binding.dashText.visibility = View.VISIBLE
            viewHolder.binding.divider.visibility = View.GONE

            // A row keeps the taller 66 height whenever any column's hasYoy is set, even though
            // all yoy values are null here.
            val height =
                if (!item.first.hasYoy && !item.second.hasYoy && !item.third.hasYoy) {
                    DimensionUtils.toPixels(46f)
                } else {
                    DimensionUtils.toPixels(66f)
                }

            val dashText = viewHolder.binding.dashText
            val params =
                dashText.layoutParams as LinearLayout.LayoutParams
            params.height = height
            // Reassigning the params makes the view apply the new height.
            dashText.layoutParams = params
            // Returning here skips the showDivider step, so empty rows never show a divider.
            return
        }

        // This is set on every filled bind so a recycled holder does not keep the previous row's
        // divider state.
        viewHolder.binding.divider.visibility =
            if (item.showDivider) View.VISIBLE else View.GONE
    }

    class ItemViewHolder(val binding: FeedItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // This runs once per holder when it is created, and binding never changes it.
            binding.divider.isSelected = true
        }
    }

    companion object {
        /**
         * Sentinels are matched by exact equality. Any other value gets a "YoY " prefix, so null
         * gives "YoY -" and other values go through formatPercent.
         */
        private fun formatYoy(yoy: Double?): String {
            val builder = StringBuilder()
            // Double.MAX_VALUE and -Double.MAX_VALUE mark a turn to profit and to loss
            if ( yoy == Double.MAX_VALUE) {
                builder.append("흑자전환")
            } else if (yoy == -Double.MAX_VALUE) {
                builder.append("적자전환")
            } else {
                builder.append("YoY ")
                builder.append(if (yoy == null) "-" else NumberFormatter.formatPercent(yoy))
            }
            return builder.toString()
        }
    }
}
