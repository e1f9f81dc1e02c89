/*
 * Maps a picked index to a period, applies it, then logs the period's displayText, rather than its
 * text, for the current tab.
 */
package realtime

import app.InvestorSelection
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod

internal class PeriodSelectAction(
    private val onPeriod: (LeadInvestorPeriod) -> Unit,
    private val onTrack: (eventTitle: String, location: String, data: String?) -> Unit,
    private val selection: InvestorSelection,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        // The index must lie within entries, or this lookup throws IndexOutOfBoundsException.
        val period = LeadInvestorPeriod.entries[idx]
        onPeriod(period)
        onTrack("선택_클릭", "시세_투자자탭_${selection.tab.text}", period.displayText)
    }
}
