/*
 * No-argument callback that hands its screen activity to the shared close routine.
 */
package app

import kotlin.Unit

internal class FinishAction( private val channel: ScreenActivity) : Function0<Unit> {
  override fun invoke(){
    return close()
  }
  fun close() {
    ScreenActivity.handleClose(channel)
  }
}
