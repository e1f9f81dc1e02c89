package o

/**
 * Access to the ForexMaster table; ForexMasterDao implements it on Room.
 */
interface ForexMasterQueries {
    suspend fun insertAll(forexMasters: List<ForexMaster>)

    /**
     * Takes in a fresh master list: every stored row is first marked delisted, the list's rows are
     * written over them, and the rows still marked are deleted.
     */
    suspend fun read(list: List<ForexMaster>) {
        clearDelisted()
        insertAll(list)
        deleteDelisted()
    }

    suspend fun clearDelisted()

    suspend fun deleteDelisted()

    suspend fun findRecord(code: String?): ForexCodeName?

    suspend fun findRecords(list: List<String>): List<ForexCodeName>

    suspend fun getRecord(code: String?): ForexCodeName?
}
