package app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import o.ContextUtils

/**
 * The app's message dialog: a title, a message and a confirm button (and, with a [Listener], a
 * cancel button). The confirm button runs onConfirm and the listener's [Listener.onPositive];
 * closing it any way runs onDismiss.
 */
class AppDialog : DialogFragment() {

    /** What a screen does with the dialog's two buttons. */
    abstract class Listener {
        open fun onPositive() {}

        open fun onNegative() {}
    }

    var listener: Listener? = null

    private var onConfirm: () -> Unit = {}
    private var onDismiss: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_CONFIRM) ?: getString(android.R.string.ok)) { _, _ ->
                onConfirm()
                listener?.onPositive()
            }
        if (listener != null) {
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onNegative() }
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    /** Shows the dialog over the activity that [context] belongs to. */
    fun show(context: Context) {
        val activity = ContextUtils.findActivity(context) ?: return
        show(activity.supportFragmentManager, null)
    }

    /** Shows the dialog with [manager] (the screens' one-argument forms). */
    fun show(manager: androidx.fragment.app.FragmentManager) {
        show(manager, null)
    }

    fun open(manager: androidx.fragment.app.FragmentManager) {
        show(manager, null)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CONFIRM = "confirm"

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            onDismiss: () -> Unit,
            onConfirm: () -> Unit,
            confirmText: String?,
        ): AppDialog = AppDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_CONFIRM, confirmText)
            }
            this.onDismiss = onDismiss
            this.onConfirm = onConfirm
        }
    }
}
