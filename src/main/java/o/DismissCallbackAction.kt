/*
 * Logs a secondary click on the sheet, then calls the sheet's onDismiss if one is set. Unlike the
 * other actions, it never closes the sheet itself.
 */
package o

internal class DismissCallbackAction(private val sheet: DismissibleSheet) : () -> Unit {

    public override operator fun invoke() {
        get()
    }

    public fun get() {
        Analytics.getTracker().trackEvent(
            AnalyticsCategory.SHEET,
            AnalyticsAction.CLICK, AnalyticsLabel.SECONDARY)
        val onDismiss: (() -> Unit)? = sheet.onDismiss
        if (onDismiss != null) {
            onDismiss.invoke()
        }
    }

}
