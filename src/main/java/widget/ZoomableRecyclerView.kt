/*
 * A RecyclerView that lets the user zoom its whole content with a pinch or a double tap, and pan
 * it while zoomed in. Each touch goes first to the list's own handling, then to a double-tap
 * detector and a pinch detector, and then through pointer tracking that turns moves into pan
 * offsets. The listeners and the pan code share scaleFactor and translateX/translateY, and they
 * clamp the pan offsets so the content always covers the viewport measured in onMeasure. onDraw
 * and dispatchDraw apply the same translate-then-scale transform, so the background and the item
 * views stay aligned.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class ZoomableRecyclerView : RecyclerView {

    companion object {
        const val CONSTANT_VALUE = 8
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Offset applied before scaling, kept within viewportWidth - width * scaleFactor to 0; with
     * width 1000 and scale 2 the range is -1000 to 0.
     */
    private var translateX = 0f
    private var translateY = 0f
    /**
     * Pointer whose movement drives panning, or INVALID_POINTER_ID between gestures.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * A value of 1 means unzoomed, and panning and forced touch consumption only happen above 1.
     */
    private var scaleFactor = 1f
    private var viewportWidth = 0f
    private var viewportHeight = 0f
    private var zoomEnabled = true
    private var maxScale = 3f
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null

    constructor(context: Context) : super(context) {
        // In the layout editor preview no detectors are created, so the safe calls in onTouchEvent
        // do nothing.
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
            gestureDetector = GestureDetector(context, DoubleTapListener())
        }
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
            gestureDetector = GestureDetector(context, DoubleTapListener())
        }
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
            gestureDetector = GestureDetector(context, DoubleTapListener())
        }
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewportWidth = measuredWidth.toFloat()
        viewportHeight = measuredHeight.toFloat()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // An IllegalArgumentException from the list's own interception is printed and treated as
        // not intercepting, so the event goes on to the children.
        return try {
            super.onInterceptTouchEvent(event)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The list scrolls with the event before the detectors and the pan code see it.
        val superResult = super.onTouchEvent(event)
        gestureDetector?.onTouchEvent(event)
        scaleDetector?.onTouchEvent(event)

        // The action is masked so that multi-touch pointer down and up events match their base
        // action codes.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                activePointerId = event.getPointerId(0)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // When the tracked pointer lifts, tracking moves to another pointer still
                    // down: index 1 if index 0 lifted, otherwise index 0.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = event.getX(newPointerIndex)
                    lastTouchY = event.getY(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A move with no tracked pointer (the list took the drag over from a child, so its
                // down went there) starts tracking the first pointer here, without a jump.
                if (event.findPointerIndex(activePointerId) < 0) {
                    activePointerId = event.getPointerId(0)
                    lastTouchX = event.getX(0)
                    lastTouchY = event.getY(0)
                }
                val moveIndex = event.findPointerIndex(activePointerId)
                val currentX = event.getX(moveIndex)
                val currentY = event.getY(moveIndex)

                // Panning is only possible while zoomed in
                if (scaleFactor > 1f) {
                    val deltaX = currentX - lastTouchX
                    val deltaY = currentY - lastTouchY

                    translateX += deltaX
                    translateY += deltaY

                    // The clamp keeps the scaled content edges outside the viewport, so no empty
                    // gap shows at any side.
                    translateX = min(translateX, 0f)
                    translateX = max(translateX, viewportWidth - width * scaleFactor)
                    translateY = min(translateY, 0f)
                    translateY = max(translateY, viewportHeight - height * scaleFactor)
                }
                lastTouchX = currentX
                lastTouchY = currentY
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }
        // While zoomed, this returns true even when the list did not consume the event, so later
        // events of the gesture still arrive for panning.
        return superResult || scaleFactor > 1f
    }

    override fun onDraw(canvas: Canvas) {
        // Translating and then scaling draws a content point x at translateX + x * scaleFactor.
        canvas.save()
        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)
        super.onDraw(canvas)
        canvas.restore()
    }

    /**
     * Child views get the same transform here; without it only the list's own drawing would zoom.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // detector.scaleFactor is the change since the last onScale call, so it multiplies the
            // current scale, which is then clamped to 1 to 3.
            var newScale = scaleFactor * detector.scaleFactor
            newScale = min(newScale, 3.0f)
            newScale = max(newScale, 1.0f)
            val focusX = detector.focusX
            val focusY = detector.focusY

            if (newScale != scaleFactor) {
                // Scale around the gesture focus point
                val factor = newScale / scaleFactor
                // This keeps the focus point still on screen: with translateX 0, scale 1, focus
                // 500 and factor 2, translateX becomes -500, and content point 500 is drawn at
                // -500 + 500 * 2 = 500.
                translateX += (focusX - translateX) * (1 - factor)
                translateY += (focusY - translateY) * (1 - factor)
                scaleFactor = newScale

                translateX = min(translateX, 0f)
                translateX = max(translateX, viewportWidth - width * scaleFactor)
                translateY = min(translateY, 0f)
                translateY = max(translateY, viewportHeight - height * scaleFactor)
                invalidate()
            }
            // Returning true makes the detector measure the next factor from this event.
            return true
        }
    }

    private inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(event: MotionEvent): Boolean {
            // When zoom is disabled, the double tap is consumed and the zoom stays as it is.
            if (!zoomEnabled) {
                return true
            }

            // Toggle between the default scale and the maximum scale at the tapped point
            if (scaleFactor > 1f) {
                resetZoom()
            } else {
                scaleFactor = maxScale
                // This keeps the tapped point still: with x 300 and maxScale 3, translateX is
                // -600, and content point 300 is drawn at -600 + 900 = 300.
                translateX = -(event.x * (maxScale - 1f))
                translateY = -(event.y * (maxScale - 1f))

                translateX = min(translateX, 0f)
                translateX = max(translateX, viewportWidth - width * scaleFactor)
                translateY = min(translateY, 0f)
                translateY = max(translateY, viewportHeight - height * scaleFactor)
            }
            // resetZoom does not invalidate, so this one call redraws both branches.
            invalidate()
            return true
        }
    }

    /**
     * Returns to the identity transform; callers must invalidate to redraw.
     */
    private fun resetZoom() {
        scaleFactor = 1f
        translateX = 0f
        translateY = 0f
    }
}
