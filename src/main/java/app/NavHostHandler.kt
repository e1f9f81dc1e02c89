/*
 * Callback that renders each screen state, possibly null, into the state view taken from the
 * activity's binding.
 */
package app
import o.ScreenBinding

import kotlin.Unit

internal class NavHostHandler( private val channel: ScreenActivity) : Function1<ScreenState?, Unit> {
  override fun invoke(result: ScreenState?) {
    return handle(result)
  }
  fun handle(result: ScreenState?) {
      val it = (channel.getBinding() as ScreenBinding).stateView
      it.render(result)
  }
}
