/*
 * Holds the user and session token parsed from the JSON fields of an authentication response.
 */
package o

import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.model.response.SessionResponse

data class AuthResponse(
        @field:JsonField(value = "user")
        var user: UserData? = null,

        @field:JsonField(value = "token")
        var token: SessionResponse.Data? = null
)
