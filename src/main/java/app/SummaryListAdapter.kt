/*
 * Shows summary items as a title plus a colored rate, using DiffUtil to update only changed rows.
 * Each view holder keeps the item it was last bound to. Its click handler reads that item when
 * tapped, so a recycled holder always reports its current item to the listener.
 */
package app

import common.Item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem
import common.ChangeColors

/**
 * 종목 요약 항목 리스트를 표시하는 Adapter 입니다.
 */
class SummaryListAdapter constructor(
    private val clickListener: OnItemClickListener,
) : ListAdapter<DetailSummaryListItem.Item, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<DetailSummaryListItem.Item>() {
        /**
         * Rows are matched by code, so two items that share a code count as the same row.
         */
        override fun areItemsTheSame(
            oldItem: DetailSummaryListItem.Item,
            newItem: DetailSummaryListItem.Item
        ): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
            oldItem: DetailSummaryListItem.Item,
            newItem: DetailSummaryListItem.Item
        ): Boolean {
            // Relies on data-class style equality. Any field change, including rate or the
            // placeholder flag, triggers a rebind.
            return oldItem == newItem
        }
    }
) {
    class SummaryViewHolder(
        val binding: SummaryItemBinding,
        clickListener: OnItemClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned on every bind. A click that arrives before the first bind would hit an
         * uninitialized lateinit and throw.
         */
        lateinit var item: DetailSummaryListItem.Item

        init {
            // The listener is captured once at creation. The item is read only when the click
            // happens.
            binding.root.setOnClickListener { dispatchClick(clickListener, this) }
        }

        companion object {
            @JvmStatic
            fun dispatchClick(listener: OnItemClickListener, holder: SummaryViewHolder) {
                listener.onItemClick(holder.item)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: DetailSummaryListItem.Item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever returns
        // SummaryViewHolder.
        val summaryHolder = holder as SummaryViewHolder
        val item = getItem(position)
        summaryHolder.item = item
        summaryHolder.binding.title.setText(item.title)
        val rate = item.rate
        // A placeholder item or a null rate shows "- %" in the g50 color instead of a formatted
        // value.
        if (item.isPlaceholder || rate == null) {
            summaryHolder.binding.rate.setText("- %")
            summaryHolder.binding.rate.setTextColor(
                ContextCompat.getColor(summaryHolder.itemView.context, R.color.g50)
            )
        } else {
            // Change.fromRate classifies the rate, and ChangeColors maps that class to a color
            // resource.
            summaryHolder.binding.rate.setText(PercentFormatter.format(rate))
            summaryHolder.binding.rate.setTextColor(
                ContextCompat.getColor(
                    summaryHolder.itemView.context,
                    ChangeColors.colorOf(Change.fromRate(rate))
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SummaryViewHolder(binding, clickListener)
    }
}
