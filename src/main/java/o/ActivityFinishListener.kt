/*
 * Closes the fragment's host activity when the prompt reports finish; dismiss does nothing.
 */
package o

class ActivityFinishListener(private val fragment: FlowFragment) : PromptDialog.Listener {
    override fun onDismiss() = Unit

    override fun onFinish() {
        fragment.requireActivity().finish()
    }
}
