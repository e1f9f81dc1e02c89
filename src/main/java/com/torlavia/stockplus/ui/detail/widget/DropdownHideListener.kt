/*
 * Runs one lambda when an animator starts and another when it ends, ignoring cancel and repeat;
 * animateHide runs its caller's notify through the end.
 */
package com.torlavia.stockplus.ui.detail.widget

import android.animation.Animator

// 애니메이션 처리 상태 관리를 위한 리스너
class DropdownHideListener(private val start: () -> Unit, private val end: () -> Unit): Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        start.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        end.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
