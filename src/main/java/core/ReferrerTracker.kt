package core

/**
 * Holds the referrer that the last incoming link named (its "referrer" query parameter or
 * extra), for the screens that the link opens.
 */
object ReferrerTracker {

    @JvmStatic
    var referrer: String? = null
        private set

    @JvmStatic
    fun setReferrer(value: String?) {
        referrer = value
    }
}
