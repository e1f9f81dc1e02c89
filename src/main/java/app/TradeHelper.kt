package app

import android.app.Activity
import com.torlavia.stockplus.view.activity.detail.DetailActivity

/**
 * The order entry of screens that show someone else's trade of a stock. Ordering, with its checks
 * (the trading firm, the trading agreement, whether the stock trades), starts from the stock's
 * detail screen, so the order button opens that screen for the stock.
 */
class TradeHelper private constructor() {

    /** Opens the detail screen of the stock of [code], where it is ordered. */
    fun checkTradeable(activity: Activity, code: String) {
        activity.startActivity(DetailActivity.createIntent(activity, code))
    }

    companion object {
        private val sharedInstance by lazy { TradeHelper() }

        @JvmStatic
        fun getInstance(): TradeHelper = sharedInstance
    }
}
