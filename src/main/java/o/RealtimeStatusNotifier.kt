package o

/**
 * Shows the user a message about the realtime quotation service (the server's reason for refusing
 * a token).
 */
fun interface RealtimeStatusNotifier {
    fun notifyStatus(message: String, type: Int, show: Boolean)
}
