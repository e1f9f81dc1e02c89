/*
 * After a delay, scans the comment field for URLs. If SpanLinkifier reports a change, it marks the
 * TextChangeState and writes the linkified text back. The captured text only chooses the delay:
 * 100 ms for exactly " " or "\n", and 3000 ms for anything else, such as "a".
 */
package com.torlavia.stockplus.ui.post

import android.text.Editable

import kotlinx.coroutines.delay

import common.SpanLinkifier
import common.TextChangeState

class LinkifyEditTextCoroutine(
    private val text: String,
    private val activity: PostDetailActivity
) {
    suspend fun run() {
        // Shorter wait after a space or a newline
        delay(if (text != " " && text != "\n") 3000L else 100L)
        // The field is read after the delay, so it includes any typing done during the wait.
        val currentText = PostDetailActivity.binding(activity).commentInput.text as Editable
        val result = SpanLinkifier.linkifyUrls(currentText)
        val wasChanged = result.second

        if (wasChanged) {
            // Flag the state before the text is replaced
            val vm = PostDetailActivity.decodeValues(arrayOf<Any>(activity), 1494220339, -1494220334, System.currentTimeMillis().toInt()) as TextChangeState
            vm.changed = true
            PostDetailActivity.binding(activity).commentInput.setTextKeepState(result.first)
        }
    }
}
