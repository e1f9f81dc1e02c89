package common

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Makes [RealtimeSocket]s over one shared OkHttp client (sockets ping every 20 seconds). */
class RealtimeSocketProvider private constructor() {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .pingInterval(20L, TimeUnit.SECONDS)
            .readTimeout(0L, TimeUnit.MILLISECONDS)
            .build()
    }

    /** A new, not yet connected socket for [url], sending [headers] on the handshake. */
    fun createSocket(url: String, headers: Map<String, String>): RealtimeSocket =
        RealtimeSocket(client, url, headers)

    companion object {
        @Volatile
        private var instance: RealtimeSocketProvider? = null

        @JvmStatic
        fun getInstance(): RealtimeSocketProvider =
            instance ?: synchronized(this) {
                instance ?: RealtimeSocketProvider().also { instance = it }
            }
    }
}
