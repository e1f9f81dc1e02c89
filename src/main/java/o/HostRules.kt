package o

import common.ApiHosts
import okhttp3.HttpUrl

/**
 * Which server hosts are the app's own main API hosts (their requests carry the app's access token).
 */
object HostRules {

    fun isMainHost(url: HttpUrl): Boolean =
        url.host == ApiHosts.apiHost() || url.host == ApiHosts.gatewayHost()
}
