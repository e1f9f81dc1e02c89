package o

import com.torlavia.stockplus.KSApp

/**
 * The token that requests to the partner (quotation) host carry: the realtime token, fetched again
 * when the host refused the last one.
 */
object PartnerTokenStore {

    suspend fun currentToken(): String? = KSApp.getInstance().getRealtimeTokenManager().fetchToken()
}
