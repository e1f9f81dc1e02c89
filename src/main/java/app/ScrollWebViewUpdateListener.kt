/*
 * Scrolls the WebView vertically to each Int the animator yields and keeps the x offset at zero; a
 * non-Int value makes the cast throw.
 */
package app

import android.animation.ValueAnimator
import android.webkit.WebView

class ScrollWebViewUpdateListener(val webView: WebView): ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Int = animation.animatedValue as Int
        webView.scrollTo(0, value)
    }
}
