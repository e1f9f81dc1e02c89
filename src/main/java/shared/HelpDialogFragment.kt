package shared

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A screen's help popup: titled with the screen's section, closed by its button. The referer names
 * the screen that opened it; androidMode marks a popup opened from a native (not web) screen.
 */
class HelpDialogFragment : DialogFragment() {

    val helpReferer: String? get() = arguments?.getString(KEY_REFERER)

    val androidMode: Boolean get() = arguments?.getBoolean(KEY_ANDROID_MODE) ?: false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(KEY_TITLE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_REFERER = "help_referer"
        private const val KEY_ANDROID_MODE = "android_mode"

        fun newInstance(title: String, helpReferer: String, androidMode: Boolean): HelpDialogFragment =
            HelpDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_REFERER to helpReferer,
                    KEY_ANDROID_MODE to androidMode
                )
            }
    }
}
