/*
 * Wraps a generated data binding in a RecyclerView view holder.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: SimpleViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
