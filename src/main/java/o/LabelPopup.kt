/*
 * Shows a small popup whose text comes from its PopupType, using a plain or a framed layout
 * depending on that type. A tap on the text goes through PopupClickListener to handleClick, which
 * hands the type and label to the tracker, runs onDismiss, then dismisses. A coroutine on the main
 * dispatcher also collects PopupEvents, so a DISMISS event for this popup's type can close it from
 * elsewhere.
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.torlavia.stockplus.R

class LabelPopup(
        context: Context,
        internal val mode: PopupType,
        val label: String
) : PopupWindow() {

    var onDismiss: ((LabelPopup) -> Unit)? = null

    init {
        // The four listed types use popup_label, and every other type falls back to the framed
        // layout.
        val layoutRes = when (mode) {
            PopupType.PRIMARY, PopupType.SECONDARY,
            PopupType.TERTIARY, PopupType.QUATERNARY -> R.layout.popup_label
            else -> R.layout.popup_label_framed
        }

        val layout = View.inflate(context, layoutRes, null)

        // Set the label text and click handler
        val textView = if (layout is TextView) layout else layout.findViewById<TextView>(R.id.popup_label_text)
        textView.text = mode.label()
        textView.setOnClickListener(PopupClickListener(this))

        contentView = layout
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation

        // Auto-dismiss
        CoroutineScope(Dispatchers.Main).launch {
            PopupEvents.events().collect(PopupEventCollector(this@LabelPopup))
        }
    }

    companion object {
        @JvmStatic
        fun handleClick(attached: LabelPopup) {
            val tracker = PopupTrackerHolder.instance()
            // Hand the popup's type and label over to the tracker
            PopupTracker.call(
                arrayOf<Any?>(tracker, attached.mode, attached.label),
                -2115409694,
                2115409694,
                System.identityHashCode(tracker)
            )
            // The callback runs before dismiss(), so it sees the popup while it is still showing.
            attached.onDismiss?.invoke(attached)
            attached.dismiss()
        }
    }
}
