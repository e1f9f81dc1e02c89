/*
 * Holds a binding for item models and gives it the handler once at construction.
 */
package o

class CreatorItemViewHolder(binding: BindingViewHolder3, creator: ItemHandler) :
    BaseViewHolderForViewModel<BindingViewHolder3, ItemModel>(binding) {
    init {
        binding.creator = creator
    }
}
