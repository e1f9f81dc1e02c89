package realtime

/**
 * Repository for accessing board-related data.
 */
interface BoardRepository {
    /**
     * Looks up entries for the given ids.
     */
    suspend fun getEntries(ids: List<Long>): List<BoardEntry>
    suspend fun save(entry: BoardEntry)
}
