package o

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.model.data.search.SearchAssetItem

sealed interface ListItem {
    data class Result(val item: SearchAssetItem) : ListItem
    data class Section(val title: String) : ListItem

    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = when {
            oldItem is Result && newItem is Result -> oldItem.item.shortCode == newItem.item.shortCode
            oldItem is Section && newItem is Section -> oldItem.title == newItem.title
            else -> false
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }
}
