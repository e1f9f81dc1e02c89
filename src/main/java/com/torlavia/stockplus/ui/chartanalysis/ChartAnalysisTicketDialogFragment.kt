/*
 * Shows a dialog with a ticket count taken from its arguments and two buttons whose optional
 * callbacks decide whether it stays open. Build it with newInstance so the "ticket" argument
 * exists. The left button reaches onViewClick through an external listener, while the right
 * button's inline listener repeats scheduleUpdate's logic. For both buttons, a callback returning
 * true keeps the dialog open, and false or no callback dismisses it.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.os.Bundle
import com.torlavia.stockplus.R
import o.BaseBindingDialogFragment
import binding.DialogChartAnalysisTicketBinding

class ChartAnalysisTicketDialogFragment : BaseBindingDialogFragment<DialogChartAnalysisTicketBinding>() {

    var leftButtonCallback: ((dialog: ChartAnalysisTicketDialogFragment) -> Boolean)? = null
    var rightButtonCallback: ((dialog: ChartAnalysisTicketDialogFragment) -> Boolean)? = null

    companion object {
        /** The left button's click, as [o.ChartAnalysisTicketClickListener] hands it on. */
        @JvmStatic
        fun onViewClick(fragment: ChartAnalysisTicketDialogFragment) {
            val handled = fragment.leftButtonCallback?.invoke(fragment)
            // handled is null when no callback is set, so that case dismisses just like false.
            if (handled != true) fragment.dismiss()
        }

        /** The right button's click, as [realtime.ChartAnalysisClickListener] hands it on. */
        @JvmStatic
        fun scheduleUpdate(fragment: ChartAnalysisTicketDialogFragment) {
            val handled = fragment.rightButtonCallback?.invoke(fragment)
            if (handled != true) fragment.dismiss()
        }

        fun newInstance(ticketCount: Int): ChartAnalysisTicketDialogFragment {
            val args = Bundle().apply {
                // setupViews reads this key back and falls back to 0 if it is missing from the
                // bundle.
                putInt("ticket", ticketCount)
            }
            return ChartAnalysisTicketDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun setupViews() {
        // With no arguments bundle at all, as when the dialog is constructed without newInstance,
        // this throws IllegalArgumentException.
        val ticket = arguments?.getInt("ticket", 0)
            ?: throw IllegalArgumentException()

        binding.ticketText.text = ticket.toString()

        binding.leftButton.setOnClickListener(o.ChartAnalysisTicketClickListener(this))

        binding.rightButton.setOnClickListener {
            val handled = rightButtonCallback?.invoke(this)
            if (handled != true) dismiss()
        }
    }

    override fun setupBinding() {

    }

    override fun layoutId(): Int = R.layout.dialog_chart_analysis_ticket
}
