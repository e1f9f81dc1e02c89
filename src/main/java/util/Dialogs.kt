package util

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

/** The app's one-button notice popup. */
object Dialogs {
    /** Shows [message] under [title] with an OK button; [onDismiss] runs once it is closed. */
    fun show(fragmentManager: FragmentManager, title: String?, message: String, cancelable: Boolean, onDismiss: () -> Unit) {
        CommonPopupDialogFragment.newInstance(title.orEmpty(), message, Resources.getSystem().getString(android.R.string.ok)).apply {
            isCancelable = cancelable
            setOnDismissCallback(onDismiss)
        }.show(fragmentManager, null)
    }
}
