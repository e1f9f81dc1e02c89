/*
 * Maps a picked index to an investor type, applies it, then logs it under a location that, unlike
 * the chart and period actions, has no tab suffix.
 */
package realtime

import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType

internal class InvestorTypeSelectAction(
    private val onInvestorType: (InvestorType) -> Unit,
    private val onTrack: (eventTitle: String, location: String, label: String?) -> Unit,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        val type = InvestorType.entries[idx]
        onInvestorType(type)
        onTrack("그룹/탭_클릭", "시세_투자자탭", type.text)
    }
}
