/*
 * Declares one Retrofit suspend GET call with three query parameters, returning the body as a
 * String.
 */
package o

import retrofit2.http.GET
import retrofit2.http.Query

interface AuthApi {
    @GET("/inspect/authDoubleCheck.jsp")
    suspend fun getAuthDoubleCheck(
        @Query("sid") sid: String,
        @Query("adata") adata: String,
        @Query("aiep") aiep: String = ""
    ): String
}
