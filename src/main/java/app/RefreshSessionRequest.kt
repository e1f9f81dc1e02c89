package app

import o.JsonKey

/** The session refresh's body: the refresh token the last session answer gave. */
data class RefreshSessionRequest(
    @field:JsonKey(name = "refresh_token")
    @JvmField
    val refreshToken: String,
)
