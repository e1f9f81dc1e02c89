/*
 * Maps an AskBid side to a resolved color int: ASK takes R.color.decrease, BID takes
 * R.color.increase, and any other value falls back to R.color.g90.
 */
package app

import android.content.Context
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.AskBid

object AskBidColors {
    @JvmStatic
    public final fun colorOf(askBid: AskBid, context: Context): Int {
        var i: Int
        if (askBid == AskBid.ASK) {
            i = R.color.decrease
        } else {
            i = if (askBid == AskBid.BID) {
                R.color.increase
            } else {
                R.color.g90
            }
        }
        // ContextCompat.getColor resolves the chosen resource id against the given context.
        return ContextCompat.getColor(context, i)
    }
}
