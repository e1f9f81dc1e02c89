/*
 * Cross-fades from fadeOutView to slideInLayout. The layout is shown at alpha 0 and fades in while
 * sliding to translationX 0, and fadeOutView fades out and becomes GONE when its animation ends.
 * With animate true, both animations start after a 600 ms delay and run for 250 ms; otherwise they
 * start at once and run for 300 ms.
 */
package com.torlavia.stockplus.view.activity.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import kotlinx.coroutines.delay

/**
 * 두 뷰를 전환하는 애니메이션을 수행합니다.
 */
internal suspend fun DetailActivity.showChartAnimation(animate: Boolean) {
    if (animate) {
        delay(600L)
    }

    // With animate true the layout starts at 0 and only fades in; otherwise it starts at getEndY()
    // and slides back to 0.
    val endX = if (animate) 0f else this.getEndY()
    this.binding
        .slideInLayout.apply {
            this@apply.visibility = View.VISIBLE
            this@apply.alpha = 0f
            this@apply.translationX = endX
            this@apply.animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(if (animate) 250 else 300)
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {})
        }

    this.binding
        .fadeOutView.animate().apply {
            this@apply.alpha(0f)
            if (!animate) {
                // 이동 거리는 DetailActivity의 디스패처 호출 결과를 사용
                this@apply.translationX(
                    (DetailActivity.dispatchCall(
                        arrayOf<Any>(this@showChartAnimation),
                        1152522048,
                        -1152522030,
                        System.currentTimeMillis().toInt()
                    ) as Int).toFloat()
                )
            }
            this@apply.setDuration(if (!animate) 300 else 250)
            this@apply.setInterpolator(AccelerateInterpolator())
            this@apply.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Setting GONE after the fade also takes the invisible view out of the layout.
                    this@showChartAnimation.binding
                        .fadeOutView.visibility = View.GONE
                }
            })
        }
}
