/*
 * Sets up toolbar back views for activities and the long-press tooltip that points at them.
 * setupBackButton sets an accessibility description, routes clicks to a given lambda or to
 * onBackPressed, and routes long clicks through o.LongClickAction to handleLongClick, whose
 * default jumps to MainActivity. From the fourth launch onward it also asks createTooltip for a
 * tooltip, which showTooltip displays after a post once several guards pass. Whether the tooltip
 * is due is decided by a TooltipManager fetched from KSApp.dispatch at each check. A separate
 * helper opens the system screen for exempting the app from battery optimization.
 */
package com.torlavia.stockplus.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.view.widget.TooltipPopupWindow
import o.ActivityResolver
import shared.TooltipManager
import common.logEvent
import org.greenrobot.eventbus.EventBus

object AndroidUtilsKt {

    val defaultBackClickCallback: (Activity.() -> Unit) = {
        onBackPressed()
    }

    /**
     * Marking the tooltip and posting the dismiss event happen only while the manager still
     * reports it as due; the navigation and logging below run on every long click, and the true
     * result consumes the event.
     */
    val defaultBackLongClickCallback: (Activity.() -> Boolean) = {
        // The tooltip manager is obtained through the app's dispatcher for the app instance
        if ((KSApp.dispatch(
                arrayOf<Any>(KSApp.instance()), 949302231, -949302226,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1127212045
            ) as TooltipManager).shouldShow(TooltipType.TOOLBAR_BACK_LONG_CLICK)
        ) {
            (KSApp.dispatch(
                arrayOf<Any>(KSApp.instance()), 949302231, -949302226,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1127212045
            ) as TooltipManager).markShown(TooltipType.TOOLBAR_BACK_LONG_CLICK)
            // A DismissEvent for this tooltip type is broadcast on the default EventBus rather
            // than sent to a specific window.
            EventBus.getDefault().post(TooltipPopupWindow.DismissEvent(TooltipType.TOOLBAR_BACK_LONG_CLICK))
        }
        Intent(this, MainActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the
            // activities above it are finished and the existing instance receives the intent
            // instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
        }
        KSApp.instance().analytics().logEvent("뒤로가기_longpress", "")
        true
    }

    @JvmStatic
    private fun createTooltip(view: View, type: TooltipType, direction: TooltipPopupWindow.AnchorDirection): TooltipPopupWindow? {
        // Returns null when the manager declines, so setupBackButton's onCreateTooltip can receive
        // null.
        if (!(KSApp.dispatch(
                arrayOf<Any>(KSApp.instance()), 949302231, -949302226,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1127212045
            ) as TooltipManager).shouldShow(type)
        ) {
            return null
        }
        val tooltipPopupWindow = TooltipPopupWindow(view.context, type, direction)
        // Dismissing on detach keeps the popup from staying open after its anchor view leaves the
        // window.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
            }

            override fun onViewDetachedFromWindow(view: View) {
                if (tooltipPopupWindow.isShowing) {
                    tooltipPopupWindow.dismiss()
                }
            }
        })
        // Showing is deferred with post, so it runs later from the view's message queue; the
        // window is returned before it is shown and may never be shown if a guard in showTooltip
        // fails.
        view.post {
            showTooltip(tooltipPopupWindow, view, type)
        }
        return tooltipPopupWindow
    }

    @JvmStatic
    fun showTooltip(window: TooltipPopupWindow, view: View, type: TooltipType) {
        val activity = ActivityResolver.findActivity(view.context)
        // A null activity passes this check; only a finishing one stops here.
        if (activity?.isFinishing == true) {
            return
        }
        if (!view.isShown) {
            return
        }
        if (window.isShowing) {
            return
        }
        // Checked again because this runs later than the check in createTooltip, and the manager's
        // answer may have changed in between.
        if (!(KSApp.dispatch(
                arrayOf<Any>(KSApp.instance()), 949302231, -949302226,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1127212045
            ) as TooltipManager).shouldShow(type)
        ) {
            return
        }
        // Anchored below the view and shifted by the offsets that the tooltip type carries.
        window.showAsDropDown(view, type.xOff, type.yOff)
    }

    @JvmStatic
    fun Activity.setBackButton(viewId: Int) { setupBackButton(this, findViewById(viewId)) }

    @JvmStatic
    fun Activity.setBackButton(view: View) { setupBackButton(this, view) }

    @JvmStatic
    fun Activity.setBackButton(view: View, onClick: (Activity.() -> Unit)?) { setupBackButton(this, view, onClick) }

    @JvmStatic
    fun Activity.setBackButton(view: View, onClick: (Activity.() -> Unit)?, onLongClick: (Activity.() -> Boolean)?) {
        setupBackButton(this, view, onClick, onLongClick)
    }

    @JvmStatic
    fun setupBackButton(
        activity: Activity,
        view: View,
        onClick: (Activity.() -> Unit)? = null,
        onLongClick: (Activity.() -> Boolean)? = null,
        onCreateTooltip: (PopupWindow?.() -> Unit)? = null
    ) {
        // A tooltip is considered only from launchCount 4 upward; at 3 or fewer, none is created
        // and onCreateTooltip is not called.
        if (KSApp.instance().preferences().launchCount() > 3) {
            val tooltip = createTooltip(
                view,
                TooltipType.TOOLBAR_BACK_LONG_CLICK,
                TooltipPopupWindow.AnchorDirection.LEFT
            )
            // Receives null when the manager declined; none of the setBackButton overloads pass
            // this lambda.
            onCreateTooltip?.invoke(tooltip)
        }
        if (view is ImageView) {
            view.contentDescription = "뒤로가기"
        } else {
            view.contentDescription = "뒤로가기버튼"
        }
        view.setOnClickListener {
            onClick.handleBackClick(activity)
        }
        view.setOnLongClickListener(o.LongClickAction(onLongClick, activity))
    }

    /** The back view's click, as [o.ActivityFunctionClickListener] hands it on. */
    @JvmStatic
    fun runOnActivity(onClick: (Activity.() -> Unit)?, activity: Activity) = onClick.handleBackClick(activity)

    /** The back view's long click, as [o.LongClickAction] hands it on. */
    @JvmStatic
    fun handleLongClick(onLongClick: (Activity.() -> Boolean)?, activity: Activity): Boolean =
        onLongClick.handleBackLongClick(activity)

    private fun (Activity.() -> Unit)?.handleBackClick(activity: Activity) {
        // invoke returns Unit, which is never null, so the default runs only when no lambda was
        // given, never as a fallback after one has run.
        this?.invoke(activity) ?: defaultBackClickCallback.invoke(activity)
    }

    private fun (Activity.() -> Boolean)?.handleBackLongClick(activity: Activity): Boolean {
        // A supplied lambda's Boolean decides on its own: a false result is returned as is and
        // does not fall through to the default.
        return this?.invoke(activity) ?: defaultBackLongClickCallback.invoke(activity)
    }

    /**
     * 배터리 최적화 설정을 해제 설정 창을 띄어줌
     * @param context Context
     * @param newTask startActivity Flag 설정
     */

    @JvmStatic
    fun requestIgnoreBatteryOptimization(context: Context, newTask: Boolean) =
        Intent().apply {
            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            // The package: URI names this app as the one to exempt.
            data = Uri.parse("package:" + context.packageName)
            if (newTask) {
                // NEW_TASK is needed when context is not an Activity, such as the application
                // context, because starting an activity from there requires it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }.run {
            context.startActivity(this)
        }
}
