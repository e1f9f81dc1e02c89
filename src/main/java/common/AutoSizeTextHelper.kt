package common

import android.content.Context
import android.widget.EditText
import realtime.AutoSizeEditTextHelper

/**
 * Auto-sizing for an [EditText], as the amount fields call it: the app's own helper
 * ([AutoSizeEditTextHelper], which sizes the text through a hidden auto-size mirror) under the name
 * these callers use.
 */
object AutoSizeTextHelper {

    @JvmStatic
    fun installAutoSizeMirror(editText: EditText, context: Context, minSp: Int, maxSp: Int) =
        with(AutoSizeEditTextHelper) { editText.installAutoSizeMirror(context, minSp, maxSp) }
}
