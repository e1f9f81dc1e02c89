package util

/**
 * The web pages the app opens in its web views. The tree holds no address for them, so each
 * lookup fails naming itself.
 */
object UrlProvider {

    /** The stock calendar's web page (its date, id and referrer are added as query values). */
    fun calendarUrl(): String =
        throw UnsupportedOperationException("UrlProvider.calendarUrl: the calendar page's address is not in this build")
}
