/*
 * Mirrors an AppBarLayout's scroll offset onto two views inside a LinearLayout child of a
 * CoordinatorLayout. onDependentViewChanged reads the app bar's offset, turns it into a collapse
 * fraction, finds the two views once and caches them, then calls applyOffset. applyOffset moves
 * the toolbar container with the bar and fades it out, while the compose view fades in and stops
 * moving after one height.
 */
package com.torlavia.stockplus.view.activity.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torlavia.stockplus.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.absoluteValue
import kotlin.math.max

class DetailAppbarVerticalRollingBehavior(
    context: Context,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * When false, no app bar dependency is declared, so onDependentViewChanged is not called for
     * it.
     */
    var enabled = true

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return enabled && dependency is AppBarLayout
    }

    private var animator: ViewPropertyAnimator? = null
    private var toolbarContainer: View? = null
    private var socialCompose: View? = null

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {

        if (dependency !is AppBarLayout) {
            return false
        }
        // The offset is zero when expanded and negative while collapsing; the method returns false
        // if the app bar has no AppBarLayout.Behavior.
        val offset = ((dependency.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? AppBarLayout.Behavior)?.topAndBottomOffset ?: return false
        val translation = offset
        // Collapse fraction: an offset of -150 with a 300 scroll range gives 0.5.
        val alpha = offset.absoluteValue.toFloat() / dependency.totalScrollRange
        if (child is LinearLayout) {
            if (toolbarContainer == null) {
                toolbarContainer = child.findViewById(R.id.layout_detail_toolbar_container)
            }
            if (socialCompose == null) {

                socialCompose = child.findViewById(R.id.tool_bar_social_compose)
            }
            applyOffset(translation.toFloat(), alpha)
        }
        // Returns false because only translation and alpha change, not the child's layout.
        return false
    }

    // Moves the toolbar container and the compose button along with the app bar offset.
    fun applyOffset(translationY: Float = 0f, alpha: Float = 0f, animate: Boolean = false) {
        // Cancels any running slide so it cannot override the new values.
        animator?.cancel()
        toolbarContainer?.translationY = translationY
        toolbarContainer?.alpha = 1f - alpha
        if (animate) {
            animator = socialCompose?.let {
                it.alpha = 1f
                it.animate()
                    .translationY(max(-it.height.toFloat(), translationY))
                    .setDuration(200)
            }
            animator?.start()
        } else {
            socialCompose?.apply {
                // With a height of 56 and a translation of -120, the view stops at -56.
                this.translationY = max(-height.toFloat(), translationY)
                this.alpha = alpha
            }
        }
    }
}
