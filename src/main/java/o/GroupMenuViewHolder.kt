/*
 * Binds a group entry of the favorite-asset menu into a row with its icon, title and a count
 * badge, and reports row taps to the listener with the group last bound.
 */
package o

import android.view.View

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu

class GroupMenuViewHolder(
    private val binding: GroupMenuItemBinding,
    private val listener: OnGroupMenuClickListener,
) : FavoriteMenuViewHolder(binding) {

    /**
     * Stays null until a GroupMenu is bound, so taps before then are ignored.
     */
    private var currentMenu: FavoriteAssetMenu.GroupMenu? = null

    init {
        binding.root.setOnClickListener {
            currentMenu?.let { groupMenuItem ->
                listener.onGroupMenuClick(groupMenuItem)
            }
        }
    }

    override fun bind(menu: FavoriteAssetMenu) {
        // Other menu kinds leave the row and currentMenu unchanged, so a recycled row keeps its
        // previous group.
        if (menu !is FavoriteAssetMenu.GroupMenu) return

        currentMenu = menu
        binding.icon.setImageResource(menu.iconRes)
        binding.title.setText(menu.group.title)
        if (menu.count > 0) {
            binding.badge.visibility = View.VISIBLE
            // Counts above 99 are capped, so 150 shows 99+ and 42 shows 42, while zero or less
            // hides the badge.
            binding.badge.text = if (menu.count > 99) "99+"
            else menu.count.toString()
        } else {
            binding.badge.visibility = View.GONE
        }
    }

    interface OnGroupMenuClickListener {
        fun onGroupMenuClick(groupMenu: FavoriteAssetMenu.GroupMenu)
    }
}
