package common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * A title, a message and a confirm button (and a cancel button when it has a label); the listener
 * hears which one closed it.
 */
class ConfirmDialog(
    context: Context,
    title: CharSequence?,
    message: CharSequence?,
    confirmText: CharSequence?,
    cancelText: CharSequence?,
    cancelable: Boolean,
    private val listener: Listener?,
) : AlertDialog(context) {

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    /** The one-button form; a non-zero flag lets the dialog be cancelled. */
    constructor(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        confirmText: CharSequence?,
        listener: Listener?,
        flags: Byte,
    ) : this(context, title, message, confirmText, null, flags.toInt() != 0, listener)

    /** The plain form: an OK button only, and the dialog can't be cancelled. */
    constructor(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        listener: Listener?,
    ) : this(context, title, message, context.getString(android.R.string.ok), null, false, listener)

    /** The title-only form: an OK button only, no message, and the dialog can't be cancelled. */
    constructor(
        context: Context,
        title: CharSequence?,
        listener: Listener?,
    ) : this(context, title, null, listener)

    init {
        setTitle(title)
        setMessage(message)
        setCancelable(cancelable)
        setButton(DialogInterface.BUTTON_POSITIVE, confirmText) { _, _ -> listener?.onConfirm() }
        if (!cancelText.isNullOrEmpty()) {
            setButton(DialogInterface.BUTTON_NEGATIVE, cancelText) { _, _ -> listener?.onCancel() }
        }
        setOnCancelListener { listener?.onCancel() }
    }
}
