package realtime

/**
 * Server addresses the screens open. The event page's address is hidden in the app and not held
 * here, so asking for it fails naming itself.
 */
object ServerUrl {

    @JvmStatic
    fun getEventUrl(): String = throw UnsupportedOperationException("ServerUrl.getEventUrl: hidden address not available")
}
