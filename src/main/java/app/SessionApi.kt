/*
 * Retrofit interface for session and account calls, all declared as suspend functions. Session
 * endpoints return SessionResponse or BaseResponse, while sign-up and sign-in return an
 * AuthResponse inside StockResponseWrapper.
 */
package app

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.response.SessionResponse
import o.AuthResponse
import o.AccessTokenRequest as SignInRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 세션 관련 API
 */
interface SessionApi {

    /**
     * The registration id travels as a URL query parameter, not in the request body.
     */
    @PUT("/v14/sessions")
    suspend fun registerSession(
        @Query("registration_id") id: String
    ): BaseResponse

    /**
     * 세션 활성화
     */
    @FormUrlEncoded
    @POST("/v14/sessions/activate")
    suspend fun activateSession(
        @Field("payload") payload: String
    ): SessionResponse

    /**
     * 세션 갱신
     */
    @POST("/v14/sessions/refresh")
    suspend fun refreshSession(
        @Body `object`: RefreshSessionRequest
    ): SessionResponse

    /**
     * The SignUpRequest is serialized as the JSON-style request body by the configured converter.
     */
    @POST("/v14/signup/app")
    suspend fun signUp(
        @Body `object`: SignUpRequest
    ): StockResponseWrapper<AuthResponse>

    /**
     * Sends no parameters or body of its own.
     */
    @POST("/v14/signup/app/complete")
    suspend fun completeSignUp(): StockResponseWrapper<AuthResponse>

    /**
     * SignInRequest is the import alias for AccessTokenRequest, sent as the request body.
     */
    @POST("/v14/signin/app")
    suspend fun signIn(
        @Body `object`: SignInRequest
    ): StockResponseWrapper<AuthResponse>
}
