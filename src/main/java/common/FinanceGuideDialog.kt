package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/**
 * The guide of the finance tab: what each group of figures tells (value, profit, stability,
 * growth), from the guide strings, with one confirm button.
 */
class FinanceGuideDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = GUIDE_ENTRIES.joinToString("\n\n") { (title, summary) ->
            getString(title) + "\n" + getString(summary)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.fundamental_guide_popup_header_financial)
            .setMessage(message)
            .setPositiveButton("확인") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        private val GUIDE_ENTRIES = listOf(
            R.string.fundamental_guide_popup_value_title to R.string.fundamental_guide_popup_value_summary,
            R.string.fundamental_guide_popup_profit_title to R.string.fundamental_guide_popup_profit_summary,
            R.string.fundamental_guide_popup_stability_title to R.string.fundamental_guide_popup_stability_summary,
            R.string.fundamental_guide_popup_growth_title to R.string.fundamental_guide_popup_growth_summary,
        )

        @JvmStatic
        fun newInstance(): FinanceGuideDialog = FinanceGuideDialog()
    }
}
