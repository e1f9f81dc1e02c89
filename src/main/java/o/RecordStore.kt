package o

/** A read mark's key: the item's id and type. */
typealias RecordKey = NewsKey

/** Where read marks are kept. */
interface RecordStore {
    /** The read marks among [ids]. */
    suspend fun findRecords(ids: List<Long>): Collection<RecordKey>
}
