package app
import o.UserLevelAdapter
import o.UserLevelViewHolder

import com.torlavia.stockplus.ui.userlevel.UserLevelItem

/**
 * View holder for a blank spacer row; itemListener is accepted but never used.
 */
class UserLevelBlankViewHolder(
    binding: ItemUserLevelBlankBinding,
    itemListener: UserLevelAdapter.ItemListener
) : UserLevelViewHolder(binding) {
    override fun bind(item: UserLevelItem) {
        // Nothing to bind for this item type.
    }
}
