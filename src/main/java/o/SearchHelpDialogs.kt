package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** The help popups of the integrated search's stock tab (financial and dividend sections). */
object SearchHelpDialogs {

    fun financialInfoHelp(): DialogFragment = HelpDialog.newInstance("재무정보")

    fun dividendInfoHelp(): DialogFragment = HelpDialog.newInstance("배당정보")

    /** A popup titled with the section's name, closed by its button. */
    class HelpDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(KEY_TITLE))
                .setPositiveButton(android.R.string.ok, null)
                .create()

        companion object {
            private const val KEY_TITLE = "title"

            fun newInstance(title: String): HelpDialog = HelpDialog().apply {
                arguments = bundleOf(KEY_TITLE to title)
            }
        }
    }
}
