package shared

/** A news issue attached to one stock of a theme: the stock's code and the issue's title. */
data class StockIssue(
    val code: String,
    val title: String,
)
