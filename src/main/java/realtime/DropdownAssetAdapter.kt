package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/**
 * The asset rows of the detail screen's dropdown: each shows the asset's name, the selected one
 * with a check, and a tap hands the row to [listener].
 */
class DropdownAssetAdapter(
    private val listener: OnItemClickListener,
) : ListAdapter<DropdownItem, DropdownAssetAdapter.ViewHolder>(DiffCallback()) {

    interface OnItemClickListener {
        fun onItemClick(item: DropdownItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_detail_dropdown_asset_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        holder.name.isSelected = item.selected
        holder.check.visibility = if (item.selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.text_asset_name)
        val check: ImageView = view.findViewById(R.id.image_check)
    }

    private class DiffCallback : DiffUtil.ItemCallback<DropdownItem>() {
        override fun areItemsTheSame(oldItem: DropdownItem, newItem: DropdownItem): Boolean =
            oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: DropdownItem, newItem: DropdownItem): Boolean =
            oldItem == newItem
    }
}
