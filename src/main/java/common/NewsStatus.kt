package common

/** A news article or disclosure the user has opened: its id and article type. */
data class NewsStatus(
    val id: Long,
    val type: Int,
)
