/*
 * Callback that closes the screen activity whenever it is invoked; the Boolean value, null
 * included, is ignored.
 */
package app

import kotlin.Unit

internal class BooleanFinishHandler( private val channel: ScreenActivity) : Function1<Boolean?, Unit> {
  override fun invoke(value: Boolean?) {
    return handle(value)
  }
  fun handle(value: Boolean?) {
      channel.finish()
  }
}
