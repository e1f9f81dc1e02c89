/*
 * Binds one image row: photo matrix changes are reported with the row's adapter position, and the
 * content text is shown collapsed to two lines, in full, or capped at five scrolling lines.
 * Callers set imageItem, lineCount and pendingCallback before bindExpanded, which reads them
 * together with expanded. Toggle clicks go through notifyCallback, which reports only once
 * pendingCallback is true and an item is bound. In the capped case, a movement method turns
 * presses, releases and taps into callback events.
 */
package o

import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class ImageViewHolder(
    internal val binding: ImageItemBinding,
    private val callback: ImageAdapter.ImageCallback
) : RecyclerView.ViewHolder(binding.root), Toggler {

    /** The toggle button reports the expand state to the callback. */
    override fun toggle() = notifyCallback(this)

    /**
     * While this is null, presses, taps and toggles report nothing.
     */
    internal var imageItem: ImageAdapter.ImageItem? = null
    /**
     * Picks the arrow icon and is passed unchanged to onExpandChanged; no code here changes it.
     */
    var expanded = false
    internal var lineCount: Int = 0
    var pendingCallback: Boolean = false

    init {
        binding.photoView.setOnMatrixChangeListener {
            callback.onBoundsChanged(bindingAdapterPosition, it)
        }
        binding.toggleButton.setOnClickListener(ToggleClickListener(this))
    }

    fun bindExpanded(expandAll: Boolean) {
        binding.arrowImage.setImageResource(
            if (expanded) R.drawable.ic16_m_arrow_down else R.drawable.ic16_m_arrow_up
        )
        // Both conditions are needed: 6 lines with expandAll scrolls, while 6 lines without it, or
        // 4 lines with it, take the else branch.
        if (lineCount > 5 && expandAll) {
            // Long text: limit it to five lines and let it scroll inside the view
            binding.contentText.isVerticalScrollBarEnabled = true
            binding.contentText.setMaxLines(5)
            binding.contentText.performClick()
            binding.contentText.movementMethod = object : TapMovementMethod() {
                override fun onTap() {
                    val imageItem = imageItem ?: return
                    callback.onExpandChanged(imageItem, expanded)
                }

                override fun onTouchEvent(
                    widget: TextView,
                    buffer: Spannable?,
                    event: MotionEvent?
                ): Boolean {
                    val imageItem = imageItem
                    if (imageItem != null) {
                        // DOWN and UP reach the callback whatever the finger does in between,
                        // unlike onTap.
                        if (event != null && event.action == MotionEvent.ACTION_DOWN)
                            callback.onPressDown(imageItem)
                        else if (event != null && event.action == MotionEvent.ACTION_UP)
                            callback.onPressUp(imageItem)
                    }
                    return super.onTouchEvent(widget, buffer, event)
                }
            }
        } else {
            binding.contentText.isVerticalScrollBarEnabled = false
            binding.contentText.setMaxLines(if (expandAll) Int.MAX_VALUE else 2)
            // Removing the movement method drops the press and tap handling set in the long-text
            // branch.
            binding.contentText.movementMethod = null
            binding.contentText.text = imageItem?.moreData?.text
        }
    }

    companion object {
        @JvmStatic
        fun notifyCallback(helper: ImageViewHolder) {
            if (helper.pendingCallback) {
                helper.imageItem?.let {
                    helper.callback.onExpandChanged(it, helper.expanded)
                }
            }
        }
    }

    // Reports a tap (press and release without moving beyond the touch slop) through onTap()
    internal abstract class TapMovementMethod : ScrollingMovementMethod() {
        /**
         * The press point and the flag are reset to zero and false whenever a gesture ends or is
         * abandoned.
         */
        private var downX = 0f
        private var downY = 0f
        private var pressed = false

        override fun onTouchEvent(widget: TextView, buffer: Spannable?, event: MotionEvent?): Boolean {
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                pressed = true
                downX = event.x
                downY = event.y
            } else if (event != null && event.action == MotionEvent.ACTION_CANCEL) {
                pressed = false
                downX = 0f
                downY = 0f
            } else if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                // The slop is in pixels for this device: with a slop of 16, a 10 px drift keeps
                // the tap, and a 20 px drift cancels it.
                val slop = ViewConfiguration.get(widget.context).scaledTouchSlop
                if (Math.abs(downX - event.x) > slop.toFloat() || Math.abs(downY - event.y) > slop.toFloat()) {
                    pressed = false
                    downX = 0f
                    downY = 0f
                }
            } else if (event != null && event.action == MotionEvent.ACTION_UP && pressed) {
                pressed = false
                downX = 0f
                downY = 0f
                // Posted to the view's queue, so the tap runs after this touch event has been
                // handled.
                widget.post(TapRunnable(this))
            }
            // Every event still reaches ScrollingMovementMethod, so scrolling works whether or not
            // a tap is detected.
            return super.onTouchEvent(widget, buffer, event)
        }

        abstract fun onTap()
    }
}
