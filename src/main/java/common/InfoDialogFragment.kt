package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A notice with a title, a message and one confirm button that closes it. Without arguments it
 * shows the tag it was shown under as its message.
 */
class InfoDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val builder = AlertDialog.Builder(requireContext())
        args?.getString(KEY_TITLE)?.let { builder.setTitle(it) }
        builder.setMessage(args?.getString(KEY_MESSAGE) ?: tag.orEmpty())
        builder.setPositiveButton("확인") { dialog, _ -> dialog.dismiss() }
        return builder.create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(title: String?, message: String): InfoDialogFragment =
            InfoDialogFragment().apply { arguments = bundleOf(KEY_TITLE to title, KEY_MESSAGE to message) }
    }
}
