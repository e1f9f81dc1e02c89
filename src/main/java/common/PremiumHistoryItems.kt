package common

/** The header of a premium history list: its title with the count, and the empty view's visibility. */
data class CountHeader(val title: String, val visible: Int)

/** A premium service the user holds now, with the period it runs for. */
data class ServiceUsageItem(val title: String, val content: String, val period: String)

/** One purchase of the premium history, with its amount and the colour the amount is shown in. */
data class PurchaseHistoryItem(
    val title: String,
    val content: String,
    val date: String,
    val orderId: String,
    val amount: String,
    val amountColor: Int,
)
