package shared

import androidx.fragment.app.FragmentActivity
import common.UpbitLauncher

/**
 * Opens the Upbit order screen of a coin from the favourite pages, through UpbitLauncher (its order
 * guide first, unless hidden). [screen] and [source] are the click event's screen and section.
 */
object UpbitTradeLauncher {

    @JvmStatic
    fun launch(activity: FragmentActivity, screen: String, code: String, source: String?) =
        UpbitLauncher.showUpbitOrder(activity, screen, code, source)

    @JvmStatic
    fun openTrade(activity: FragmentActivity, screen: String, code: String, source: String?) =
        launch(activity, screen, code, source)
}
