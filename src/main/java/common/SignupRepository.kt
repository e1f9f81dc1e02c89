package common

import app.SessionApi
import com.torlavia.stockplus.network.entities.v13.UserAgreementsByService
import o.AuthResponse
import o.TimeProvider
import javax.inject.Inject

/**
 * The app's sign-up: the terms step signs the user up; once the user's preset (nickname, e-mail)
 * is saved, the server completes the sign-up and answers with the signed-in user and the session
 * tokens. The session's spUid is kept in the user session, its tokens where TimeProvider keeps them.
 */
class SignupRepository @Inject constructor(
    private val api: SessionApi,
    private val session: UserSession,
) {
    /** The completed sign-up's user and tokens; null when the request failed or had no data. */
    suspend fun completeSignup(): AuthResponse? =
        runCatching { api.completeSignUp().data }
            .onSuccess { auth -> auth?.token?.let { session.setSpUid(it.spUid); TimeProvider.setTokens(it.accessToken, it.refreshToken) } }
            .onFailure { ErrorLogger.log(it) }
            .getOrNull()

    /** Signs the user up with the terms they agreed to; null when the request failed or had no data. */
    suspend fun signUp(agreements: List<UserAgreementsByService>): AuthResponse? =
        runCatching { api.signUp(app.SignUpRequest(agreements)).data }
            .onSuccess { auth -> auth?.token?.let { session.setSpUid(it.spUid); TimeProvider.setTokens(it.accessToken, it.refreshToken) } }
            .onFailure { ErrorLogger.log(it) }
            .getOrNull()
}
