/*
 * Swaps outgoingLayout for incomingLayout: the outgoing view fades out while sliding by
 * slideOutDistance and is then set GONE. The incoming view is made visible at slideInOffset with
 * alpha 0, then eased into place. With isRandom, a 500 ms wait comes first, each animation lasts
 * 500 ms, and doOnAnimationEnd runs when the incoming one ends. Otherwise both run at once for 300
 * ms and the callback is never called.
 */
package com.torlavia.stockplus.view.activity.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import kotlinx.coroutines.delay

import o.Logger

private const val ANIMATION_DURATION = 300L

private const val SPAN_STYLE_ALPHA_DELAY_MILLI = 500L

suspend fun runSpanStyleAnimation(
    isRandom: Boolean, detailActivity: DetailActivity,
    doOnAnimationEnd: (() -> Unit)?
) {
    Logger.debug("openSimpleTradeMenu")
    if (isRandom) delay(SPAN_STYLE_ALPHA_DELAY_MILLI)
    // The animator starts on its own and is not awaited, so the function returns while both
    // animations are still running.
    detailActivity.binding.outgoingLayout.animate()
        .alpha(0.0f)
        .translationX(detailActivity.slideOutDistance)
        .setDuration(if (isRandom) SPAN_STYLE_ALPHA_DELAY_MILLI else ANIMATION_DURATION)
        .setInterpolator(AccelerateInterpolator())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                detailActivity.binding.outgoingLayout.visibility = View.GONE
            }
        })
    // Let the outgoing layout finish fading before the next one slides in
    if (isRandom) delay(50 + SPAN_STYLE_ALPHA_DELAY_MILLI)
    // In random mode this starts 550 ms after the fade-out began, 50 ms after it ended; otherwise
    // the two overlap.
    detailActivity.binding.incomingLayout.run {
        visibility = View.VISIBLE
        translationX = detailActivity.slideInOffset.toFloat()
        alpha = 0f
        animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(if (isRandom) SPAN_STYLE_ALPHA_DELAY_MILLI else ANIMATION_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    if (isRandom) doOnAnimationEnd?.invoke()
                }
            })
    }
}
