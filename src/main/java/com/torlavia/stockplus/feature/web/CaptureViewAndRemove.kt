/*
 * Reports a JPEG capture of the view as a Captured web event, sending null instead if capturing
 * throws.
 */
package com.torlavia.stockplus.feature.web

import android.view.View

import com.torlavia.stockplus.core.common.media.MediaManager

import o.Logger
import shared.WebEvent

internal suspend inline fun StockPlusWebViewFragment.captureViewAndRemove(view: View) {
    try {
        onWebEvent(WebEvent.Captured(mediaManager.captureView(view, MediaManager.Format.JPEG, 0)))
    } catch (e: Exception) {
        Logger.error(e)
        onWebEvent(WebEvent.Captured(null))
    }

    // Runs after both the success and the failure path.
    containerLayout?.removeView(view)
}
