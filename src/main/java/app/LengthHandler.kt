/*
 * Callback that folds a length update into the view model state, republishes that state to
 * subscribers, and broadcasts a length event.
 */
package app
import o.EventDispatcher

import kotlin.Unit

internal class LengthHandler( private val channel: ScreenActivity) : Function1<LengthUpdate?, Unit> {
  override fun invoke(length: LengthUpdate?) {
    return handle(length)
  }
  fun handle(length: LengthUpdate?) {
      val model = (channel.getViewModel() as ScreenViewModel)
      // A null update leaves the state unchanged and unpublished, but the event below is still
      // sent, carrying null.
      if (length != null) {
          model.state.applyLength(length)
          model.stateSubject.onNext(model.state)
      }
      EventDispatcher.send(EventTypes.lengthEvent.ofLength(length))
  }
}
