package app

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/**
 * The explanation the investor report opens when there were too few trades to name a lead
 * investor: the lead investor notice's title and its no-data lines, with one confirm button.
 */
class NoDataInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = listOf(
            R.string.lead_investor_no_data_info_title,
            R.string.lead_investor_no_data_info_1,
            R.string.lead_investor_no_data_info_2,
        ).joinToString("\n") { getString(it) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.lead_investor_usage_info)
            .setMessage(message)
            .setPositiveButton("확인") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): NoDataInfoDialog = NoDataInfoDialog()
    }
}
