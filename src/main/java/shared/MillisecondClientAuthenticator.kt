package shared

import o.TokenAuthenticator
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator of the 1-second client: answers a challenge as the main authenticator does, but
 * only once per call, so a client with such short timeouts does not loop on repeated challenges.
 */
class MillisecondClientAuthenticator : Authenticator {
    private val delegate = TokenAuthenticator()

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) {
            return null
        }
        return delegate.authenticate(route, response)
    }
}
