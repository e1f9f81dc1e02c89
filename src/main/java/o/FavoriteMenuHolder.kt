/*
 * A base RecyclerView holder built on a data-binding root, whose subclasses fill their views from
 * a FavoriteAssetMenu.
 */
package o

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu

abstract class FavoriteMenuHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bindMenu(menu: FavoriteAssetMenu)
}
