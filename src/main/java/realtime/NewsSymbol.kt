package realtime

/** A stock tagged on a news row of the integrated search: its code and the name shown. */
data class NewsSymbol(
    val code: String,
    val name: String,
)
