package o

/**
 * Access to the MarketStateInfo table; MarketStateInfoDaoImpl implements it on Room.
 */
interface MarketStateInfoDao {
    suspend fun insert(item: MarketStateInfo)

    suspend fun deleteAll()

    suspend fun findByExchangeCountry(exchangeCountry: String?): MarketStateInfo?
}
