package o

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import common.DailyEarningSummary

/**
 * The returns tab's summary header: its help button explains the returns, and its service button
 * offers the conclusion message service to a user who does not receive it yet.
 */
class SummaryViewHolder(view: View, private val actions: HelpActions) : RecyclerView.ViewHolder(view) {

    interface HelpActions {
        fun showProfitHelp()

        fun requestSmsService()
    }

    private val helpButton: View? = view.findViewById(R.id.help_button)
    private val smsServiceButton: View? = view.findViewById(R.id.sms_service_button)

    init {
        helpButton?.setOnClickListener { actions.showProfitHelp() }
        smsServiceButton?.setOnClickListener { actions.requestSmsService() }
    }

    /** The service is offered on the viewer's own home only, while the messages are off. */
    fun bind(summary: DailyEarningSummary?, isPrivateUser: Boolean) {
        smsServiceButton?.isVisible = isPrivateUser && summary != null && !summary.isFirmMessageReceiving
    }
}
