package o

/** The investor tab's header: whether the stock has lead investor data, when it was updated, and whether a request failed. */
data class InvestorHeaderState(
    val hasData: Boolean = false,
    val modifiedAt: String? = null,
    val isError: Boolean = false,
)
