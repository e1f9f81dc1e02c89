package o

/** A keyword from the search history, with the time it was searched (0 when the row has none). */
data class SearchKeyword @JvmOverloads constructor(
    val keyword: String?,
    val searchedAt: Long = 0L,
)
