/*
 * Holds an item binding and attaches the presenter to it once, when the holder is created.
 */
package app
import o.ItemPresenter

import o.ItemBinding

class ItemViewHolder(
    data: ItemBinding,
    presenter: ItemPresenter,
) : BindingViewHolder<ItemBinding, ItemModel>(data) {
    init {
        data.setPresenter(presenter)
    }
}
