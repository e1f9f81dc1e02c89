package common

import app.getAgent

/** The app's User-Agent header value for sockets (the same checked agent the API clients send). */
object UserAgentProvider {

    @JvmStatic
    fun userAgent(): String = getAgent()
}
