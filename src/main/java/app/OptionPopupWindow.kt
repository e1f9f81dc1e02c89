package app

import android.content.Context
import android.widget.PopupWindow

/**
 * Popup window of options; a click on its dismiss view closes it (see PopupDismissListener).
 */
open class OptionPopupWindow(context: Context) : PopupWindow(context)
