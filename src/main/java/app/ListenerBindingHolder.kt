package app

/**
 * Keeps the handler so every bind pushes it into the layout again.
 */
class ListenerBindingHolder (property: ItemLayoutBinding, private val handler: ItemHandler) : BaseBindingHolder<ItemLayoutBinding, ListItem>(property) {
    // Hands the handler to the layout's data-binding variable with id 37.
    override fun bind() {
        binding().setVariable(37, this.handler)
    }
}
