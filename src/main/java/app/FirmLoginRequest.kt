/*
 * Holds the fields of a firm login call; the SerializedName annotations fix the snake_case keys
 * that Gson uses for each field.
 */
package app

import com.google.gson.annotations.SerializedName

/**
 * Only firmKey is non-null; the other five fields may be null.
 */
internal data class FirmLoginRequest(
    @SerializedName("firm_key")
    private val firmKey: String,
    @SerializedName("login_data")
    private val loginData: String?,
    @SerializedName("auth_token")
    private val authToken: String?,
    @SerializedName("device_identifier")
    private val deviceIdentifier: String?,
    @SerializedName("os")
    private val osName: String?,
    @SerializedName("mode")
    private val mode: String?,
)
