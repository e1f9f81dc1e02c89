/*
 * Casts each state notification to PanelState and stores it in the controller's state holder; null
 * or other types fail the cast.
 */
package o

class MarketParamsCallback internal constructor(private val controller: PanelController) : StateListener {
    override fun onStateChanged(value: Any?) {
        PanelController.stateOf(controller).value = value as PanelState
    }
}
