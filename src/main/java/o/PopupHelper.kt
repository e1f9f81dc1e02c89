/*
 * Creates tooltip popups for an anchor view and shows them later, each step gated by the
 * TooltipManager store's canShow check for the spec and class name. Both create methods check the
 * store, build the popup, register a detach listener that dismisses it, and post the show call to
 * the view's queue. One path shows it as a drop-down under the anchor, the other at a gravity
 * position through showPopupAt. Failures while showing or dismissing go to Crashlytics instead of
 * being thrown.
 */
package o

import o.Logger as AppLogger

import android.view.Gravity
import android.view.View

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.jvm.JvmStatic
import shared.TooltipManager

object PopupHelper {

    @JvmStatic
    fun createPopup(
        context: View,
        popupData: TooltipSpec,
        className: String,
    ): TooltipPopup? {
        // Returning null before building anything lets callers skip tooltips the store refuses.
        if (!TooltipManager.getStore()
                .canShow(popupData, className)
        ) {
            return null
        }
        return TooltipPopup(context.context, popupData, className).also { popup ->
            context.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // nop
                }

                // Dismissing on detach keeps a showing popup from outliving its anchor's window; a
                // failing dismiss is printed and recorded, not propagated.
                override fun onViewDetachedFromWindow(v: View) {
                    try {
                        if (popup.isShowing) {
                            popup.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance()
                            .recordException(e)
                    }
                }
            })
            // Posting defers the show until the anchor has had a chance to attach and lay out; the
            // show method rechecks everything because state can change in between.
            context.post {
                showAsDropDown(
                    popup, context, popupData, className
                )
            }
        }
    }

    @JvmStatic
    fun showAsDropDown(
        popup: TooltipPopup,
        context: View,
        popupData: TooltipSpec,
        className: String,
    ) {
        // isShown needs the view and its ancestors visible and attached; the isShowing check stops
        // a repeated call from showing the same popup twice.
        if (context.isShown && !popup.isShowing) {
            // canShow is asked again because the store's answer may have changed since the popup
            // was created.
            if (TooltipManager.getStore()
                    .canShow(popupData, className)
            ) {
                try {
                    popup.showAsDropDown(
                        context, popupData.offsetX(), popupData.offsetY()
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    @JvmStatic
    fun createPopupSafe(
        context: View,
        popupData: TooltipSpec,
        className: String,
    ): TooltipPopup? {
        if (!TooltipManager.getStore()
                .canShow(popupData, className)
        ) {
            return null
        }
        return TooltipPopup(context.context, popupData, className).also { popup ->
            context.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}

                override fun onViewDetachedFromWindow(view: View) {
                    try {
                        if (popup.isShowing) {
                            popup.dismiss()
                        }
                    } catch (e: Exception) {
                        AppLogger.Default.error(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            })
            // With TOP or LEFT gravity, the spec's offsets are measured from the top-left corner
            // of the anchor's window rather than from the anchor.
            context.post {
                showPopupAt(
                    popup,
                    context,
                    popupData,
                    className,
                    Gravity.TOP or Gravity.LEFT,
                )
            }
        }
    }

    @JvmStatic
    fun showAtLocation(
        popup: TooltipPopup,
        context: View,
        popupData: TooltipSpec,
        className: String,
        gravity: Int,
    ) {
        // Same guards as showAsDropDown: visible anchor, not already showing, and still allowed by
        // the store.
        if (context.isShown && !popup.isShowing) {
            if (TooltipManager.getStore()
                    .canShow(popupData, className)
            ) {
                try {
                    popup.showAtLocation(
                        context,
                        gravity,
                        popupData.offsetX(),
                        popupData.offsetY(),
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    @JvmStatic
    fun showPopupAt(
        popup: TooltipPopup,
        anchor: View,
        data: TooltipSpec,
        hierarchyName: String,
        gravity: Int,
    ) {
        // The anchor supplies both the window to show in and the visibility check.
        showAtLocation(popup, anchor, data, hierarchyName, gravity)
    }
}
