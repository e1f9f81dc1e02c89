package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/** Lists the brokers whose conclusion messages are on (their names, joined). */
class SmsNoticeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(KEY_NAMES))
            .setPositiveButton(R.string.confirm, null)
            .create()

    companion object {
        private const val KEY_NAMES = "names"

        fun newInstance(names: String): SmsNoticeDialogFragment =
            SmsNoticeDialogFragment().apply { arguments = bundleOf(KEY_NAMES to names) }
    }
}
