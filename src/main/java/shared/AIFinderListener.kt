package shared

import o.AIFinderItem

/** The AI finder screen's clicks: the filter button, a chip's remove button and a row's favorite button. */
interface AIFinderListener {

    fun onFilterClick()

    fun onChipRemoved(chip: FilterChipItem)

    fun onFavoriteClick(item: AIFinderItem)
}
