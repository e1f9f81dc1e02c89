/*
 * Navigates from the host fragment with its navigation arguments, and does nothing when no
 * navigator is present.
 */
package app

import com.torlavia.trading.BaseFragment

class ValidPerfMetricNotifier(private val task: HostFragment) : Function0<Unit> {
    override fun invoke() {
        notifyValidPerfMetric()
    }

    fun notifyValidPerfMetric() {
        // The cast throws ClassCastException unless task is a BaseFragment.
        task.navigator()?.navigate(task as BaseFragment, HostFragment.navigationArgs(task))
    }
}
