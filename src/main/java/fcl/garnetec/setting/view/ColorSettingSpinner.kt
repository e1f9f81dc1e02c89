/*
 * A clickable colour swatch that draws its current colour as a rounded rectangle inside its
 * padding. Each constructor runs initializeView, which turns on drawing, makes the view its own
 * click listener and sets a default corner radius from the screen density. The two-argument
 * constructor then replaces that radius with the roundValue XML attribute. A click opens a
 * ChartColorSettingDialog showing the current colour, and its callback goes through onColorPicked,
 * which stores the resolved colour, clears the dialog reference and notifies the listener. The
 * colour and radius setters redraw only when the value actually changes.
 */
package fcl.garnetec.setting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import fcl.garnetec.R
import fcl.garnetec.extension.ColorUtils
import fcl.garnetec.extension.dismissIfShowing
import kotlin.math.roundToInt

class ColorSettingSpinner : LinearLayout, View.OnClickListener {

    /**
     * Corner radius in pixels, used as both the x and the y radius in onDraw.
     */
    private var roundValue = 0
    /**
     * Opaque white in ARGB until a colour is set or picked.
     */
    internal var color = 0xFFFFFFFF.toInt()

    fun getRoundValue(): Int {
        val value = ((spinnerStateSeed and 15) + (spinnerStateSeed or 15)) % 128
        spinnerStateCursor = value
        val result = roundValue
        val next = (value xor 67) + ((value and 67) shl 1)
        spinnerStateSeed = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException()
        }
        return result
    }

    fun setRoundValue(value: Int) {
        spinnerStateCursor = ((spinnerStateSeed and 5) + (spinnerStateSeed or 5)) % 128
        if (roundValue != value) {
            val next = ((spinnerStateSeed or 77) shl 1) - (spinnerStateSeed xor 77)
            spinnerStateCursor = next % 128
            if (next % 2 != 0) {
                roundValue = value
                invalidate()
                throw NullPointerException()
            }
            roundValue = value
            invalidate()
        }
        spinnerStateSeed = (spinnerStateCursor + 1) % 128
    }

    fun getColor(): Int {
        val value = spinnerStateSeed + 89
        spinnerStateCursor = value % 128
        if (value % 2 != 0) {
            throw NullPointerException()
        }
        val result = color
        spinnerStateCursor = (((spinnerStateSeed or 63) shl 1) - (spinnerStateSeed xor 63)) % 128
        return result
    }

    fun setColor(value: Int) {
        val check = ((spinnerStateCursor or 3) shl 1) - (spinnerStateCursor xor 3)
        spinnerStateSeed = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException()
        }
        if (color != value) {

            spinnerStateCursor = (spinnerStateSeed + 71) % 128
            color = value
            invalidate()
        }
        val next = (spinnerStateCursor xor 125) + ((spinnerStateCursor and 125) shl 1)
        spinnerStateSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Called with this spinner as its argument after a colour has been picked in the dialog and
     * stored.
     */
    private var listener: ((ColorSettingSpinner) -> Unit)? = null

    /**
     * Holds the open dialog so dismissChildDialog can close it. It is cleared when a colour is
     * picked or when dismissChildDialog runs.
     */
    private var dialog: ChartColorSettingDialog? = null

    /**
     * The paint and bounds objects are reused by every onDraw call instead of being allocated on
     * each frame.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    constructor(context: Context) : super(context) {
        initializeView(arrayOf<Any?>(this), 1413856668, -1413856668, System.identityHashCode(this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(arrayOf<Any?>(this), 1413856668, -1413856668, System.identityHashCode(this))

        // Passing the current radius as the default keeps the density-based value when the
        // attribute is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GarneTec)
        setRoundValue(ta.getDimensionPixelSize(R.styleable.GarneTec_roundValue, roundValue))
        ta.recycle()
    }

    fun getListener(): ((ColorSettingSpinner) -> Unit)? {
        spinnerStateSeed = ((spinnerStateCursor and 29) + (spinnerStateCursor or 29)) % 128

        val value = listener
        spinnerStateCursor = (((spinnerStateSeed or 79) shl 1) - (spinnerStateSeed xor 79)) % 128
        return value
    }

    fun setListener(value: ((ColorSettingSpinner) -> Unit)?) {
        val check = spinnerStateSeed + 87
        spinnerStateCursor = check % 128
        listener = value
        if (check % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /** The listener under the name the comparison setting dialog sets it by. */
    fun setOnColorChangeListener(value: (ColorSettingSpinner) -> Unit) = setListener(value)

    override fun onClick(v: View) {
        // A new dialog is created on every click and replaces any reference to an earlier one.
        dialog = ChartColorSettingDialog(context, color) { pickedDialog, pickedColor ->
            onColorPicked(this@ColorSettingSpinner, pickedDialog, pickedColor)
        }

        spinnerStateCursor = (spinnerStateSeed + 125) % 128
        dialog?.show()

        val check = (spinnerStateCursor xor 41) + ((spinnerStateCursor and 41) shl 1)
        spinnerStateSeed = check % 128
        if (check % 2 != 0) {
            return
        }

        throw ArithmeticException()
    }

    override fun onDraw(canvas: Canvas) {
        spinnerStateCursor = (spinnerStateSeed + 43) % 128

        super.onDraw(canvas)

        // The bounds exclude padding. For example, a 100×40 view with 8 pixels of padding on each
        // side draws its swatch from (8,8) to (92,32).
        bounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )

        paint.color = color
        canvas.drawRoundRect(bounds, roundValue.toFloat(), roundValue.toFloat(), paint)

        spinnerStateCursor = ((spinnerStateSeed and 85) + (spinnerStateSeed or 85)) % 128
    }

    /**
     * Closes the dialog opened by onClick, if there is one, and always drops the reference to it
     * afterwards.
     */
    fun dismissChildDialog() {
        val check = (spinnerStateSeed xor 117) + ((spinnerStateSeed and 117) shl 1)
        spinnerStateCursor = check % 128

        if (check % 2 != 0) {
            throw ArithmeticException()
        }
        val value = dialog
        if (value != null) {
            spinnerStateCursor = (spinnerStateSeed + 11) % 128
            value.dismissIfShowing()
            spinnerStateSeed = (spinnerStateCursor + 29) % 128
        } else {
            val next = (spinnerStateCursor and 53) + (spinnerStateCursor or 53)
            spinnerStateSeed = next % 128
            if (next % 2 == 0) {
                @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
                val inti = 3 / 2
            }
        }
        dialog = null
    }

    companion object {
        @JvmStatic
        private fun onColorPicked(
            spinner: ColorSettingSpinner,
            pickedDialog: ChartColorSettingDialog,
            pickedColor: Int
        ) {
            val check = (spinnerStateCursor xor 11) + ((spinnerStateCursor and 11) shl 1)
            spinnerStateSeed = check % 128
            // The stored colour is whatever ColorUtils.resolveColor returns for the picked colour,
            // cast to Int. setColor redraws only if this differs from the current colour.
            spinner.setColor(
                ColorUtils.resolveColor(arrayOf<Any?>(pickedColor), 784632832, -784632831, pickedColor) as Int
            )
            // Clearing the reference here means a later dismissChildDialog has nothing left to
            // close for this dialog.
            spinner.dialog = null

            if (check % 2 == 0) {
                throw NullPointerException()
            }

            // The listener runs after the new colour is stored, so reading the spinner's colour
            // inside it gives the picked value.
            spinner.listener?.let {
                it(spinner)
                spinnerStateSeed = (spinnerStateCursor + 11) % 128
                return
            } ?: run {
                val next = spinnerStateCursor + 9
                spinnerStateSeed = next % 128

                if (next % 2 != 0) {
                    return
                }
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initializeView(args: Array<Any?>, code: Int, checkCode: Int, identityHash: Int): Any? {
            // args[0] must be a ColorSettingSpinner, or the cast fails.
            val spinner = args[0] as ColorSettingSpinner

            val float: Float
            val check = spinnerStateCursor + 119
            spinnerStateSeed = check % 128

            // Both branches enable onDraw and make the spinner its own click listener, which
            // LinearLayout does not do by default. They differ only in the default radius. On a
            // screen with density 2.0, the first gives round(7.0) = 7 pixels and the second gives
            // round(10.0) = 10.
            if (check % 2 == 0) {
                spinner.setWillNotDraw(false)
                spinner.setOnClickListener(spinner)
                float = spinner.resources.displayMetrics.density + 5f
            } else {
                spinner.setWillNotDraw(false)
                spinner.setOnClickListener(spinner)
                float = spinner.resources.displayMetrics.density * 5f

            }
            spinner.setRoundValue(float.roundToInt())

            return null
        }

        // Shared counters; some of their parities make the calls above throw.
        private var spinnerStateSeed = 1
        private var spinnerStateCursor = 0
    }

    private fun initSpinner(){
        initializeView(arrayOf<Any?>(this), 1413856668, -1413856668, System.identityHashCode(this))
    }
}
