package common

/** A quote that changes a group's profit: the quoted code and its current price. */
data class QuoteUpdate(
    val code: String,
    val price: Double,
)
