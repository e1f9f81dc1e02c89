package com.torlavia.stockplus.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import binding.ViewFloatingExpandableBinding

/**
 * The floating button of the list and detail screens (layout view_floating_expandable): an icon
 * with a label that is shown while the button is expanded and hidden while it is collapsed.
 */
class FloatingButtonExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewFloatingExpandableBinding =
        ViewFloatingExpandableBinding.inflate(LayoutInflater.from(context), this, true)

    /** Whether the label is shown; [updateExpansion] applies a change to the views. */
    var isExpanded: Boolean = true

    /** The label text. */
    var text: CharSequence?
        get() = viewBinding.titleText.text
        set(value) {
            viewBinding.titleText.text = value
        }

    /**
     * Shows or hides the label as [isExpanded] says; with [animate] the label fades instead of
     * switching at once.
     */
    fun updateExpansion(animate: Boolean) {
        val label = viewBinding.titleText
        label.animate().cancel()
        if (isExpanded) {
            label.visibility = View.VISIBLE
            if (animate) {
                label.alpha = 0f
                label.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
            } else {
                label.alpha = 1f
            }
        } else if (animate) {
            label.animate().alpha(0f).setDuration(ANIMATION_DURATION)
                .withEndAction { label.visibility = View.GONE }.start()
        } else {
            label.visibility = View.GONE
        }
    }

    fun expand() {
        if (!isExpanded) {
            isExpanded = true
            updateExpansion(true)
        }
    }

    fun collapse() {
        if (isExpanded) {
            isExpanded = false
            updateExpansion(true)
        }
    }

    /** Expanded while the app bar is fully open (offset 0), collapsed once it has scrolled. */
    fun setExpanded(expanded: Boolean, verticalOffset: Int) {
        if (expanded && verticalOffset == 0) expand() else collapse()
    }

    /** Shows the button when [visible]; see [bindLayout] for [count]. */
    fun show(visible: Boolean, count: Int) {
        setState(visible, count)
    }

    fun setState(visible: Boolean, count: Int) {
        visibility = if (visible) View.VISIBLE else View.GONE
        bindLayout(count)
    }

    fun hide() {
        visibility = View.GONE
    }

    /** Shows the button when [visible]; its text frame only while the network is [connected]. */
    fun show(visible: Boolean, connected: Boolean) = show(visible, if (connected) 1 else 0)

    /** The screen's floating ChatGPT state: its text, shown with its frame when the text shows. */
    fun setState(state: common.GptFloatingState) {
        setContent(state.text)
        setState(state.isShow, if (state.isTextShow) 1 else 0)
    }

    /** Offline, the button takes no taps. */
    fun updateNetworkState(connected: Boolean) {
        isEnabled = connected
    }

    /** The content frame is shown only while [count] is positive. */
    fun bindLayout(count: Int) {
        viewBinding.contentFrame.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setContent(content: CharSequence?) {
        text = content
    }

    fun runOnClick(action: () -> Unit) {
        setOnClickListener { action() }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L

        @JvmStatic
        fun collapse(button: FloatingButtonExpandable) {
            button.collapse()
        }
    }
}
