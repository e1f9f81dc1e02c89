/*
 * Declares lookups, loads, deletes and raw queries over session records, all as suspend functions;
 * replaceAll is the one default method and chains two of the others.
 */
package o

import androidx.sqlite.db.SupportSQLiteQuery

interface SessionDao {
    public suspend fun findOne(appId: String): SessionRecord?

    public suspend fun fetchOne(items: List<SessionEntity>)

    public suspend fun fetchAll(sessionId: String): SessionRecord?

    public suspend fun lookup(key: String): SessionRecord?

    public suspend fun fetch(key: String): SessionRecord?

    public suspend fun deleteOne(ids: List<String>): List<SessionRecord>

    public suspend fun loadAll(ids: List<String>): List<SessionRecord>

    public suspend fun getAll()

    public suspend fun queryRaw(query: SupportSQLiteQuery): List<SessionRecord>

    /**
     * Calls getAll and only then passes newSessions to fetchOne; if getAll throws, fetchOne is
     * never reached.
     */
    public suspend fun replaceAll(newSessions: List<SessionEntity>) {
        getAll()
        fetchOne(newSessions)
    }
}
