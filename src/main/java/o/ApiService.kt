package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The main server's token endpoints, as RealtimeTokenManager calls them.
 */
interface ApiService {

    /**
     * Issues the realtime token of the given kind ("quotation") for the signed-in user.
     *
     * @param timestamp seconds since the epoch
     */
    @GET("{apiVersion}/ticket/{method}")
    suspend fun quotation(
        @Path("method") method: String,
        @Path("apiVersion") apiVersion: String,
        @Query("ts") timestamp: Long,
        @Header("Authorization") accessToken: String
    ): StockResponseWrapper<QuotationToken>
}
