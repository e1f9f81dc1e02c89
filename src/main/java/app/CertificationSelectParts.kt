package app

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.ContextUtils
import o.TypoText

/* The certificate selection screen's parts (CertificationSelectScreen). */

/** How a certification request comes back: its request code. */
enum class ReusableValue(private val requestCode: Int) {
    /** Certified on the spot, without another screen. */
    DIRECT(0),

    /** Certified in another screen that reports back. */
    EXTERNAL(1);

    fun toRequestCode(): Int = requestCode
}

/** The certificate screens' notice: [methCanName] as its message and a confirm button. */
class MessageDialog {
    companion object {
        @JvmStatic
        fun create(methCanName: String): AppDialog = AppDialog.newInstance(null, methCanName, {}, {}, null)
    }
}

/** What an [InputDialog] asks for. */
enum class InputDialogType {
    /** A certificate's password. */
    CERTIFICATION,
}

/**
 * A dialog that asks for a hidden entry between minLength and maxLength characters; the
 * keyboard's imeAction key or the confirm button hands it on when it is long enough.
 */
class InputDialog : DialogFragment() {

    private var onInput: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val minLength = args.getInt(ARG_MIN_LENGTH)
        val maxLength = args.getInt(ARG_MAX_LENGTH)
        val field = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            imeOptions = args.getInt(ARG_IME_ACTION)
            setSingleLine()
        }
        val submit = {
            val text = field.text.toString()
            if (text.length >= minLength) {
                dismiss()
                onInput(text)
            }
        }
        field.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == field.imeOptions) submit()
            true
        }
        return AlertDialog.Builder(requireContext())
            .setView(field)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .apply {
                // The confirm button keeps the dialog open while the entry is too short.
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { submit() } }
            }
    }

    /** Shows the dialog over the activity that [context] belongs to. */
    fun show(context: Context) {
        val activity = ContextUtils.findActivity(context) ?: return
        show(activity.supportFragmentManager, null)
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_MIN_LENGTH = "min_length"
        private const val ARG_MAX_LENGTH = "max_length"
        private const val ARG_IME_ACTION = "ime_action"

        @JvmStatic
        fun create(
            type: InputDialogType,
            minLength: Int,
            maxLength: Int,
            imeAction: Int,
            onInput: (String) -> Unit,
        ): InputDialog = InputDialog().apply {
            arguments = bundleOf(
                ARG_TYPE to type.name,
                ARG_MIN_LENGTH to minLength,
                ARG_MAX_LENGTH to maxLength,
                ARG_IME_ACTION to imeAction,
            )
            this.onInput = onInput
        }
    }
}

/** The screen's confirm button: drawn active once [checked], and clickable while [enabled]. */
@Composable
fun ConfirmButton(enabled: Boolean, checked: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .height(52.dp)
            .background(
                colorResource(if (checked) R.color.g90 else R.color.g30),
                RoundedCornerShape(8.dp)
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        TypoText(text = "확인", typo = AppTypo.Body1, color = colorResource(R.color.g00))
    }
}
