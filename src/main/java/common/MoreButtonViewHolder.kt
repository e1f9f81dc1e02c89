/*
 * Search-result holder for a category row: its more button forwards throttled clicks to the
 * presenter, and only category items are bound.
 */
package common

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class MoreButtonViewHolder(
    private val binding: CategoryBinding,
    private val presenter: Presenter,
) : SearchResultViewHolder(binding) {

    init {
        binding.moreButton.throttledClick {
            presenter.onMoreClicked()
        }
    }

    override fun bindItem(item: SearchResultItem) {
        // Other item kinds return early, so the row keeps whatever it last showed.
        if (item !is SearchResultItem.Category) return

        binding.bind(item)
        binding.executePendingBindings()
    }
}
