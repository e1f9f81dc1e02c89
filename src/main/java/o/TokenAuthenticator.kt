package o

import common.ApiHosts

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val url = request.url
        val host = url.host
        AppLog.logger.debug("authenticate:: check (url=" + url + ')')
        if (host == ApiHosts.primaryHost() ||
            host == ApiHosts.secondaryHost() ||
            host == (ApiHosts.resolveHost(arrayOf(), -317847027, 317847032, System.currentTimeMillis().toInt()) as String?) ||
            HostRules.isMainHost(url)
        ) {
            // Main hosts: refresh the session and retry with the new access token.
            AppLog.logger.debug("authenticate:: main waiting(url=" + url + ')')
            val success: Boolean = runBlocking { SessionManager.refreshToken() }
            AppLog.logger.debug("authenticate:: main(url=" + url + ", success=" + success + ')')
            if (success) {
                return request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer " + SessionManager.accessToken())
                    .build()
            }
            return null
        }
        if (host == ApiHosts.partnerHost()) {
            val token: String? = runBlocking { PartnerTokenStore.currentToken() }
            if (token != null) {
                return request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer " + token)
                    .build()
            }
        }
        return null
    }
}
