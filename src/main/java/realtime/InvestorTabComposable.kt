/*
 * Holds every argument of InvestorTabScreen so the screen can be called again with whatever
 * composer and flags it is handed. The file-level suppression lets this file reference members
 * that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package realtime

import app.InvestorSelection
import androidx.compose.runtime.Composer
import o.updateChangedFlags

import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod

// Re-runs the screen with the same arguments when its scope recomposes.
internal class InvestorTabComposable(
    private val baseDateState: BaseDateState,
    private val selection: InvestorSelection,
    private val onInvestorType: (InvestorType) -> Unit,
    private val onChartDataType: (InvestorChartDataType) -> Unit,
    private val onPeriod: (LeadInvestorPeriod) -> Unit,
    private val onTabSelected: (InvestorSelection) -> Unit,
    private val onTrack: (eventTitle: String, location: String, data: String?) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        InvestorTabScreen(
            baseDateState,
            selection,
            onInvestorType,
            onChartDataType,
            onPeriod,
            onTabSelected,
            onTrack,
            p1,
            updateChangedFlags(changed or 1),
        )
    }
}
