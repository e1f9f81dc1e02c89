/*
 * Binds card list items into the card layout and leaves every other list item kind untouched.
 */
package realtime


class ItemCardViewModel(private val binding: ItemCardBinding) : BindingViewHolder(binding) {
    override fun bind(item: ListItem) {
        when (item) {
            is ListItem.Card -> {
                binding.setItem(item)
                // Forces the pending binding to run now, not on the next frame.
                binding.executePendingBindings()
            }
            else -> {}
        }
    }
}
