package o

import android.view.View

// Runs after layout: stores the line count and shows the arrow when the text needs more than two lines
class ExpandTextRunnable(
    private val view: View,
    private val helper: ImageViewHolder,
    private val expandAll: Boolean
) : Runnable {

    /**
     * lineCount is only valid once the text has been laid out, so this must run as a posted task.
     */
    override fun run() {
        helper.lineCount = helper.binding.contentText.lineCount
        // Text of two lines or fewer leaves the arrow and pendingCallback unchanged.
        if (helper.binding.contentText.lineCount > 2) {
            helper.pendingCallback = true
            helper.binding.arrowImage.visibility = View.VISIBLE
            helper.bindExpanded(expandAll)
        }
    }
}
