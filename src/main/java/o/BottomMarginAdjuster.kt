/*
 * Moves a view's bottom margin so that its bottom edge on screen matches the bottom edge of an
 * anchor CoordinatorLayout, or clears that margin to zero. Adjustment needs view, anchor and
 * enabled all set, and lastTop caches the view's last seen screen top so that calls with an
 * unchanged position skip the work.
 */
package o

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomMarginAdjuster {
    @JvmField
    var view: View? = null
    @JvmField
    var anchor: CoordinatorLayout? = null
    @JvmField
    var enabled: Boolean = false
    
    @JvmField
    var lastTop: Int? = null

    fun adjustBottomMargin() {
        val transformation = view ?: return
        val anchorView = anchor ?: return
        if (!enabled) return

        val transformationLocation = IntArray(2).also(transformation::getLocationOnScreen)
        val transformationTop = transformationLocation[1]

        if (transformationTop == lastTop) return
        lastTop = transformationLocation[1]

        val transformationBottom = transformationTop + transformation.height
        val anchorLocation = IntArray(2).also(anchorView::getLocationOnScreen)
        val anchorBottom = anchorLocation[1] + anchorView.height
        if (transformationBottom == anchorBottom) return

        val layoutParams = transformation.layoutParams as CoordinatorLayout.LayoutParams
        // Example: a view bottom of 1200 against an anchor bottom of 1100 adds 100 to the margin;
        // a negative difference shrinks it.
        layoutParams.bottomMargin += transformationBottom - anchorBottom
        transformation.layoutParams = layoutParams
    }

    fun resetBottomMargin() {
        val transformation = view ?: return
        val layoutParams = transformation.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.bottomMargin = 0
        transformation.layoutParams = layoutParams
    }
}
