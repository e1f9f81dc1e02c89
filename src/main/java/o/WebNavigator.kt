package o

import androidx.fragment.app.FragmentActivity
import app.PlayStoreLauncher
import com.torlavia.stockplus.model.data.trading.TradeType

/** Where a web page's app links go when the app they name is not installed: its store page. */
class WebNavigator {
    /** [packageName] is the package of an intent: link that no installed app took; null for the app's own scheme. */
    fun openScheme(packageName: String?) {
        if (!packageName.isNullOrEmpty()) {
            PlayStoreLauncher.openAppPage(packageName)
        }
    }

    /**
     * A trading app link that no installed app took: [isStockApp] for the stock trading app, false
     * for the coin exchange's app. [sessionKey] names the screen the page was shown in.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onPageStateChanged(isStockApp: Boolean, activity: FragmentActivity, sessionKey: String) {
        if (activity.isFinishing) return
        val storePackage = if (isStockApp) {
            TradeType.Korea.storeScheme
        } else {
            throw UnsupportedOperationException("WebNavigator.onPageStateChanged: the exchange app's package is not in the tree")
        }
        PlayStoreLauncher.openAppPage(storePackage)
    }
}
