package com.torlavia.stockplus.ui.appwidget

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.textColor
import o.WidgetPreviewAsset as AssetItem

/**
 * The widget's preview rows on its settings screen: name, price and change rate, drawn in the
 * widget's text size and mode; the change rate takes the change's colour.
 */
class WidgetPreviewAdapter : ListAdapter<AssetItem, WidgetPreviewAdapter.RowHolder>(
    object : DiffUtil.ItemCallback<AssetItem>() {
        override fun areItemsTheSame(oldItem: AssetItem, newItem: AssetItem) = oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: AssetItem, newItem: AssetItem) = oldItem == newItem
    },
) {
    class RowHolder(val row: LinearLayout, val name: TextView, val price: TextView, val rate: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
        }
        val name = TextView(context).apply { maxLines = 1 }
        val price = TextView(context).apply { gravity = Gravity.END }
        val rate = TextView(context).apply { gravity = Gravity.END }
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(price, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(rate, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return RowHolder(row, name, price, rate)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        val context = holder.row.context
        val textColor = item.uiMode.textColor(context)
        holder.name.text = item.name
        holder.price.text = item.price
        holder.rate.text = item.changeRate
        listOf(holder.name, holder.price, holder.rate).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.fontSize)
            it.setTextColor(textColor)
        }
        holder.rate.setTextColor(
            if (item.change.isRise || item.change.isFall) ContextCompat.getColor(context, item.change.colorRes()) else textColor
        )
    }
}
