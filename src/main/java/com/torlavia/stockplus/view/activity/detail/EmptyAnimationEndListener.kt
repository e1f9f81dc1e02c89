/*
 * This animator listener ignores every callback, including animation end, since onAnimationEnd has
 * an empty body.
 */
package com.torlavia.stockplus.view.activity.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class EmptyAnimationEndListener : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
    }
}
