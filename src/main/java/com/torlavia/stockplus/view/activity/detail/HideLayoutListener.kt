/*
 * This animator listener sets animatedLayout to GONE when an animation ends, so the hidden layout
 * stops taking up space.
 */
package com.torlavia.stockplus.view.activity.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideLayoutListener(
    private val activity: DetailActivity,
) : android.animation.AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.binding
            .animatedLayout
            .visibility = View.GONE
    }
}
