/*
 * Gives the base creator holders that pair inflated item content views with a renderer from
 * createRenderer, called once per holder.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemHolderCreator(
    selectionDelegate: SelectionProvider,
) : BaseHolderCreator(selectionDelegate) {
    override fun createItemHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): StrokeHolderBase = ItemHolder(
        ItemContentBinding.inflate(layoutInflater, parent), createRenderer()
    )

}
