/*
 * Item-level accessibility delegate for the range filter: it fills the node from the platform
 * default, then loads range_filter_description.
 */
package app

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class RangeFilterItemAccessibilityDelegate internal constructor(private val owner: RangeFilterView) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        owner.resources.getText(R.string.range_filter_description)
    }
}
