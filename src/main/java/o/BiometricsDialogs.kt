package o

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The dialog shown when strong biometrics are not enrolled: a title and a message, a positive
 * button that runs [onPositive] (the settings screen) and a negative button that only closes it.
 */
fun makeBiometricsDialogListener(
    context: Context,
    cancelable: Boolean,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit,
): AlertDialog =
    AlertDialog.Builder(context)
        .setCancelable(cancelable)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
        .setNegativeButton(negativeText, null)
        .create()
