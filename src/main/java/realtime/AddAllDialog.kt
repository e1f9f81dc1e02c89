package realtime

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks for the name of a new favourite group to add all of a theme's stocks to: the field starts
 * with the suggested name, limited to the given length. Confirming hands the dialog and the name
 * entered to the callback.
 */
class AddAllDialog : DialogFragment() {

    private var onConfirm: ((AddAllDialog, String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val maxLength = args.getInt(ARG_MAX_LENGTH)
        val input = EditText(requireContext()).apply {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            setText(args.getString(ARG_NAME).orEmpty().take(maxLength))
            setSelection(text.length)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                if (name.isNotEmpty()) onConfirm?.invoke(this, name)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_NAME = "name"
        private const val ARG_MAX_LENGTH = "max_length"

        @JvmStatic
        fun create(
            title: String,
            name: String,
            maxLength: Int,
            onConfirm: (AddAllDialog, String) -> Unit
        ): AddAllDialog = AddAllDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_NAME, name)
                putInt(ARG_MAX_LENGTH, maxLength)
            }
            this.onConfirm = onConfirm
        }
    }
}
