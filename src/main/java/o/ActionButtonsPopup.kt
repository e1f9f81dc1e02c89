/*
 * Shows a full-window popup that overlays three action buttons on an anchor view. The constructor
 * inflates the popup layout, gives all three buttons one shared click listener and sets the window
 * flags, so it must run before positionButtons. positionButtons then reads the anchor's window
 * position and stacks the buttons around it, moving them up when they would run past the given
 * bottom limit. The companion's helpers rebuild a string for the constructor from character pairs
 * through methods it finds by reflection and keeps in a cache. The same helpers update the
 * companion's counters, which are shared by every instance.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.lang.reflect.Method
import com.torlavia.stockplus.R
import common.DimensionUtils as DisplayUtils

/**
 * Passing a null listener is allowed; the buttons are then given a null click listener.
 */
class ActionButtonsPopup(context: Context, onClickListener: View.OnClickListener?) : PopupWindow(context) {
    private val windowContext: Context = context
    /**
     * Made once per popup and attached to the content view in init.
     */
    private val touchListener: View.OnTouchListener = PopupTouchListener(this)
    private val windowView: View

    companion object {
        /**
         * Counters shared by every instance; each update takes a sum modulo 128, which keeps them
         * in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        private var cursorA = 0
        private var cursorB = 1
        private val keyBytes = byteArrayOf()
        private val keyMask: Int = 53
        private var charKeyA: Char = '\u1aee'
        private var charMaskA: Char = '\u45c4'
        private var charKeyB: Char = '\ud69f'
        private var charMaskB: Char = '\ufcae'

        @JvmStatic
        fun dismissPopup(boundary: ActionButtonsPopup): Boolean {
            // The helper dismisses the popup; the value it returns is handed back unchanged.
            cursorA = (cursorB + 101) % 128
            val dismissAndReturnFalse = dismissAndReturnFalse(boundary)
            val next = cursorB + 61
            cursorA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return dismissAndReturnFalse
        }

        private fun dismissAndReturnFalse(boundary: ActionButtonsPopup): Boolean {
            // Always dismisses first and then returns false.
            cursorA = (cursorB + 35) % 128
            boundary.dismiss()
            cursorA = (cursorB + 5) % 128
            return false
        }

        // Builds a name string from a running sum over keyBytes.
        private fun decodeBytes(offset: Short, base: Short, count: Short, result: Array<Any?>) {
            // The output has count*2+1 bytes: the first comes from base*2+98, and each later one
            // adds the next keyBytes entry to the running value. For example, count 2 gives last
            // 4, so five bytes are written and keyBytes is read four times from the start index.
            var index = 4 - offset * 2
            val bytes = keyBytes
            var value = base * 2 + 98
            val last = count * 2
            val out = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value += last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Every value is cut to one byte and read as ISO-8859-1, so each byte becomes
                    // exactly one character.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                index++
                position = next
            }
        }

        // Decodes the characters two at a time in 16 rounds, using reflectively loaded helpers.
        private fun decodeString(length: Int, chars: CharArray, result: Array<Any?>) {
            // The cursor object is handed to a reflectively found method that moves it forward, so
            // the outer loop ends only through that call.
            val decodeCursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            decodeCursor.index = 0
            val block = CharArray(2)
            // Two characters are read per block, so chars must have an even length, or index+1
            // runs past the end on the last block.
            while (decodeCursor.index < chars.size) {
                block[0] = chars[decodeCursor.index]
                block[1] = chars[decodeCursor.index + 1]
                // Each block runs 16 rounds from this starting sum; the sum drops by 40503 per
                // round, reaching 58224 - 16*40503 = -589824 after the last one, which still fits
                // in an Int.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    stateB = (stateA + 109) % 128
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (charKeyA.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, charMaskA.code)
                        // The Method is looked up once under this key and then reused, so after
                        // the first call the class loading and name building are skipped.
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0) + 287,
                                21 - Color.green(0),
                                (17865 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameHolder)
                            method = cls.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the cause is
                        // rethrown when there is one, letting callers see the method's own
                        // exception.
                        throw e.cause ?: e
                    }
                    // The new right half goes into the block before the left half is computed,
                    // because the second step mixes in the updated right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (charKeyB.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, charMaskB.code)
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                287 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                Color.argb(0, 0, 0, 0) + 21,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17865).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameHolder)
                            method = cls.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    stateB = (stateA + 97) % 128
                }
                // Both halves are written to the same positions they were read from, so the output
                // keeps the input's length and order.
                decoded[decodeCursor.index] = block[0]
                decoded[decodeCursor.index + 1] = block[1]
                // Advances the cursor to the next block.
                try {
                    val args = arrayOf<Any?>(decodeCursor, decodeCursor)
                    var method = ReflectionCache.methodCache.get(-1543416063)
                    if (method == null) {
                        val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            pressedShift,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so length must not be greater than
            // chars.size.
            result[0] = String(decoded, 0, length)
        }
    }

    init {
        // The result of the shift is added to 15 to form the length passed to decodeString.
        val lengthOffset = ViewConfiguration.getLongPressTimeout() shr 16
        val encoded = CharArray(0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(lengthOffset + 15, encoded, decoded)
        // The value returned for the decoded name is cast to LayoutInflater just below, so any
        // other service type throws a ClassCastException here.
        val systemService = context.getSystemService((decoded[0] as String).intern())
        windowView =
            (systemService as LayoutInflater).inflate(R.layout.popup_actions, null as ViewGroup?)
        windowView.setOnTouchListener(touchListener)
        contentView = windowView
        // -1 is MATCH_PARENT for both width and height, which lets the popup's layout margins be
        // window coordinates.
        setWindowLayoutMode(-1, -1)
        isTouchable = true
        // Focusable and outside-touchable together let the popup receive key events and be
        // dismissed by touches outside it.
        isFocusable = true
        isOutsideTouchable = true
        val button = windowView.findViewById<View>(R.id.button_middle) as Button
        // All three buttons share one listener, so it must tell them apart by their view ids.
        button.setOnClickListener(onClickListener)
        val button2 = windowView.findViewById<View>(R.id.button_top) as Button
        button2.setOnClickListener(onClickListener)
        val button3 = windowView.findViewById<View>(R.id.button_bottom) as Button
        button3.setOnClickListener(onClickListener)
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.popup_background)))
    }

    fun positionButtons(view: View, buttonHeight: Int, maxBottom: Int) {
        val location = IntArray(2)
        // The window coordinates here are also used for the margins below, so maxBottom must be
        // given in that same space.
        view.getLocationInWindow(location)
        val anchorTop = location[1]

        // The label covers the anchor view.
        val label = windowView.findViewById<View>(R.id.anchor_label) as TextView
        val labelParams = label.layoutParams as RelativeLayout.LayoutParams
        // The label takes the anchor's exact size and top, and its params are applied at once,
        // unlike the buttons'.
        labelParams.width = view.width
        labelParams.height = view.height
        labelParams.topMargin = anchorTop
        label.layoutParams = labelParams

        // Middle button centered on the anchor.
        val middleButton = windowView.findViewById<View>(R.id.button_middle) as Button
        val middleParams = middleButton.layoutParams as RelativeLayout.LayoutParams
        // -2 is WRAP_CONTENT; only the heights are fixed, to buttonHeight.
        middleParams.width = -2
        middleParams.height = buttonHeight
        // Centers the button vertically on the anchor. With anchorTop 100, view height 40 and
        // buttonHeight 60, the margin is 100 - (60-40)/2 = 90.
        middleParams.topMargin = anchorTop - (buttonHeight - view.height) / 2

        // Top button just above the anchor's center.
        val topButton = windowView.findViewById<View>(R.id.button_top) as Button
        val topParams = topButton.layoutParams as RelativeLayout.LayoutParams
        topParams.width = -2
        topParams.height = buttonHeight
        // With the same numbers, this is 20 + 100 - 60 = 60, so the button's bottom edge sits at
        // the anchor's center before the 2 dp gap is taken off.
        val aboveCenter = view.height / 2 + anchorTop - buttonHeight
        topParams.topMargin = aboveCenter - DisplayUtils.dpToPx(windowContext, 2.0f).toInt()

        // Bottom button just below the anchor's center.
        val bottomButton = windowView.findViewById<View>(R.id.button_bottom) as Button
        val bottomParams = bottomButton.layoutParams as RelativeLayout.LayoutParams
        bottomParams.width = -2
        bottomParams.height = buttonHeight
        // This is the anchor's center, 120 in the example, so the bottom button starts 2 dp below
        // it.
        val belowCenter = view.height / 2 + anchorTop
        bottomParams.topMargin = belowCenter + DisplayUtils.dpToPx(windowContext, 2.0f).toInt()

        // Not enough room below: move the buttons up.
        if (maxBottom < bottomParams.topMargin + bottomParams.height) {
            // Taken when the bottom button's lower edge, which is its margin plus buttonHeight,
            // would pass maxBottom.
            cursorB = (cursorA + 61) % 128
            // The bottom button moves to the centered position, 90 in the example, and the top
            // button goes a full buttonHeight plus 4 dp above that, 30 minus 4 dp.
            bottomParams.topMargin = anchorTop - (buttonHeight - view.height) / 2
            val aboveBottom = bottomParams.topMargin - buttonHeight
            topParams.topMargin = aboveBottom - DisplayUtils.dpToPx(windowContext, 4.0f).toInt()
        }
        // The button params are applied only here, after the fallback has had its chance to change
        // them.
        middleButton.layoutParams = middleParams
        topButton.layoutParams = topParams
        bottomButton.layoutParams = bottomParams
        cursorB = (cursorA + 79) % 128
    }
}
