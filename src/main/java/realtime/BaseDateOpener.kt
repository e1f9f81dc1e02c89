/*
 * Shows the base-date dialog built from the selected tab and the base-date state's enabled flag
 * and date, then logs a click event naming the tab.
 */
package realtime

import app.InvestorSelection
import android.content.Context
import androidx.fragment.app.FragmentActivity

internal class BaseDateOpener(
    private val context: Context,
    private val state: BaseDateState,
    private val selection: InvestorSelection,
    private val onTrack: (eventTitle: String, location: String, data: String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Any context that is not a FragmentActivity throws ClassCastException here.
        val fm = (context as FragmentActivity).supportFragmentManager
        BaseDateDialog
            .newInstance(selection.tab, state.isEnabled, state.date)
            .show(fm, "dialog_base_date")
        onTrack("도움말_클릭", "시세_투자자탭_${selection.tab.text}", null)
    }
}
