package o

import androidx.recyclerview.widget.RecyclerView

/**
 * The binding is kept so the holder can reach the inflated views without looking them up again.
 */
class BindingViewHolder(
    private val itemBinding: ItemBinding
) : RecyclerView.ViewHolder(itemBinding.root)
