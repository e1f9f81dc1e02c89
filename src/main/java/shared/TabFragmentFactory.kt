package shared

import androidx.fragment.app.Fragment
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesType
import o.TradeSecuritiesSettingFragment

/** The pages of the trade securities settings screen: each tab lists the firm groups of its types. */
object TabFragmentFactory {
    fun create(position: Int, tabs: List<TradeSecuritiesType>): Fragment =
        TradeSecuritiesSettingFragment.newInstance(position, tabs)
}
