/*
 * Copies the editor's text into the memo view model after every change.
 */
package o

import android.text.Editable
import realtime.SimpleTextWatcher

class MemoTextWatcher(private val activity: MemoWriteActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        activity.viewModel.pendingText = editable.toString()
    }
}
