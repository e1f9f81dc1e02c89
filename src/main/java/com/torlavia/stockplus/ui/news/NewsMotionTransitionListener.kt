/*
 * Listens to a MotionLayout and swaps the share button's background drawable to match where the
 * motion stands. A transition starting in either direction between start and end gives the
 * bordered background. Completing at end gives the top-line background.
 */
package com.torlavia.stockplus.ui.news

import androidx.constraintlayout.motion.widget.MotionLayout
import com.torlavia.stockplus.R
import o.Logger
import o.StockNewsWebviewBinding

/**
 * Switches the share button background as the motion layout moves between its states.
 */
class NewsMotionTransitionListener internal constructor(private val binding: StockNewsWebviewBinding) :
    MotionLayout.TransitionListener {

    override fun onTransitionStarted(p0: MotionLayout?, startId: Int, endId: Int) {
        // Transitions between any other pair of states leave the background unchanged.
        if (startId == R.id.start && endId == R.id.end) {
            binding.shareButton.setBackgroundResource(R.drawable.ripple_bg_content_radius_20_border_1_indigo30)
        } else if (startId == R.id.end && endId == R.id.start) {
            binding.shareButton.setBackgroundResource(R.drawable.ripple_bg_content_radius_20_border_1_indigo30)
        }
    }

    override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
        // Only logs the progress value of the running transition.
        Logger.debug("onTransitionChange : $p3")
    }

    override fun onTransitionCompleted(p0: MotionLayout?, endId: Int) {
        // Completing at start sets nothing here, so the bordered background from
        // onTransitionStarted stays.
        if (endId == R.id.end) {
            binding.shareButton.setBackgroundResource(R.drawable.ripple_bg_content_top_line_indigo30)
        }
    }

    override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {}

}
