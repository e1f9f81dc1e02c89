/*
 * Base view holder whose root view comes from a data binding; subclasses decide how to bind a
 * BindableItem.
 */
package o

import androidx.databinding.ViewDataBinding
import app.BindableItem
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolderForBindableItem(binding: ViewDataBinding) :
  RecyclerView.ViewHolder(binding.root) {

  abstract fun bind(item: BindableItem)

}
