package o

/**
 * Access to the IndexMasterInfo table; IndexMasterInfoDao implements it on Room.
 */
interface IndexMasterInfoStore {
    suspend fun insertAll(list: List<IndexMasterInfo>)

    suspend fun deleteAll()

    suspend fun getByCode(code: String?): IndexMasterInfo?

    /**
     * Replaces the whole table with the given rows.
     */
    suspend fun replaceAll(list: List<IndexMasterInfo>) {
        deleteAll()
        insertAll(list)
    }
}
