package o

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.model.data.search.SearchAssetItem

sealed interface SearchAssetListItem {
    data class Result(val item: SearchAssetItem) : SearchAssetListItem
    data class Section(val title: String) : SearchAssetListItem

    class DiffCallback : DiffUtil.ItemCallback<SearchAssetListItem>() {
        override fun areItemsTheSame(oldItem: SearchAssetListItem, newItem: SearchAssetListItem) = when {
            oldItem is Result && newItem is Result -> oldItem.item.shortCode == newItem.item.shortCode
            oldItem is Section && newItem is Section -> oldItem.title == newItem.title
            else -> false
        }

        override fun areContentsTheSame(oldItem: SearchAssetListItem, newItem: SearchAssetListItem): Boolean {
            return oldItem == newItem
        }
    }
}
