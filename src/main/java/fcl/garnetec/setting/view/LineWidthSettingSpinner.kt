/*
 * Draws a LinearLayout as a rounded rectangle in spinnerColor with a horizontal line across its
 * vertical center, stroked at the width of a ChartLineWidth entry. Each tap moves to the entry
 * from next(), calls listener, then redraws. Styled attributes override density-based defaults
 * that applyDefaults sets first.
 */
package fcl.garnetec.setting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import fcl.garnetec.R
import fcl.garnetec.setting.ChartLineWidth as LineWidth
import kotlin.math.roundToInt

class LineWidthSettingSpinner : LinearLayout {
  var roundValue: Int = 0
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var listener: ((LineWidthSettingSpinner) -> Unit)? = null

  private var lineWidthType: LineWidth = LineWidth.THINNEST

  /**
   * The setter maps the float through LineWidth.fromValue, so the getter returns the chosen
   * entry's width rather than the stored float.
   */
  var lineWidth: Float
    get() = lineWidthType.width
    set(value) {
      lineWidthType = LineWidth.fromValue(value)
      invalidate()
    }

  var spinnerColor: Int = Color.WHITE
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var lineColor: Int = Color.BLACK
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var linePadding: Int = 0
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  private val linePaint: Paint = Paint()

  private val lineBounds = RectF()

  constructor(context: Context) : super(context) {
    applyDefaults()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    applyDefaults()

    // applyDefaults has already run, so each missing attribute falls back to the density-based
    // default.
    context.obtainStyledAttributes(attrs, R.styleable.GarneTec).run {
      roundValue = getDimensionPixelSize(R.styleable.GarneTec_roundValue, roundValue)
      spinnerColor = getColor(R.styleable.GarneTec_spinnerColor, spinnerColor)
      lineColor = getColor(R.styleable.GarneTec_lineColor, lineColor)
      linePadding = getDimensionPixelSize(R.styleable.GarneTec_linePadding, linePadding)
      recycle()
    }
  }

  private fun applyDefaults() {
    // ViewGroups skip onDraw by default; without this the rectangle and line never appear.
    setWillNotDraw(false)
    // Each click cycles to the next line width and notifies the listener
    setOnClickListener {
      lineWidthType = lineWidthType.next()
      // The listener runs after the entry changes, so reading lineWidth inside it gives the new
      // width.
      listener?.invoke(this)
      invalidate()
    }

    // For example, a density of 2.0 gives a 10 px corner radius and 14 px of line padding.
    roundValue = (resources.displayMetrics.density * 5f).roundToInt()
    linePadding = (resources.displayMetrics.density * 7f).roundToInt()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    lineBounds.set(0f, 0f, width.toFloat(), height.toFloat())

    linePaint.run {
      color = spinnerColor
      canvas.drawRoundRect(lineBounds, roundValue.toFloat(), roundValue.toFloat(), linePaint)

      color = lineColor
      strokeWidth = lineWidthType.width
      // With a width of 100 px and a padding of 14 px, the line spans x = 14 to x = 86 at
      // mid-height.
      canvas.drawLine(linePadding.toFloat(), lineBounds.centerY(), lineBounds.right - linePadding, lineBounds.centerY(), linePaint)
    }
  }
}
