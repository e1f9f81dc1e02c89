/*
 * Callback that pushes a result list into the screen, dispatches a follow-up call, then selects
 * the first item's value in the view model.
 */
package app
import o.ResultItem

import kotlin.Unit

internal class ListResultHandler( private val channel: ScreenActivity) : Function1<List<ResultItem>?, Unit> {
  override fun invoke(result: List<ResultItem>?) {
    return handle(result)
  }
  fun handle(result: List<ResultItem>?) {
    // The screen gets whatever list arrived, null included, before the dispatch and before any
    // selection happens.
    channel.updateItems(result)
    ScreenActivity.dispatch(arrayOf<Any?>(channel), 211393939, -211393939,  System.currentTimeMillis().toInt())
    val model = (channel.getViewModel() as ScreenViewModel)
    // A null or empty list skips
    // selection.
    val dec = result?.firstOrNull()
    if (dec != null) {
      // The state and the chosen item are dispatched before selectValue runs on that item's value.
      val state = model.state
      ScreenState.dispatchCall(arrayOf<Any?>(state, dec), -1139158960, 1139158964, System.identityHashCode(state))
      model.selectValue(dec.value)
    }
  }
}
