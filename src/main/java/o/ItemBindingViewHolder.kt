/*
 * Holds an ItemBindingBase and uses its root as the row view.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class ItemBindingViewHolder(internal val binding: ItemBindingBase) : RecyclerView.ViewHolder(binding.root)
