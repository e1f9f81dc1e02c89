/*
 * Fades the bottom FrameLayout out when nested content scrolls one way and back in when it scrolls
 * the other, on top of the slide handling of Material's HideBottomViewOnScrollBehavior. Each
 * nested scroll first runs the parent logic. It then may start a 500 ms alpha animation, whose
 * listener sets isHiding or isShowing while it runs and clears currentAnimator when it ends.
 */
package com.torlavia.stockplus.view.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/**
 * 스크롤 방향에 따라 하단 View를 알파 애니메이션과 함께 숨기거나 보여주는 Behavior
 */
class HideBottomViewOnScrollBehaviorWithAlphaAnimation(
    context: Context,
    attrs: AttributeSet?
) : HideBottomViewOnScrollBehavior<FrameLayout>(context, attrs) {

    /**
     * The fade in progress, kept so that a fade in the opposite direction can cancel it first; it
     * is null once a fade has ended.
     */
    private var currentAnimator: ViewPropertyAnimator? = null

    /**
     * True from the start to the end of a fade-out, so repeated scroll events don't restart a
     * fade-out that is already running.
     */
    private var isHiding = false
    /**
     * The same guard for fade-ins.
     */
    private var isShowing = false

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FrameLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Runs first, so isScrolledUp and isScrolledDown below already reflect this scroll event.
        super.onNestedScroll(
            coordinatorLayout, child, target,
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            type, consumed
        ) // 부모 메소드 호출
        if (dyConsumed > 0 && isHiding.not() && isScrolledUp().not()) {

            // 위로 스와이프 했을 때, isHiding 상태가 아닐 때
            currentAnimator?.cancel()
            // Forcing full opacity makes every fade-out cover the whole 1 to 0 range in 500 ms,
            // even when a fade-in was cut off halfway.
            child.alpha = 1.0f
            currentAnimator = child.animate()
                .alpha(0.0f)
                .setDuration(500L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isHiding = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isHiding = false
                        currentAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        } else if (dyConsumed < 0 && isShowing.not() && isScrolledDown().not() && child.alpha != 1.0f) {
            // 아래로 스와이프 했을 때, isShowing 상태가 아닐 때
            currentAnimator?.cancel()
            // This branch is reached only while the view isn't fully opaque, so a view that is
            // already visible is not flashed to 0 and back.
            child.alpha = 0.0f
            currentAnimator = child.animate()
                .alpha(1.0f)
                .setDuration(500L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isShowing = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isShowing = false
                        currentAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }
    }
}
