package app

/**
 * Access to the stock_master table; StockMasterDaoImpl implements it on Room.
 */
interface StockMasterDao {
    suspend fun findByShortCode(shortCode: String?): StockMaster?

    suspend fun getByShortCodes(list: List<String>): List<StockMaster>

    suspend fun getByCode(code: String?): StockMaster?

    suspend fun countByExchangeCountry(exchangeCountry: String?): Int

    /** Writes downloaded masters over the stored rows of the same code, in one transaction. */
    suspend fun insertAll(masters: List<StockMaster>)
}
