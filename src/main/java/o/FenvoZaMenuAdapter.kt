package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlavia.stockplus.ui.fenvoza.FenvoZaMenuItem
import realtime.FenvoZaMenuItemBinding
import realtime.FenvoZaMenuViewHolder

/** The chart-setting (FenvoZa) menu popup's rows; a tap hands the row's item to [onClick]. */
class FenvoZaMenuAdapter(
    private val onClick: (FenvoZaMenuItem) -> Unit,
) : ListAdapter<FenvoZaMenuItem, FenvoZaMenuViewHolder>(object : DiffUtil.ItemCallback<FenvoZaMenuItem>() {
    override fun areItemsTheSame(oldItem: FenvoZaMenuItem, newItem: FenvoZaMenuItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: FenvoZaMenuItem, newItem: FenvoZaMenuItem): Boolean = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenvoZaMenuViewHolder =
        FenvoZaMenuViewHolder(FenvoZaMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)

    override fun onBindViewHolder(holder: FenvoZaMenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.item = item
        holder.binding.icon.setImageResource(item.icon)
        holder.binding.title.setText(item.title)
    }
}
