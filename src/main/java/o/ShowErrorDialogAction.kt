package o

import android.content.Context
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment

/**
 * A two-button notice: [cancelText] on the left runs onCancel, [okText] on the right only closes
 * it; both close the dialog.
 */
object ShowErrorDialogAction {
    @JvmStatic
    fun newInstance(
        title: String,
        message: String,
        cancelText: String,
        onCancel: () -> Unit,
        okText: String,
    ): TwoButtonDialogFragment =
        TwoButtonDialogFragment.newInstance(title, message, cancelText, okText).apply {
            leftButtonCallback = {
                onCancel()
                false
            }
        }
}

/** Shows the dialog over the activity that [context] belongs to. */
fun TwoButtonDialogFragment.showIn(context: Context) {
    val activity = ContextUtils.findActivity(context) ?: return
    show(activity.supportFragmentManager, null)
}
