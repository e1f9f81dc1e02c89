package realtime

import android.view.View
import android.view.ViewStub
import o.TextViewFormatter

/** Shows the stub (inflating it the first time) or hides what it inflated. */
fun ViewStub.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Runs the action on this view's thread after the delay. */
fun View.runAfterDelay(delayMillis: Long, action: () -> Unit) {
    postDelayed({ action() }, delayMillis)
}

/** The text cut to limitLength with an ellipsis (TextViewFormatter.truncate). */
fun String.truncate(limitLength: Int, endCharCount: Int): String =
    TextViewFormatter.truncate(this, limitLength, endCharCount)

/** Shows the stub's layout (inflating it the first time) or hides it once inflated. */
fun androidx.databinding.ViewStubProxy.setVisible(visible: Boolean) {
    val stub = viewStub
    val view = root ?: if (visible && stub != null && stub.layoutResource != 0) stub.inflate() else null
    view?.visibility = if (visible) View.VISIBLE else View.GONE
}
