/*
 * Resets the activity's theme description when the more/less text view collapses, while expanding
 * does nothing.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.ui.widget.MoreLessTextView

class ThemeDetailCollapseCallback(private val activity: ThemeDetailActivity)
    : MoreLessTextView.OnMoreLessTextCallback {

    override fun collapsedCallback() {
        activity.resetDescription()
    }

    override fun expandedCallback() {
    }

}
