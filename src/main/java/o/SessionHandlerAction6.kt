/*
 * Handles the result of a session-info lookup by refreshing the token for an expired session, or
 * reporting UNKNOWN otherwise.
 */
package o

import com.kakao.sdk.cert.model.SessionInfo

internal class SessionHandlerAction6(
    private val handler: SessionHandler,
) : (SessionInfo?, Throwable?) -> Unit {
    override fun invoke(info: SessionInfo?, error: Throwable?) {
        with(handler) {
            // An error wins even if info is also present. If both are null, nothing happens.
            when {
                error != null -> errorListener?.onError(reason = SessionHandler.ErrorReason.UNKNOWN, null)
                info != null -> when (isExpired(time = info.sessionEndAt.time)) {
                    // The refreshToken() result must be non-null because !! throws otherwise. That
                    // value is then passed to the refreshToken overload.
                    true -> refreshToken()!!.also { refreshToken -> this.refreshToken(refreshToken = refreshToken) }
                    else -> errorListener?.onError(reason = SessionHandler.ErrorReason.UNKNOWN, null)
                }
            }
        }
    }
}
