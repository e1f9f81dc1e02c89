/*
 * RecyclerView view holder whose item view is the wrapped ItemBinding's root.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolderForItem(
    private val itemBinding: ItemBinding
) : RecyclerView.ViewHolder(itemBinding.root)
