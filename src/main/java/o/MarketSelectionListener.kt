/*
 * Handles a market selection. It clears the deeplink, updates busy and enabled flags, and
 * dispatches the new setting to the market config and the pending result. It then clears the last
 * selection and refreshes the state with a ControllerRefresher callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MarketSelectionListener(
    private val owner: CertificationOwner
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        owner.setDeeplink(deeplink = null)
        owner.setBusy(true)

        owner.stateOf().isBusy.value = false

        val state = owner.stateOf()
        // Only a selection of 1 enables the market, so an input of 0 or 2 yields false.
        val enabled = p1 == 1
        val callback = ControllerRefresher(owner)
        state.isMarketEnabled.value = enabled

        // Indirect calls keyed by the current config and result instances
        val config = state.marketConfig.value
        // Each dispatch receives its arguments as an array and is keyed by the identity hash of
        // the current value.
        MarketConfig.dispatch(arrayOf<Any?>(config, MarketConfig.defaultKey(), enabled), -222425003, 222425003,
            System.identityHashCode(config))
        val result = state.pendingResult.value
        ResultUpdater.dispatch(arrayOf<Any?>(result, null), 532304090, -532304084,
            System.identityHashCode(result))

        // The last selection is cleared before refresh, so the refresh runs without a previous
        // choice.
        state.lastSelection.value = null
        state.refresh(true, callback)
    }
}
