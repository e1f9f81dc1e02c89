/*
 * Shrinks a scroll header by each scroll delta and hides it once it reaches one pixel, returning
 * false when the header is already zero-height or gone.
 */
package o

import android.view.View

class HeaderHeightCallback internal constructor(private val holder: HeaderHolder) :
    ScrollHeaderLayout.ScrollHeightListener {
    override fun onScroll(scrolled: Int): Boolean {
        // The header's height is recorded before any early return, so it is stored even when the
        // call then returns false.
        holder.scrollState.scrollHeaderViewMaxHeight = holder.header.height
        val minHeight = 1
        if (holder.header.height == 0 || holder.header.visibility == View.GONE) {
            return false
        }
        val layoutParams = holder.header.layoutParams
        var newHeight = holder.header.height - scrolled
        // For example, height 120 and scrolled 200 gives -80, which is clamped to 1 and then hides
        // the header.
        if (newHeight < 0) {
          newHeight = minHeight
        }
        if (newHeight <= minHeight) {
          holder.header.visibility = View.GONE
        }
        layoutParams.height = newHeight
        holder.header.layoutParams = layoutParams
        holder.header.requestLayout()
        return true
    }
}
