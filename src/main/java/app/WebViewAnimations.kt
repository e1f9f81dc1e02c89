/*
 * Animates a WebView back to its top over 300 ms and returns the already running animator.
 */
@file:JvmName("WebViewAnimations")

package app

import android.animation.ValueAnimator
import android.webkit.WebView

import kotlin.math.min

fun animateScrollToTop(webView: WebView): ValueAnimator {
    // Caps the start at the view height, so scrollY 5000 with height 800 animates from 800 to 0.
    val startY = min(webView.height, webView.scrollY)
    val endY = 0

    return ValueAnimator.ofInt(startY, endY).apply {
        addUpdateListener { animation ->
            webView.scrollY = animation.animatedValue as Int
        }
        duration = 300
        start()
    }
}
