package o

import androidx.fragment.app.Fragment
import com.torlavia.simpletrade.SimpleTradeController
import common.TradeOwner
/**
 * The simple trade screen: its listeners hold the screen and call the keyed entries
 * below (the entry is the sum of the two keys; the screen is the first argument), which hand on to
 * the screen's own methods.
 */
abstract class TradeFragment : Fragment() {
    /** The controller of the trade this screen shows. */
    abstract val tradeController: SimpleTradeController

    /** An inquiry was sent from the screen. */
    abstract fun onInquirySent()

    /** Reports the start of the trade screen (its timestamp). */
    abstract fun reportStart()

    /** Loads the trade again. */
    abstract fun retry()

    /** Takes the refresh timestamp anew. */
    abstract fun refreshTimestamp()

    /** Shows the trade again for [owner] (who asked for it). */
    abstract fun showTrade(owner: TradeOwner)

    companion object {
        @JvmStatic
        fun onInquirySent(fragment: TradeFragment) {
            fragment.onInquirySent()
        }

        @JvmStatic
        fun showTrade(fragment: TradeFragment, owner: TradeOwner) {
            fragment.showTrade(owner)
        }

        /** Entries: 0, [retry]; 1, [reportStart]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
            val fragment = args[0] as TradeFragment
            when (key + keyComplement) {
                0 -> fragment.retry()
                1 -> fragment.reportStart()
                else -> throw UnsupportedOperationException("o.TradeFragment.dispatch: entry $key not in tree")
            }
            return null
        }

        /** Entry 2: [refreshTimestamp]. */
        @JvmStatic
        fun snapRefreshTimestamp(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
            if (key + keyComplement != 2) {
                throw UnsupportedOperationException("o.TradeFragment.snapRefreshTimestamp: entry $key not in tree")
            }
            (args[0] as TradeFragment).refreshTimestamp()
            return null
        }
    }
}
