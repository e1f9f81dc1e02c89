package app

import com.torlavia.stockplus.R

/** Theme ids under the names the app package's dialogs pass to [o.BaseDialog]. */
object Styles {
    /** The popup dialogs' theme (ConfirmDialog, ConfirmationDialog). */
    val dialogTheme: Int
        get() = R.style.BaseDialogTheme
}
