package o

/** A warrant entry of the search start screen's watchlist. */
data class WarrantItem(
    val warrantCode: String,
    val name: String = "",
    override val isTradingSuspended: Boolean = false,
) : SearchTarget {
    override fun code(): String = warrantCode
}
