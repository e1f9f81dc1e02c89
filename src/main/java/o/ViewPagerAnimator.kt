/*
 * animateToPage moves a ViewPager2 to a target page by driving a fake drag from a 100 ms
 * ValueAnimator. A listener starts and ends the drag, and an update listener shares an IntRef
 * across frames. KeyboardVisibilityListener decides whether the keyboard is shown by comparing the
 * root view height with the visible window frame. It calls back only when that state flips.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

object ViewPagerAnimator {

    @JvmStatic
    fun animateToPage(pager: ViewPager2, targetPage: Int) {
        // The end value is the total scroll distance in pixels. For example, a width of 1080
        // moving from page 1 to page 3 gives 2160, and moving backwards gives a negative value.
        val animator: ValueAnimator = ValueAnimator.ofInt(*intArrayOf(
            0,
            pager.getWidth() * (targetPage - pager.getCurrentItem())
        ))
        // Holds an int that the update listener keeps between animation frames.
        val lastIntValue = Ref.IntRef()
        animator.addUpdateListener(FakeDragUpdateListener(lastIntValue, pager))
        animator.addListener(ViewPagerAnimator.PagerAnimatorListener(pager))
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.duration = 100L
        animator.start()
    }

    @JvmStatic
    fun makeVisible(view: View) {
        view.setVisibility(View.VISIBLE)
    }

    class PagerAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            pager.beginFakeDrag()
        }

        override fun onAnimationEnd(animator: Animator) {
            pager.endFakeDrag()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    class KeyboardVisibilityListener(
        private val view: View,
        private val onVisibilityChanged: (Boolean) -> Unit
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        private val defaultThresholdDp: Int = 100
        /**
         * This is the threshold that is actually applied, converted from dp to pixels on each
         * layout pass.
         */
        private val thresholdDp: Int = 148
        private val visibleFrame: Rect = Rect()
        private var isKeyboardVisible: Boolean = false

        override fun onGlobalLayout() {
            val threshold: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                thresholdDp.toFloat(),
                view.getResources().getDisplayMetrics()
            ).toInt()
            view.getWindowVisibleDisplayFrame(visibleFrame)
            // Example: a root height of 2400 with a frame from 0 to 1400 gives a difference of
            // 1000. At density 3 the threshold is 444, so the keyboard counts as visible.
            val heightDiff: Int = view.getRootView().height - (visibleFrame.bottom - visibleFrame.top)
            val isVisible: Boolean = heightDiff >= threshold
            // Repeated layouts with an unchanged state return early, so the callback fires only on
            // a change.
            if (isVisible == isKeyboardVisible) return
            isKeyboardVisible = isVisible
            onVisibilityChanged(isVisible)
        }
    }
}
