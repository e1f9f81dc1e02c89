package o

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu

/** The rows of the favourite asset's menu popup; a tap on an action goes to [onMenuClickListener]. */
class FavoriteMenuAdapter(
    private val onMenuClickListener: FavoriteMenuViewHolder.OnMenuClickListener,
) : ListAdapter<FavoriteAssetMenu, FavoriteMenuViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int = getItem(position).type.menuCode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteMenuViewHolder =
        FavoriteMenuViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: FavoriteMenuViewHolder, position: Int) {
        holder.bind(getItem(position), onMenuClickListener)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FavoriteAssetMenu>() {
            override fun areItemsTheSame(oldItem: FavoriteAssetMenu, newItem: FavoriteAssetMenu) =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: FavoriteAssetMenu, newItem: FavoriteAssetMenu) =
                oldItem == newItem
        }
    }
}
