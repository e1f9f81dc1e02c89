package o

/** A keyword the user searched for, with the time it was searched. */
data class SearchHistoryEntry(
    val keyword: String,
    val searchedAt: Long = System.currentTimeMillis(),
)
