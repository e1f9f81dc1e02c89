package o

import com.kakao.sdk.cert.model.SessionInfo
import com.kakao.sdk.cert.model.SignStatusInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * sessionInfo and sessionInfoWithTarget share one path string and differ only by the extra
 * Target-Authorization parameter.
 */
interface CertApi {
    @GET("v1/api/cert/sign/session_info")
    fun sessionInfo(
        @Header("Authorization") key: String,
        @Query("tx_id") txId: String,
    ) : Call<SessionInfo>

    /**
     * Passes the Authorization and Target-Authorization values plus tx_id; a null
     * Target-Authorization is left out of the request.
     */
    @GET("v1/api/cert/sign/check_status")
    fun checkStatus(
        @Header("Authorization") key: String,
        @Header("Target-Authorization") updateAuthHeader: String?,
        @Query("tx_id") txId: String,
    ) : Call<SignStatusInfo>

    /**
     * Same path as sessionInfo; choose this overload when a Target-Authorization value may go
     * with the request (a null one is left out).
     */
    @GET("v1/api/cert/sign/session_info")
    fun sessionInfoWithTarget(
        @Header("Authorization") key: String,
        @Header("Target-Authorization") updateAuthHeader: String?,
        @Query("tx_id") txId: String,
    ) : Call<SessionInfo>
}
