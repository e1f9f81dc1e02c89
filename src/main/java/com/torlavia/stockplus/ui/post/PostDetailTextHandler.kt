/*
 * Wraps the activity's text handling as a two-argument function, passing the title and submit
 * label straight through.
 */
package com.torlavia.stockplus.ui.post

internal class PostDetailTextHandler (private val activity: PostDetailActivity) : Function2<CharSequence?, String?, Unit> {
    override operator fun invoke(title: CharSequence?, submitLabel: String?) {
        activity.handleText(title, submitLabel)
    }
}
