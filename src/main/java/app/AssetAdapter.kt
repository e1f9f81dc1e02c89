/*
 * Shows AssetItem rows in a RecyclerView, diffing list updates with AssetItemDiffCallback and
 * binding each row through the binder of an AssetViewHolder.
 */
package app
import o.AssetItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AssetAdapter :
    ListAdapter<AssetItem, RecyclerView.ViewHolder>(AssetItem.AssetItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AssetItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AssetViewHolder(
            binding,
        )

    }

    /**
     * The cast holds because onCreateViewHolder only ever creates AssetViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AssetViewHolder).binder.bind(getItem(position))
    }
}
