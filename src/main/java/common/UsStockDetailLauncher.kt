package common

import android.app.Activity

/**
 * Opens the detail page of an unlisted stock. The page belongs to the unlisted-stock service,
 * whose address the tree does not hold, so opening fails naming itself.
 */
object UsStockDetailLauncher {
    @JvmStatic
    fun start(activity: Activity, shortCode: String) {
        throw IllegalStateException("UsStockDetailLauncher.start: the unlisted-stock detail address is not in the tree ($shortCode)")
    }
}
