/*
 * Handles the filter screen's cancel click the same way as apply, but sets filter mode 0 before
 * the data reload and UI refresh.
 */
package filter

import android.view.View

internal class CancelClickAction(private val factory: FilterFragment) : (View) -> Unit {
    override fun invoke(view: View) = onCancelClicked(view)

    fun onCancelClicked(view: View) {
        AnalyticsLogger.getTracker().logEvent(
            AnalyticsScreen.FILTER,
            AnalyticsAction.CLICK,
            AnalyticsTarget.CANCEL
        )
        factory.getViewModel().setFilterMode(0)
        factory.loadData()
        factory.updateUi()
    }
}
