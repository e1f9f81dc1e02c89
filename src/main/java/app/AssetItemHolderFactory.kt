/*
 * Builds list item holders for asset rows, inflating the row binding into the parent and giving
 * every holder the same accessor and touch helper.
 */
package app
import o.ItemHolderFactory
import o.AssetItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper

class AssetItemHolderFactory(
    private val accessor: AssetItemAccessor,
    private val touchHelper: ItemTouchHelper,
) : ItemHolderFactory() {

    override fun createItemHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
        viewType: Int
    ): ItemHolder {
        // viewType is ignored, so every view type yields an AssetItemHolder.
        return AssetItemHolder(
            AssetItemBinding.inflate(
                inflater,
                group
            ),
            accessor,
            touchHelper
        )
    }

}
