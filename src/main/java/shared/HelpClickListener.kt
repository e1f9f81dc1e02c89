package shared

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.calendar.StockCalendarView
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesType

/**
 * The help button of the screen it is made for: the calendar's category help, or, on the trade
 * securities settings screen, what each firm group means (the groups' own titles and tooltips).
 */
class HelpClickListener(private val host: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (host) {
            is StockCalendarView -> StockCalendarView.onHelpClick(v.context, host)
            is TradeSecuritiesSettingActivity -> {
                val message = TradeSecuritiesType.entries
                    .filter { it.tooltipMessage != null }
                    .distinctBy { it.tooltipMessage }
                    .joinToString("\n\n") { "${it.title}\n${it.tooltipMessage}" }
                CommonPopupDialogFragment.newInstance(
                    host.getString(R.string.settings_trade_securities_title),
                    message,
                    host.getString(android.R.string.ok),
                ).show(host.supportFragmentManager, null)
            }
        }
    }
}
