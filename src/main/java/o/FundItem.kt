package o

/** A fund entry of the search start screen's watchlist. */
data class FundItem(
    val fundCode: String,
    val name: String = "",
) : SearchTarget {
    override fun code(): String = fundCode
}
