/*
 * Binds an item row and, in beforeBind, puts the view model given at construction into the binding
 * under variable id 37.
 */
package o

class ItemViewHolder(itemBinding: ItemBinding, viewModel: ItemViewModel) : BindingViewHolderTyped<ItemBinding, BindingItem>(itemBinding) {
    private val viewModel: ItemViewModel

    override fun beforeBind() {
        binding.setVariable(37, viewModel)
    }

    init {
        this.viewModel = viewModel
    }
}
