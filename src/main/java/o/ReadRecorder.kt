package o

/**
 * Marks a news article or a disclosure as read from the integrated search screens: [recordRead]
 * reports the read (with the search it came from), [markRead] keeps it so the rows show as read.
 * The type is the article kind the screens pass (2 for a disclosure).
 */
interface ReadRecorder {
    suspend fun recordRead(id: Long, type: Int, title: String, searchId: String)

    fun markRead(id: Long, type: Int)
}
