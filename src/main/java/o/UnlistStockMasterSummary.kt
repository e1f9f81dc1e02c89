package o

/** The unlisted-stock master fields the searches read: codes, name, its initial sounds and prices. */
data class UnlistStockMasterSummary(
    val code: String?,
    val fullCode: String?,
    val name: String?,
    val searchCho: String?,
    val prePrice: Long,
    val price: Long,
)
