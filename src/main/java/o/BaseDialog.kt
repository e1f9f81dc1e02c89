package o

import android.app.Dialog
import android.content.Context

/**
 * Base of the app's popup dialogs: a plain dialog window shown with the theme its subclass
 * names. The subclasses set their own content in onCreate.
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
