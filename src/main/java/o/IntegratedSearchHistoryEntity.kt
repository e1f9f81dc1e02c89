package o

/** A row of the history database's integrated_search_history table: the keyword and when it was searched. */
data class IntegratedSearchHistoryEntity(
    @JvmField val keyword: String,
    @JvmField val timeStamp: Long,
)
