/*
 * Base holder built on a binding's root view; subclasses bind each item.
 */
package app

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: BindableItem)
}
