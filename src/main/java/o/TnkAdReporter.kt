package o

/**
 * Stand-in for the click report of the external ad network (its server is not part of this
 * build): the ad SDK stand-in never loads an ad, so there is no click to send anywhere.
 */
object TnkAdReporter {

    @JvmStatic
    fun reportClick(transactionId: String) {
    }
}
