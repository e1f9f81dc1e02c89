package common

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize

/** A help popup: a title over titled sections, each with its lines of description. */
class HelpBottomSheet : DialogFragment() {

    @Parcelize
    data class Section(val title: String, val descriptions: List<String>) : Parcelable

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val sections = args.getParcelableArrayList<Section>(KEY_ITEMS).orEmpty()
        val message = sections.joinToString("\n\n") { section ->
            (listOf(section.title) + section.descriptions.map { "· $it" }).joinToString("\n")
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_ITEMS = "items"

        fun newInstance(title: String, items: List<Section>): HelpBottomSheet = HelpBottomSheet().apply {
            arguments = bundleOf(KEY_TITLE to title, KEY_ITEMS to ArrayList(items))
        }
    }
}
