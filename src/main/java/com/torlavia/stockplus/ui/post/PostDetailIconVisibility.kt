/*
 * Sets the left and right icons of an IconToggleBinding together. Both are GONE when rankedUp is
 * true and VISIBLE otherwise; GONE also removes them from layout.
 */
package com.torlavia.stockplus.ui.post

import android.view.View

import common.IconToggleBinding

class PostDetailIconVisibility(private val binding: IconToggleBinding) : (Boolean) -> Unit {
    fun applyVisibility(rankedUp: Boolean) {
        binding.leftIcon.visibility = if (rankedUp) View.GONE else View.VISIBLE
        binding.rightIcon.visibility = if (rankedUp) View.GONE else View.VISIBLE
    }
    override fun invoke(rankedUp: Boolean) {
        applyVisibility(rankedUp)
    }
}
