/*
 * Shows a tutorial tooltip as an overlay on a chart inside a container view, with one or two
 * Lottie animations and, for the tap tutorials, two highlight views. show() adds the inflated root
 * to the container, picks highlights and animations by tooltipType, measures the views and then
 * calls updateLayout() to place them relative to the chart's on-screen bounds. dismiss() removes
 * the overlay, with or without a fade, and reports the DismissType through onDismiss. The job
 * field is shared by the fade-in and the fade-out, so a dismiss cancels a fade still running.
 */
package com.torlavia.stockplus.ui.chart

import android.animation.Animator
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.TooltipType
import common.DimensionUtils
import com.airbnb.lottie.LottieCompositionFactory
import o.ChartTooltipTouchListener
import o.CloseButtonClickListener
import fcl.garnetec.ChartView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChartTooltipPopupWindow(
    internal val container: ViewGroup,
    val chartView: ChartView,
    private val lifecycleOwner: LifecycleOwner,
    internal val tooltipType: TooltipType,
    internal var onDismiss: ((ChartTooltipPopupWindow, DismissType) -> Unit)?
) {
    /**
     * Inflated with no parent, so the root gets its layout params only when show() adds it to the
     * container.
     */
    internal val rootView = LayoutInflater.from(container.context).inflate(R.layout.layout_chart_tooltip_window, null)
    private val tooltipLayout = rootView.findViewById<LinearLayout>(R.id.tooltip_view)
    private val highlightView = rootView.findViewById<View>(R.id.highlight_view)
    private val highlightView2 = rootView.findViewById<View>(R.id.highlight_view2)
    private val lottieImageView = rootView.findViewById<ImageView>(R.id.lottie_image_view)
    internal val lottieImageView2 = rootView.findViewById<ImageView>(R.id.lottie_image_view2)
    internal var lottieDrawable: LottieDrawable? = null
    internal var secondaryLottieDrawable: LottieDrawable? = null
    /**
     * Holds the current fade coroutine; dismiss() cancels it before removing or fading out.
     */
    private var job: Job? = null
    internal var iconSizeSet = false

    /** Set when the chart was panned while this tooltip was open. */
    var panned = false

    init {
        // Both listeners receive this window instance.
        tooltipLayout.setOnClickListener(CloseButtonClickListener(this))
        tooltipLayout.setOnTouchListener(ChartTooltipTouchListener(this))
        tooltipLayout.findViewById<TextView>(R.id.text_tooltip).text = tooltipType.message
        // The arrow is pinned to the left of the bubble, which updateLayout() places at a fixed
        // left margin.
        val imageArrow: View = tooltipLayout.findViewById(R.id.image_tooltip_arrow)
        val layoutParams = imageArrow.layoutParams as LinearLayout.LayoutParams
        layoutParams.gravity = Gravity.LEFT
        imageArrow.layoutParams = layoutParams
    }

    fun show() {
        // The root fills the container, so the child margins set in updateLayout() are measured
        // from the container's top-left corner.
        container.addView(
            rootView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Only the two tap-move tutorials show the highlight views; every other type hides both.
        when (tooltipType) {
            TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE -> {
                highlightView.visibility = View.VISIBLE
                highlightView2.visibility = View.VISIBLE
            }
            TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE -> {
                highlightView.visibility = View.VISIBLE
                highlightView2.visibility = View.VISIBLE
            }
            else -> {
                highlightView.visibility = View.GONE
                highlightView2.visibility = View.GONE
            }
        }

        // Measured with no constraints so that measuredHeight is known before any layout pass;
        // updateLayout() needs it to place the bubble, so this must run first.
        tooltipLayout.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // The primary animation is loaded synchronously on the calling thread; the container is
        // set as the drawable callback so frame invalidations redraw it. Types not listed get no
        // animation.
        lottieDrawable = when (tooltipType) {
            TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE -> LottieCompositionFactory.fromAssetSync(container.context, "lottie/lt_one_click.json").let { result ->
                LottieDrawable().apply {
                    callback = container
                    composition = result.value
                }
            }
            TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE -> LottieCompositionFactory.fromAssetSync(container.context, "lottie/lt_double_click_left.json").let { result ->
                LottieDrawable().apply {
                    callback = container
                    composition = result.value
                }
            }
            TooltipType.CHART_TUTORIAL_SINGLE_TOUCH_ZOOM -> LottieCompositionFactory.fromAssetSync(container.context, "lottie/lt_drag_guide.json").let { result ->
                LottieDrawable().apply {
                    callback = container
                    composition = result.value
                }
            }
            else -> null
        }

        // Only the tap-move tutorials get a second animation: single tap repeats the same asset,
        // double tap pairs the left asset with the right one.
        secondaryLottieDrawable = when (tooltipType) {
            TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE -> LottieCompositionFactory.fromAssetSync(container.context, "lottie/lt_one_click.json").let { result ->
                LottieDrawable().apply {
                    callback = container
                    composition = result.value
                }
            }
            TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE -> LottieCompositionFactory.fromAssetSync(container.context, "lottie/lt_double_click_right.json").let { result ->
                LottieDrawable().apply {
                    callback = container
                    composition = result.value
                }
            }
            else -> null
        }

        lottieImageView.setImageDrawable(lottieDrawable)
        // Measured after the drawable is set so the measured size follows that drawable;
        // updateLayout() uses this height for both animation views.
        lottieImageView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        lottieImageView2.setImageDrawable(secondaryLottieDrawable)
        lottieImageView2.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        lottieDrawable?.apply {
            // With a second animation the primary plays once so its end can hand over; alone it
            // loops forever, as for CHART_TUTORIAL_SINGLE_TOUCH_ZOOM.
            repeatCount = if (secondaryLottieDrawable != null) {
                0
            } else {
                LottieDrawable.INFINITE
            }
        }

        // The two animations play in turn: each one starts the other when it ends.
        lottieDrawable?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The second view first appears when the primary finishes its first run and is not
            // hidden again by this code.
            override fun onAnimationEnd(animation: Animator) {
                lottieImageView2.visibility = View.VISIBLE
                secondaryLottieDrawable?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        lottieDrawable?.start()

        secondaryLottieDrawable?.apply {
            repeatCount = 0
        }

        secondaryLottieDrawable?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Restarting the primary closes the cycle primary, secondary, primary, and so on.
                lottieDrawable?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Hidden until the primary's first run ends.
        lottieImageView2.visibility = View.GONE

        updateLayout()

        // Starts fully transparent and fades to opaque over 200 ms in a coroutine kept in job.
        rootView.alpha = 0f
        job = lifecycleOwner.lifecycleScope.launch {
            rootView.animate().alpha(1f).animateAndWait()
        }
    }

    /**
     * Recomputes every position from the current view bounds, so it can be called again while the
     * tooltip is showing.
     */
    fun updateLayout() {
        val containerRect = Rect()
        container.getGlobalVisibleRect(containerRect)

        val chartRect = Rect()
        chartView.getGlobalVisibleRect(chartRect)
        // Converts the chart bounds to container coordinates: container at global (0,100) and
        // chart at (0,300)-(1080,900) give (0,200)-(1080,800).
        chartRect.offset(-containerRect.left, -containerRect.top)

        highlightView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Both highlights take the chart's value-area width, truncated to whole pixels.
            width = chartView.valueAreaWidth.toInt()
        }

        highlightView2.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = chartView.valueAreaWidth.toInt()
        }

        val tooltipMarginLeft = DimensionUtils.dpToPx(13f)
        val tooltipMarginBottom = DimensionUtils.dpToPx(32f)
        // The bubble's top sits its own height plus 32 dp above the chart's bottom: with bottom
        // 800, height 120 and a density of 3 (96 px), tooltipTop is 584.
        val tooltipTop = chartRect.bottom - tooltipLayout.measuredHeight - tooltipMarginBottom
        tooltipLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftMargin = tooltipMarginLeft
            topMargin = tooltipTop
        }

        // Horizontal offset of the first animation view; the zoom tutorial sits much further right
        // than the tap tutorials.
        val imageMarginLeft = when (tooltipType) {
            TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE -> DimensionUtils.dpToPx(8f)
            TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE -> DimensionUtils.dpToPx(8f)
            TooltipType.CHART_TUTORIAL_SINGLE_TOUCH_ZOOM -> DimensionUtils.dpToPx(100f)
            else -> 0
        }

        val gap = when(tooltipType) {
            TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE -> DimensionUtils.dpToPx(6f)
            TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE -> DimensionUtils.dpToPx(6f)
            TooltipType.CHART_TUTORIAL_SINGLE_TOUCH_ZOOM -> DimensionUtils.dpToPx(10f)
            else -> 0
        }

        // Both branches place the animation gap pixels above the bubble; with tooltipTop 584, a 6
        // dp gap at density 3 (18 px) and an animation height of 150, imageTop is 416. Other types
        // use 0.
        val imageTop = if(tooltipType == TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE || tooltipType == TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE) {
            tooltipTop - gap - lottieImageView.measuredHeight
        } else if(tooltipType == TooltipType.CHART_TUTORIAL_SINGLE_TOUCH_ZOOM) {
            tooltipTop - gap - lottieImageView.measuredHeight
        } else {
            0
        }
        lottieImageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftMargin = imageMarginLeft
            topMargin = imageTop
        }

        val imageMarginLeft2 = when (tooltipType) {
            TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE -> DimensionUtils.dpToPx(8f)
            TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE -> DimensionUtils.dpToPx(8f)
            else -> 0
        }
        // Uses the first view's measured height, so both animations share the same top.
        val imageTop2 = if(tooltipType == TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE || tooltipType == TooltipType.CHART_TUTORIAL_DOUBLE_TAP_MOVE) {
            tooltipTop - gap - lottieImageView.measuredHeight
        } else {
            0
        }
        lottieImageView2.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // This value is applied as the right margin, offsetting the second view from the right
            // side.
            rightMargin = imageMarginLeft2
            topMargin = imageTop2
        }
    }

    fun dismiss(dismissType: DismissType, animate: Boolean) {
        // Does nothing once the root has left the container. During an animated fade-out the root
        // is still attached, so a second call cancels the first fade and onDismiss fires once,
        // with the later DismissType.
        if (container.indexOfChild(rootView) != -1) {
            // Stops a fade coroutine still in progress, whether the fade-in or an earlier
            // fade-out.
            job?.cancel()

            if (animate) {
                job = lifecycleOwner.lifecycleScope.launch {
                    rootView.animate().alpha(0f).animateAndWait()
                    // Runs only after the fade; if the lifecycle scope is cancelled during it, the
                    // view is not removed and onDismiss is not called.
                    container.removeView(rootView)
                    onDismiss?.invoke(this@ChartTooltipPopupWindow, dismissType)
                }
            } else {
                container.removeView(rootView)
                // Without animation the removal and callback happen at once, on the caller's
                // thread.
                onDismiss?.invoke(this, dismissType)
            }
        }
    }

    // Starts the animation and suspends for its 200 ms duration.
    private suspend fun ViewPropertyAnimator.animateAndWait() {
        // The delay below is fixed rather than tied to the animator's end, so both values must
        // change together.
        duration = 200
        start()

        delay(200)
    }

    /**
     * Passed unchanged to onDismiss; this class attaches no behavior to the values.
     */
    enum class DismissType {
        REFRESH,
        COMPLETE,
        CLOSE
    }
}
