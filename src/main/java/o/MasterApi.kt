package o

import app.FutureMaster

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import app.StockMaster

/**
 * Only the stock timestamp and country master calls send a nonce query parameter; the other master
 * endpoints take no arguments. The index master arrives as a map keyed by string, while the other
 * masters arrive as lists.
 */
interface MasterApi {
    /**
     * Future master 최종 갱신 시간
     */
    @GET("futuremaster_timestamp")
    suspend fun getFutureMasterTimestamp(): List<MasterTimestamp>

    /**
     * Forex master 최종 갱신 시간
     */
    @GET("forexmaster_timestamp")
    suspend fun getForexMasterTimestamp(): List<MasterTimestamp>

    /**
     * Stock master 최종 갱신 시간
     */
    @GET("stockmaster_timestamp")
    suspend fun getStockMasterTimestamp(
        @Query("nonce") nonce: Long
    ): List<StockMasterTimestamp>

    /**
     * 해당 국가 master
     */
    @GET("{country_master}")
    suspend fun getCountryMaster(
        @Path("country_master") country: String,
        @Query("nonce") nonce: Long
    ): List<StockMaster>

    /**
     * 선물 master
     */
    @GET("futuremaster")
    suspend fun getFutureMaster(): List<FutureMaster>

    /**
     * 환율 master
     */
    @GET("forexmaster")
    suspend fun getForexMaster(): List<ForexMaster>

    /**
     * 지수 master
     */
    @GET("indexmaster")
    suspend fun getIndexMaster(): Map<String, IndexMaster>

    /**
     * Index master 최종 갱신 시간
     */
    @GET("indexmaster_timestamp")
    suspend fun getIndexMasterTimestamp(): List<MasterTimestamp>
}
