/*
 * Maps a picked index to a chart data type, applies it through the callback, then logs the choice
 * for the current tab.
 */
package realtime

import app.InvestorSelection
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType

internal class ChartTypeSelectAction(
    private val onChartDataType: (InvestorChartDataType) -> Unit,
    private val onTrack: (eventTitle: String, location: String, data: String?) -> Unit,
    private val selection: InvestorSelection,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        // An index outside entries throws IndexOutOfBoundsException; index 0 gives the first
        // declared type.
        val type = InvestorChartDataType.entries[idx]
        onChartDataType(type)
        onTrack("선택_클릭", "시세_투자자탭_${selection.tab.text}", type.text)
    }
}
