package o

/**
 * type holds a fixed code per state: 1 for loaded, 2 for loading, 3 for empty.
 */
sealed class PopularSearchState(val type: Int) {

    companion object

    /** The popular list's view type: the state's type code. */
    val viewType: Int get() = type

    /** A ranked asset row: its rank id, code and name, and whether it is a favourite or newly priced. */
    data class Item(
        val id: String,
        override val code: String,
        val name: String,
        val isFavorite: Boolean,
        val isNewPrice: Boolean,
    ) : PopularSearchState(1), realtime.PopularListItem.Asset {
        /** The row shows selected while the asset is a favourite. */
        val selected: Boolean get() = isFavorite
    }

    data object Loading : PopularSearchState(2)

    data class Loaded(
        val title: String,
        val subtitle: String,
        val detail: String,
        val isFlagged: Boolean,
        val isHighlighted: Boolean
    ) : PopularSearchState(1)

    data object Empty : PopularSearchState(3)
}
