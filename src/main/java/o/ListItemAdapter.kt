/*
 * Maps integer view types to item view holders and inflates the matching binding for each one;
 * every holder except the navigation one also gets the shared factory.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class ListItemAdapter(@JvmField val factory: ViewHolderFactory) : BaseItemAdapter<ListItem, ItemViewHolder<*, ListItem>>() {
    override fun createItemHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemViewHolder<*, ListItem> {
        // Only types 0, 10, 11, 20 and 21 are accepted, so any other value, such as 1, throws.
        return when(viewType) {
            0 -> NavigationItemViewHolder(NavigationIconBinding.inflate(inflater, parent))
            10 -> PrimaryItemViewHolder(PrimaryItemBinding.inflate(inflater, parent), factory)
            11 -> SecondaryItemViewHolder(SecondaryItemBinding.inflate(inflater, parent), factory)
            20 -> BindingItemViewHolder(BindingViewHolder3.inflate(inflater, parent), factory)
            21 -> EncoderItemViewHolder(EncoderItemBinding.inflate(inflater, parent), factory)
            else -> throw IllegalArgumentException("invalid view type")
        }
    }

    companion object {
        const val MAX_VIEW_TYPE = 8
    }
}
