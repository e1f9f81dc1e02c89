/*
 * Shows a wrap-content popup bubble with a tooltip type's message and an arrow at its left or
 * right edge. Clicking the bubble marks that tooltip as closed with the tooltip manager, posts a
 * DismissEvent on the default EventBus and closes this window. Any showing window of the same
 * tooltip type gets that event on the main thread and closes as well. Each window registers with
 * the EventBus when built and unregisters in dismiss, so a window that is built but never
 * dismissed stays subscribed.
 */
package com.torlavia.stockplus.view.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.util.TooltipType
import org.greenrobot.eventbus.Subscribe
import shared.TooltipManager
import shared.TooltipPopupBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class TooltipPopupWindow(
    context: Context,
    @JvmField val tooltipType: TooltipType,
    direction: AnchorDirection
) : PopupWindow() {

    enum class AnchorDirection {
        LEFT,
        RIGHT
    }

    init {
        val binding = TooltipPopupBinding.inflate(LayoutInflater.from(context))
        // The two branches differ only in the Gravity value. The arrow's LinearLayout gravity
        // decides which edge it sits at, and the params are assigned back so the view takes up the
        // change.
        when (direction) {
            AnchorDirection.LEFT -> {
                val layoutParams = (binding.arrow.layoutParams as LinearLayout.LayoutParams)
                layoutParams.gravity = Gravity.LEFT
                binding.arrow.layoutParams = layoutParams
            }
            AnchorDirection.RIGHT -> {
                val layoutParams = (binding.arrow.layoutParams as LinearLayout.LayoutParams)
                layoutParams.gravity = Gravity.RIGHT
                binding.arrow.layoutParams = layoutParams
            }
        }
        binding.messageText.text = tooltipType.message
        binding.root.setOnClickListener {
            // The tooltip manager is resolved through the app's reflective member dispatch
            (KSApp.invokeMember(
                arrayOf<Any?>(KSApp.instance()),
                949302231,
                -949302226,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1127212045
            ) as TooltipManager).markTooltipClosed(tooltipType)
            // The event is posted before this window closes, so the other showing windows with the
            // same tooltip type close too.
            EventBus.getDefault().post(DismissEvent(tooltipType))
            dismiss()
        }
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation
        // This registration is paired with the unregister in dismiss.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DismissEvent) {
        // A window that is not showing ignores the event, and so does one with a different tooltip
        // type.
        if (isShowing && event.tooltipType == tooltipType) {
            dismiss()
        }
    }

    override fun dismiss() {
        // Unregistering before the popup closes stops further DismissEvents from reaching a closed
        // window.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    data class DismissEvent(
        val tooltipType: TooltipType
    ) {
        override fun toString(): String {
            return "DismissEvent(isValidPerfMetric=$tooltipType)"
        }
    }

    companion object {
        /** The bubble's click (its own listener on the content view), as [o.TooltipClickListener] hands it on. */
        @JvmStatic
        fun handleClick(window: TooltipPopupWindow) {
            window.contentView.performClick()
        }
    }
}
