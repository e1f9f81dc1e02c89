package o

/**
 * Maps a list index to [function] applied to the element of [list] at that index.
 */
class ListIndexMapper<T, R>(
    private val function: (T) -> R,
    private val list: List<T>
) : (Int) -> R {

    /**
     * An index outside the list throws instead of returning a value.
     */
    fun mapIndex(index: Int): R = function(list[index])
    override fun invoke(p1: Int): R = mapIndex(p1)
}
