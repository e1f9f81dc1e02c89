package o

/**
 * type holds a fixed code per state: 1 for loaded, 2 for loading, 3 for empty.
 */
sealed class PopularSearchState(val type: Int) {

    companion object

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
