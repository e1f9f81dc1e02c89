package yuku.ambilwarna

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * The library's hue / saturation-value picker as a view of its own (for the chart colour
 * settings): the old colour is the initial one, the new colour follows the touches, and
 * [colorChangeListener] hears each change.
 */
class AmbilWarnaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var colorChangeListener: ((AmbilWarnaView, Int) -> Unit)? = null

    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val viewHue: View
    private val viewSatVal: AmbilWarnaSquare
    private val viewCursor: ImageView
    private val viewTarget: ImageView
    private val viewOldColor: View
    private val viewNewColor: View
    private val viewContainer: ViewGroup

    /** The colour picked now. */
    val color: Int
        get() = Color.HSVToColor(hsv)

    init {
        LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, this, true)
        viewHue = findViewById(R.id.ambilwarna_viewHue)
        viewSatVal = findViewById(R.id.ambilwarna_viewSatBri)
        viewCursor = findViewById(R.id.ambilwarna_cursor)
        viewTarget = findViewById(R.id.ambilwarna_target)
        viewOldColor = findViewById(R.id.ambilwarna_oldColor)
        viewNewColor = findViewById(R.id.ambilwarna_newColor)
        viewContainer = findViewById(R.id.ambilwarna_viewContainer)
        // No alpha here: the chart colours are opaque.
        findViewById<View>(R.id.ambilwarna_alphaCheckered).visibility = View.GONE
        findViewById<View>(R.id.ambilwarna_overlay).visibility = View.GONE
        findViewById<View>(R.id.ambilwarna_alphaCursor).visibility = View.GONE
        setUpTouch()
        // Place the cursor and target once the views have their sizes.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                moveCursor()
                moveTarget()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        applyColor(notify = false)
    }

    fun setInitialColor(color: Int) {
        Color.colorToHSV(color, hsv)
        viewOldColor.setBackgroundColor(color)
        applyColor(notify = false)
    }

    fun setCurrentColor(color: Int) {
        Color.colorToHSV(color, hsv)
        applyColor(notify = false)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpTouch() {
        viewHue.setOnTouchListener { v, event ->
            if (!isDrag(event)) return@setOnTouchListener false
            val y = event.y.coerceIn(0f, v.measuredHeight - 0.001f)
            var hue = 360f - 360f / v.measuredHeight * y
            if (hue == 360f) hue = 0f
            hsv[0] = hue
            applyColor(notify = true)
            true
        }
        viewSatVal.setOnTouchListener { v, event ->
            if (!isDrag(event)) return@setOnTouchListener false
            val x = event.x.coerceIn(0f, v.measuredWidth.toFloat())
            val y = event.y.coerceIn(0f, v.measuredHeight.toFloat())
            hsv[1] = 1f / v.measuredWidth * x
            hsv[2] = 1f - 1f / v.measuredHeight * y
            applyColor(notify = true)
            true
        }
    }

    private fun isDrag(event: MotionEvent): Boolean =
        event.action == MotionEvent.ACTION_DOWN ||
            event.action == MotionEvent.ACTION_MOVE ||
            event.action == MotionEvent.ACTION_UP

    private fun applyColor(notify: Boolean) {
        viewSatVal.setHue(hsv[0])
        viewNewColor.setBackgroundColor(color)
        moveCursor()
        moveTarget()
        if (notify) colorChangeListener?.invoke(this, color)
    }

    private fun moveCursor() {
        var y = viewHue.measuredHeight - hsv[0] * viewHue.measuredHeight / 360f
        if (y == viewHue.measuredHeight.toFloat()) y = 0f
        val lp = viewCursor.layoutParams as? RelativeLayout.LayoutParams ?: return
        lp.leftMargin = (viewHue.left - viewCursor.measuredWidth / 2 - viewContainer.paddingLeft)
        lp.topMargin = (viewHue.top + y - viewCursor.measuredHeight / 2 - viewContainer.paddingTop).toInt()
        viewCursor.layoutParams = lp
    }

    private fun moveTarget() {
        val x = hsv[1] * viewSatVal.measuredWidth
        val y = (1f - hsv[2]) * viewSatVal.measuredHeight
        val lp = viewTarget.layoutParams as? RelativeLayout.LayoutParams ?: return
        lp.leftMargin = (viewSatVal.left + x - viewTarget.measuredWidth / 2 - viewContainer.paddingLeft).toInt()
        lp.topMargin = (viewSatVal.top + y - viewTarget.measuredHeight / 2 - viewContainer.paddingTop).toInt()
        viewTarget.layoutParams = lp
    }
}
