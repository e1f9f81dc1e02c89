/*
 * Records which option the user picked in a choice dialog. Each of the three named choices logs
 * its own event. Any other choice logs a generic event with an extra parameter from the analytics
 * context. After logging, the host is passed on to a dispatcher, and dismissal is ignored.
 */
package app
import o.Analytics

import realtime.AnalyticsEvent

class PerfMetricCallback internal constructor(private val host: HostFragment):ChoiceDialog.Listener {
    override fun onChoice(avg: DialogResult) {
        // A null choice throws before anything is logged or dispatched, so the dialog result must
        // carry a choice.
        when (avg.choice ?: throw UninitializedPropertyAccessException("")) {
            Choice.PRIMARY -> Analytics.getInstance().logEvent(
                HostFragment.viewModel(host).screenInfo.screen(),
                HostFragment.viewModel(host).screenInfo.section(),
                AnalyticsEvent.PRIMARY_SELECTED
            )

            Choice.SECONDARY -> Analytics.getInstance().logEvent(
                HostFragment.viewModel(host).screenInfo.screen(),
                HostFragment.viewModel(host).screenInfo.section(),
                AnalyticsEvent.SECONDARY_SELECTED
            )

            Choice.TERTIARY -> Analytics.getInstance().logEvent(
                HostFragment.viewModel(host).screenInfo.screen(),
                HostFragment.viewModel(host).screenInfo.section(),
                AnalyticsEvent.TERTIARY_SELECTED
            )

            else -> Analytics.getInstance().logEventWithValue(
                HostFragment.viewModel(host).screenInfo.screen(),
                HostFragment.viewModel(host).screenInfo.section(),
                AnalyticsEvent.OTHER_SELECTED,
                ServiceLocator.analyticsContext().extraParam()
            )
        }
        // Hands the host to its generic dispatcher
        HostFragment.dispatch(arrayOf<Any>(host), 2076206803, -2076206802, System.currentTimeMillis().toInt())
    }

    /**
     * Dismissing logs nothing and skips the dispatch that follows a choice.
     */
    override fun onDismiss(avg: DialogResult) {
    }
}
