package o

/**
 * Which of the server's foreign firms the US trade page lists: the server sends only firms that
 * trade US stocks, so every firm with a key is listed.
 */
object UsaFirmFilter {
    fun isSupported(key: String?): Boolean = !key.isNullOrBlank()
}
