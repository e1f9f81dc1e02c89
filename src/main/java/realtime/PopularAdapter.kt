package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ViewholderBottomsheetPopularAddallBinding
import binding.ViewholderBottomsheetPopularAssetBinding
import binding.ViewholderBottomsheetPopularAssetEmptyBinding
import o.PopularSearchState

/**
 * The popular-assets sheet's list: a row per ranked asset (its rank and name; in edit mode with
 * an add button, selected while the asset is a favourite), an empty row per missing rank, and the
 * add-all row at the end.
 */
class PopularAdapter(
    private val isEditMode: Boolean,
    private val listener: PopularItemListener,
) : ListAdapter<PopularSearchState, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PopularSearchState.Item, is PopularSearchState.Loaded -> TYPE_ASSET
        PopularSearchState.Empty -> TYPE_ADD_ALL
        PopularSearchState.Loading -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ASSET -> AssetHolder(ViewholderBottomsheetPopularAssetBinding.inflate(inflater, parent, false))
            TYPE_ADD_ALL -> AddAllHolder(ViewholderBottomsheetPopularAddallBinding.inflate(inflater, parent, false))
            else -> EmptyHolder(ViewholderBottomsheetPopularAssetEmptyBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is AssetHolder -> if (item is PopularSearchState.Item) holder.bind(item, position)
            is AddAllHolder -> holder.binding.addAllLayout.setOnClickListener { listener.onAddAllClick() }
        }
    }

    private inner class AssetHolder(val binding: ViewholderBottomsheetPopularAssetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PopularSearchState.Item, position: Int) {
            binding.subtitleText.text = (position + 1).toString()
            binding.titleText.text = item.name
            binding.container.isSelected = item.selected
            binding.container.setOnClickListener { listener.onItemClick(item.code) }
            binding.iconImage.isVisible = isEditMode
            binding.iconImage.isSelected = item.selected
            binding.iconImage.setOnClickListener { listener.onAddClick(item.code) }
        }
    }

    private class EmptyHolder(binding: ViewholderBottomsheetPopularAssetEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class AddAllHolder(val binding: ViewholderBottomsheetPopularAddallBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_ASSET = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_ADD_ALL = 3

        private val DIFF = object : DiffUtil.ItemCallback<PopularSearchState>() {
            override fun areItemsTheSame(oldItem: PopularSearchState, newItem: PopularSearchState): Boolean =
                if (oldItem is PopularSearchState.Item && newItem is PopularSearchState.Item) {
                    oldItem.code == newItem.code
                } else {
                    oldItem.viewType == newItem.viewType
                }

            override fun areContentsTheSame(oldItem: PopularSearchState, newItem: PopularSearchState): Boolean =
                oldItem == newItem
        }
    }
}
