/*
 * Handles a loaded amount. When dialogs are allowed and the amount is below one, it shows an info
 * dialog unless the stored flag is already set. It then logs the load and passes the amount to the
 * host as a balance update.
 */
package app
import o.Analytics

import java.math.BigDecimal
import realtime.AnalyticsEvent

class DecimalCallback internal constructor(private val showDialog: Boolean, private val host: HostFragment): AmountLoader.Callback {
    override fun onAmountLoaded(decimal: BigDecimal) {
        // The comparison ignores scale, so 0.99 opens the dialog path and 1.00 does not.
        if (showDialog && decimal < BigDecimal.ONE) {
            if (UserPreferences.getBoolean(ServiceLocator.preferences() as UserPreferences, ServiceLocator.preferences().dialogShownKey(), false).not()) {
                InfoDialog().show(host.requireFragmentManager(), null)
            }
        }
        Analytics.getInstance()
            .logEvent(
                HostFragment.viewModel(host).screenInfo.screen(),
                HostFragment.viewModel(host).screenInfo.section(),
                AnalyticsEvent.AMOUNT_LOADED
            )
        host.updateAmount(
            AmountUpdate.Source.BALANCE,
            decimal
        )
    }
}
