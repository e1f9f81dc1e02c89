/*
 * Supplies a SimpleTradeView for a given Context, taken from the bound SimpleTradeFragment when it
 * has one.
 */
package o

import android.content.Context

internal class DeeplinkPathFactoryLambda(private val index: SimpleTradeFragment) : (Context) -> SimpleTradeView {
    override fun invoke(context: Context): SimpleTradeView {
        // Reuse the fragment's existing view when there is one
        val tradeView: SimpleTradeView? = SimpleTradeFragment.getTradeView(index)
        if (tradeView == null) {
            // The fallback view is built from the context passed to invoke, with isEmbedded set.
            return SimpleTradeView(context, isEmbedded = true)
        }
        return tradeView
    }
}
