/*
 * Shows a strip inviting the user to post a captured image to the community, with the second
 * phrase tinted in the link color, and a share button that logs a click event and then notifies
 * the Callback. restartFade schedules a 250 ms slide-up and fade-out of the inflated content, and
 * the callback hears onFadeEnd once that animation finishes. The companion handleClick does the
 * same logging and notification as the button's own listener.
 */
package com.torlavia.stockplus.ui.widget

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import kotlinx.coroutines.Job
import binding.LayoutScreencaptureShareBinding
import o.logClickEvent
import o.postDelayedOnLifecycle

class ScreencaptureShareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * onShareClick runs after the share click has been logged, and onFadeEnd runs once the fade
     * animation ends; every call site uses callback?, so with no callback set both are simply
     * skipped.
     */
    interface Callback {
        fun onShareClick()
        fun onFadeEnd()
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout during construction, before the init block below runs.
     */
    private val binding: LayoutScreencaptureShareBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_screencapture_share, this, true
        )

    var callback: Callback? = null

    /**
     * Holds the Job returned by the latest scheduleFade; each new schedule overwrites it.
     */
    private var fadeJob: Job? = null

    init {
        binding.textShare.text =
            SpannableStringBuilder().apply {
                append("캡쳐한 이미지로 ")
                val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_keyword))
                // start is read before the second append, so the span covers exactly the appended
                // phrase; INCLUSIVE_EXCLUSIVE lets text inserted at its start take the color but
                // not text inserted at its end.
                val start = length
                append("커뮤니티에 글쓰기")
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let {
                // Wrapped in a SpannedString so the TextView gets fixed, non-editable styled text
                // rather than the builder itself.
                SpannedString(it)
            }
        binding.shareButton.setOnClickListener {
            // The click is logged before the callback, so it is recorded even when no callback is
            // set.
            KSApp.instance().analytics().logClickEvent("커뮤니티에공유하기_클릭", "", label = "캡쳐이미지")
            callback?.onShareClick()
        }
    }

    /**
     * Runs the fade with no delay; the 4,000 ms wait in scheduleFade applies only when delayed is
     * true.
     */
    fun restartFade() {
        scheduleFade(false)
    }

    private fun scheduleFade(delayed: Boolean) {
        fadeJob = postDelayedOnLifecycle(if (delayed) 4_000 else 0) {
            // The translation goes from 0 to -1 of the parent's height on Y, moving the content up
            // by one full parent height, while alpha goes from 1 to 0; both last 250 ms, run
            // together, and share the set's interpolator because the flag is true.
            AnimationSet(true).apply {
                addAnimation(TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, -1f,
                ).apply {
                    duration = 250
                })
                addAnimation(AlphaAnimation(1f, 0f).apply {
                    duration = 250
                })
                // fillAfter keeps the moved, transparent end state after the animation ends, so
                // the content stays out of sight even though the view's visibility property is
                // left unchanged.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        callback?.onFadeEnd()
                    }
                })
                binding.root.startAnimation(this)
            }
        }
    }

    companion object
    {
        /** The share button's click, as [o.ScreencaptureClickListener] hands it on. */
        @JvmStatic
        fun handleClick(layout: ScreencaptureShareLayout) {
            KSApp.instance().analytics().logClickEvent("커뮤니티에공유하기_클릭", "", label = "캡쳐이미지")
            layout.callback?.onShareClick()
        }
    }
}
