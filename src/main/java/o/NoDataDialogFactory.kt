package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/** The notice shown when a stock has no diagnosis data; closing it finishes the host screen. */
object NoDataDialogFactory {
    @JvmStatic
    fun create(): DialogFragment = NoDataDialog()

    class NoDataDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val message = listOf(
                R.string.fundamental_no_data_info_1,
                R.string.fundamental_no_data_info_2,
                R.string.fundamental_no_data_info_3,
            ).joinToString("\n") { getString(it) }
            return AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.close) { _, _ -> activity?.finish() }
                .create()
        }
    }
}
