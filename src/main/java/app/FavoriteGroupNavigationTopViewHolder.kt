/*
 * View holder for the favorite group navigation top row. Its bind only hands the shared
 * FavoriteGroupViewModel to the data-binding layout, so no field of the item is read here.
 */
package app

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel

class FavoriteGroupNavigationTopViewHolder(
    binding: ItemFavoriteGroupNavigationTopBinding,
    private val viewModel: FavoriteGroupViewModel
) : BindingViewHolder<ItemFavoriteGroupNavigationTopBinding, FavoriteGroupNavigationTopItem>(binding) {
    override fun bind() {
        getBinding().apply { setVariable(37, viewModel) }
    }
}
