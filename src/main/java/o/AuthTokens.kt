/*
 * Holds access and refresh tokens, read from snake_case JSON fields by Gson.
 */
package o

import com.google.gson.annotations.SerializedName as FieldInfo

class AuthTokens(
    @FieldInfo("access_token")
    val accessToken: String,
    @FieldInfo("refresh_token")
    val refreshToken: String,
)
