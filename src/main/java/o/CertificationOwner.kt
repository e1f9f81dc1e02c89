package o

import android.content.Intent

/**
 * The certification screen as its listeners see it: they hold the screen and call these
 * entries on it. A fragment implementing this gets [startActivity] and [getString] from Fragment.
 */
interface CertificationOwner {
    /** Reloads the screen's state from the controller. */
    fun refreshState()

    /** Drops the chosen market. */
    fun clearMarket()

    /** Puts the screen's state back to its start. */
    fun resetState()

    /** Runs [action] on the screen (once it is able to take it). */
    fun runWith(action: () -> Unit)

    fun startActivity(intent: Intent)

    fun getString(resId: Int): String
}
