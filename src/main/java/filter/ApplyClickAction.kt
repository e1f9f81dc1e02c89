/*
 * Logs an analytics click for the filter screen's apply button, sets the view model's filter mode
 * to 1, then reloads data and refreshes the UI.
 */
package filter

import android.view.View

internal class ApplyClickAction(private val factory: FilterFragment) : (View) -> Unit {
    override fun invoke(view: View) = onApplyClicked(view)

    fun onApplyClicked(view: View) {
        AnalyticsLogger.getTracker().logEvent(
            AnalyticsScreen.FILTER,
            AnalyticsAction.CLICK,
            AnalyticsTarget.APPLY
        )
        factory.getViewModel().setFilterMode(1)
        factory.loadData()
        factory.updateUi()
    }
}
