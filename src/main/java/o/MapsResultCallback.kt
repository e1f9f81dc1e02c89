/*
 * Handles a possibly null MapsResult for the captured fragment. A result is applied to the
 * fragment, while null sends the fragment's trade key to Dispatcher.dispatch.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MapsResultCallback(private val tradeFragment: TradeFragment) : Lambda<Unit>(1), Function1<MapsResult?, Unit> {
    override fun invoke(result: MapsResult?) {
        if (result == null) {
          val args = arrayOfNulls<Any>(1)
          // args[0] is filled inside the argument expression, before dispatch receives the array.
          Dispatcher.dispatch(args, -1907454796, 1907454810, System.identityHashCode(TradeFragment.tradeKey(this@MapsResultCallback.tradeFragment).also { args[0] = it }))
        } else {
          TradeFragment.applyResult(this@MapsResultCallback.tradeFragment, result)
        }
    }
}
