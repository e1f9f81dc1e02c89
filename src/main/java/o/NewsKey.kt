package o

/** A news article's identity for the read marks: its id and its type (article kinds share ids). */
data class NewsKey(val id: Long, val type: Int)
