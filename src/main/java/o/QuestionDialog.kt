package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/** Explains one figure of a holding row (the row's question mark): its message and a confirm button. */
class QuestionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(KEY_MESSAGE))
            .setPositiveButton(R.string.confirm, null)
            .create()

    companion object {
        private const val KEY_MESSAGE = "message"

        fun newInstance(message: String): QuestionDialog =
            QuestionDialog().apply { arguments = bundleOf(KEY_MESSAGE to message) }
    }
}
