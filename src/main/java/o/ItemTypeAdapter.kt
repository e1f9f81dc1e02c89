/*
 * Chooses and inflates the view holder for each view type against the parent. Type 1003 gets a
 * certification holder, 1004 gets a list holder, and any other value gets a color holder.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewTypeAdapter :
    ViewTypeAdapter<AdapterItem, TypedViewHolder<*, AdapterItem>>() {

    override fun createItemHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): TypedViewHolder<*, AdapterItem> = when (viewType) {
        // Each holder is cast unchecked to the shared holder type so that every branch returns the
        // same type.
        1003 -> CertificationHolder(
            CertificationItemBinding.inflate(
                layoutInflater,
                parent
            )
        ) as TypedViewHolder<*, AdapterItem>

        1004 -> ListHolder(
            ListItemBinding.inflate(
                layoutInflater,
                parent
            )
        ) as TypedViewHolder<*, AdapterItem>

        else -> ColorHolder(
            ColorBindingViews.inflate(
                layoutInflater,
                parent
            )
        ) as TypedViewHolder<*, AdapterItem>
    }
}
