package o

/** Decides which item ids still count (for example ids not yet opened in this session). */
interface IdFilter {
    fun accepts(id: Long): Boolean
}
