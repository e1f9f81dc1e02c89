package app
import o.FavoriteMenuViewHolder

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu

// Binding does nothing with the menu
internal class EmptyMenuViewHolder(binding: MenuItemBinding) : FavoriteMenuViewHolder(binding) {
    /**
     * This holder shows no menu-specific content, so bind has nothing to apply.
     */
    override fun bind(menu: FavoriteAssetMenu) = Unit
}
