/*
 * Builds every row holder as a PositionItemHolder around a new DropdownView, whatever view type is
 * asked for.
 */
package app
import o.ItemHolderFactory

import realtime.BaseItemHolder

import android.view.LayoutInflater
import android.view.ViewGroup

class PositionItemHolderFactory : ItemHolderFactory() {
    override fun createItemHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int): BaseItemHolder =
        PositionItemHolder(DropdownView.create(inflater, parent))
}
