package common

/** What the account can order at a price: the quantity and its amount. */
data class OrderableResult(
    val quantity: Long = 0L,
    val amount: Long = 0L,
)
