/*
 * Builds every row as an ItemHolder on a DeepLinkHandler-inflated binding, sharing the factory's
 * selection state.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemHolderFactory(selection: SelectionState) : BaseItemFactory(selection) {
    override fun createItemHolder(
        inflater: LayoutInflater, group: ViewGroup, viewType: Int
    ): BaseBindingHolder<*, *> = ItemHolder(DeepLinkHandler.inflate(inflater, group), selection)
}
