/*
 * List adapter for favorite-asset menu entries: DiffUtil matches entries by their type and rebinds
 * them when they are no longer equal, and each entry's type code chooses between a plain holder
 * and a clickable holder that reports to the listener.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu

class FavoriteAssetMenuAdapter(private val listener: FavoriteAssetClickableMenuHolder.Listener) : ListAdapter<FavoriteAssetMenu, FavoriteAssetMenuHolder>(object : DiffUtil.ItemCallback<FavoriteAssetMenu>() {
    override fun areContentsTheSame(oldItem: FavoriteAssetMenu, newItem: FavoriteAssetMenu): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is the same type reference, so an entry whose other fields change stays the same
     * row and is only rebound, not removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: FavoriteAssetMenu, newItem: FavoriteAssetMenu): Boolean {
        return oldItem.type === newItem.type
    }
}) {

    override fun onBindViewHolder(holder: FavoriteAssetMenuHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteAssetMenuHolder {
        // Only the plain-menu code gets the plain holder; any other code from getItemViewType gets
        // the clickable holder wired to the listener.
        return if (viewType == FavoriteAssetMenu.plainMenuViewType()) {
            val inflater = LayoutInflater.from(parent.context)
            FavoriteAssetPlainMenuHolder(FavoriteAssetPlainMenuBinding.inflate(inflater, parent))
        } else {
            val inflater = LayoutInflater.from(parent.context)
            FavoriteAssetClickableMenuHolder(FavoriteAssetClickableMenuBinding.inflate(inflater, parent), listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.menuCode
    }
}
