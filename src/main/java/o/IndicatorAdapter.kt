package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.FenvoZaGroupItem
import com.torlavia.stockplus.R
import common.ChartButtonListener
import common.FenvoZaListItem

/**
 * The chart settings' indicator list: a header per section (view type 1001) and a row per
 * indicator (1002). A row's tap toggles the indicator, its icon opens the indicator's settings, and
 * its add/remove control copies the indicator or removes the copy; each goes to [listener].
 */
class IndicatorAdapter(
    private val listener: ChartButtonListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<FenvoZaListItem>()

    /** Replaces the whole list. */
    fun setItems(list: List<FenvoZaListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Adds rows at the end. */
    fun append(list: List<FenvoZaListItem>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_GROUP) {
            GroupHolder(inflater.inflate(R.layout.viewholder_chart_setting_indicator_group, parent, false))
        } else {
            IndicatorHolder(inflater.inflate(R.layout.viewholder_chart_setting_indicator_child, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is GroupHolder -> holder.title?.text = (item as? FenvoZaGroupItem)?.title
            is IndicatorHolder -> (item as? ChartCommonButtonTag)?.let { holder.bind(it, listener) }
        }
    }

    private class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.indicator_group_title)
    }

    private class IndicatorHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView? = view.findViewById(R.id.text_title)
        private val icon: ImageView? = view.findViewById(R.id.image_icon)
        private val multiple: TextView? = view.findViewById(R.id.text_badge_count)

        fun bind(tag: ChartCommonButtonTag, listener: ChartButtonListener) {
            title?.text = tag.title
            itemView.isSelected = tag.selected
            itemView.setOnClickListener { listener.onToggle(tag) }
            icon?.setOnClickListener { listener.onInfoClick(tag) }
            // The add control shows on an indicator that can be copied, the remove control on a copy.
            val canChange = tag.addVisibility == View.VISIBLE || tag.removeVisibility == View.VISIBLE
            multiple?.visibility = if (canChange) View.VISIBLE else View.GONE
            multiple?.text = if (tag.removeVisibility == View.VISIBLE) "-" else "+"
            multiple?.setOnClickListener { listener.onAddMultiple(tag) }
        }
    }

    private companion object {
        const val VIEW_TYPE_GROUP = 1001
    }
}
