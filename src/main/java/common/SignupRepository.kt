package common

import app.SessionApi
import o.AuthResponse
import javax.inject.Inject

/**
 * The end of the app's sign-up: once the user's preset (nickname, e-mail) is saved, the server
 * completes the sign-up and answers with the signed-in user and the session tokens.
 */
class SignupRepository @Inject constructor(
    private val api: SessionApi,
) {
    /** The completed sign-up's user and tokens; null when the request failed or had no data. */
    suspend fun completeSignup(): AuthResponse? =
        runCatching { api.completeSignUp().data }
            .onFailure { ErrorLogger.log(it) }
            .getOrNull()
}
