/*
 * Shows the post detail floating button while the list is scrolled down, and hides it when a
 * scroll state change finds the list back at its top.
 */
package com.torlavia.stockplus.ui.post

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityPostDetailBinding

class FabVisibilityScrollListener internal constructor(private val binding: ActivityPostDetailBinding) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Hide the button once the list is back at the top
        if (!binding.recyclerView.canScrollVertically(-1)) binding.fab.visibility = View.GONE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward movement (positive dy) shows the button; scrolling up leaves it as it is
        // until the top is reached.
        if (dy > 0) binding.fab.visibility = View.VISIBLE
    }
}
