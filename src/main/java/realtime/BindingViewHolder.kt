/*
 * Keeps a row binding in a RecyclerView view holder built on the binding's root view.
 */
package realtime

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: RowBinding) : RecyclerView.ViewHolder(binding.root)
