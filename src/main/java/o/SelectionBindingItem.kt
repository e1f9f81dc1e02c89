package o

import androidx.databinding.ViewDataBinding

abstract class SelectionBindingItem<out B : ViewDataBinding>(
        binding: B,
        private val selection: SelectionState
) : BaseBindingHolder<B, ItemModel>(binding) {
    /**
     * Final, so subclasses cannot skip binding the selection state.
     */
    final override fun bind() {
        // 37 is the data-binding variable id the selection is bound to
        binding.setVariable(37, selection)
    }
}
