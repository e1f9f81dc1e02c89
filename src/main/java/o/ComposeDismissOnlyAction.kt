/*
 * Cancel handler: logs a cancel click, runs the sheet's dismiss callback, then closes the sheet,
 * leaving the selection state untouched.
 */
package o

internal class ComposeDismissOnlyAction(private val sheet: DismissibleSheet) : () -> Unit {

    public override operator fun invoke() {
        get()
    }

    public fun get() {
        Analytics.getTracker().trackEvent(
            AnalyticsCategory.SHEET,
            AnalyticsAction.CLICK, AnalyticsLabel.CANCEL)
        sheet.dismissCallback()
        sheet.dismiss()
    }

}
