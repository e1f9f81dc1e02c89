/*
 * Describes Kakao user REST endpoints as a Retrofit interface in which each method returns an
 * unexecuted Call whose body is parsed into a Kakao SDK model, or Unit where no body is read. GET
 * methods send their arguments as query parameters. POSTs marked FormUrlEncoded send theirs as
 * form fields, and the remaining POSTs send no arguments.
 */
package o

import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User
import com.kakao.sdk.user.model.UserRevokedServiceTerms
import com.kakao.sdk.user.model.UserShippingAddresses
import com.kakao.sdk.user.model.ScopeInfo
import com.kakao.sdk.user.model.UserServiceTerms
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Date

internal interface UserApi {
    /**
     * Both query values are required, and propertyKeys is a single String, so several keys must be
     * combined into it before the call.
     */
    @GET("/v2/user/me")
    fun me(
        @Query("secure_resource") secureResource: Boolean,
        @Query("property_keys") propertyKeys: String,
    ): Call<User>

    @FormUrlEncoded
    @POST("/v1/user/update_profile")
    fun updateProfile(@Field("properties") properties: Map<String, String>): Call<Unit>

    @GET("/v1/user/access_token_info")
    fun accessTokenInfo(): Call<AccessTokenInfo>

    @POST("/v1/user/logout")
    fun logout(): Call<Unit>

    @POST("/v1/user/unlink")
    fun unlink(): Call<Unit>

    @FormUrlEncoded
    @POST("/v1/user/signup")
    fun signup(@Field("properties") properties: Map<String, String>): Call<Unit>

    @GET("/v2/user/scopes")
    fun scopes(@Query("scopes") scopes: String): Call<ScopeInfo>

    /**
     * Unlike scopes above, this sends the scopes String as a form field in the POST body, not in
     * the URL.
     */
    @FormUrlEncoded
    @POST("/v2/user/revoke/scopes")
    fun revokeScopes(@Field("scopes") scopes: String): Call<ScopeInfo>

    @GET("/v2/user/service_terms")
    fun serviceTerms(
        @Query("tags") tags: String,
        @Query("result") result: String,
    ): Call<UserServiceTerms>

    @FormUrlEncoded
    @POST("/v2/user/revoke/service_terms")
    fun revokeServiceTerms(@Field("tags") revokedTags: String): Call<UserRevokedServiceTerms>

    @GET("/v1/user/check_access_token")
    fun checkAccessToken(): Call<AccessTokenInfo>

    /**
     * Each parameter defaults to null, and Retrofit omits a query parameter whose value is null,
     * so shippingAddresses() with no arguments sends no filters at all.
     */
    @GET("/v1/user/shipping_address")
    fun shippingAddresses(
        @Query("address_id") addressId: Long? = null,
        @DateFormatAnnotation @Query("from_updated_at") fromUpdatedAt: Date? = null,
        @Query("page_size") pageSize: Int? = null,
    ): Call<UserShippingAddresses>
}
