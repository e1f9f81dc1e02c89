package realtime

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder over a data binding that shows one item of type T; adapters hand each row's item to
 * bind.
 */
abstract class BindableViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
