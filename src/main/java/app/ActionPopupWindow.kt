/*
 * A popup window offering four buttons beside an anchor view, sized from fixed dp values converted
 * to pixels with the display density. The constructor wires each button to a companion handler
 * that receives the popup: cancel only dismisses, OK reports the current target with the primary
 * type, and the other two go through dispatch, which picks handleClick or handleDismiss from
 * arithmetic on its arguments. Each reporting handler logs an analytics event, builds a label with
 * decodeText, hands an ActionResult to the listener if there is one and then dismisses. decodeText
 * calls static methods it finds by reflection and caches in ReflectionCache, and it mixes in
 * cipherSeed, which the companion initializer sets before any handler can run.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.PopupWindow
import java.lang.reflect.Method
import kotlin.math.roundToInt
import o.CipherState
import o.Analytics

/**
 * Popup with four action buttons, shown next to an anchor view (310x46dp).
 * Each action logs an analytics event, reports an [ActionResult] to the [Listener]
 * and dismisses the popup; the cancel button only dismisses it.
 */
class ActionPopupWindow(
    context: Context,
    drawable: PopupTarget,
    callback: Listener
) : PopupWindow(
    View.inflate(
        context,
        R.layout.popup_actions,
        null
    ),
    (widthDp * context.resources.displayMetrics.density).roundToInt(),
    (heightDp * context.resources.displayMetrics.density).roundToInt()
) {

    /**
     * Receiver of the popup's outcome; each reporting handler calls it with a non-null
     * ActionResult just before dismissing.
     */
    interface Listener {
        fun onResult(selected: ActionResult?)
    }

    /** An action a popup button runs before the popup closes (PopupActionClickListener). */
    fun interface OnActionListener {
        fun onAction()
    }

    /**
     * Gap between anchor and popup in dp, converted to gapPx in init and used by showAnchored both
     * to test the fit below the anchor and to size the upward shift.
     */
    private val gapDp = PopupDimens.gapDp()

    private lateinit var drawable: PopupTarget
    /**
     * Nullable although the constructor takes a non-null Listener; each of the three reporting
     * handlers checks it, so without a listener they only log and dismiss.
     */
    private val callback: Listener?

    private val screenWidth: Int
    /**
     * These pixel sizes are captured once at construction, so showAnchored keeps using them if the
     * display changes later; for example, density 2.625 gives popupWidthPx round(813.75) = 814.
     */
    private val screenHeight: Int
    private val gapPx: Int
    private val popupWidthPx: Int
    private val popupHeightPx: Int

    /**
     * Runs after the superclass constructor has inflated popup_actions, so contentView exists
     * here; the size fields must be set before setupContent, which reads popupWidthPx and
     * popupHeightPx.
     */
    init {
        this.drawable = drawable
        this.callback = callback
        val displayMetrics = context.resources.displayMetrics
        screenWidth = Math.round(displayMetrics.widthPixels.toFloat())
        screenHeight = Math.round(displayMetrics.heightPixels.toFloat())
        gapPx = Math.round(displayMetrics.density * gapDp)
        popupWidthPx = Math.round(displayMetrics.density * widthDp)
        popupHeightPx = Math.round(displayMetrics.density * heightDp)

        setupContent()
    }

    /**
     * Each click lambda passes this popup to a companion function, which reads callback and
     * drawable from it because the handlers are static.
     */
    private fun setupContent() {
        val contentView = this.contentView

        contentView.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            onClickCancel(this)
        }
        contentView.findViewById<View>(R.id.btn_empty).setOnClickListener {
            onClickB(this)
        }
        contentView.findViewById<View>(R.id.btn_secondary).setOnClickListener {
            onClickC(this)
        }
        contentView.findViewById<View>(R.id.btn_primary).setOnClickListener {
            onClickOk(this)
        }

        setContentView(contentView)
        setWindowLayoutMode(popupWidthPx, popupHeightPx)
        setBackgroundDrawable(ColorDrawable())
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isTouchable = true
        isFocusable = true
        // With a background set, outside touches dismiss the popup, and focusable lets it take key
        // events such as back.
        isOutsideTouchable = true
        // PopupWindow elevation is in pixels, not dp, so the shadow looks smaller on denser
        // screens.
        elevation = 10f
    }

    /**
     * Shows the popup horizontally centered on the screen, right below the anchor
     * when it fits, otherwise shifted up by the popup height plus the gap.
     */
    fun showAnchored(anchor: View) {
        // Receives the anchor's top-left corner as [x, y] within its window.
        val buttonLocation = IntArray(2)
        anchor.getLocationInWindow(buttonLocation)

        // showAsDropDown offsets count from the anchor's left edge, so subtracting the anchor's x
        // centers the popup on the screen; with screenWidth 1080, popupWidthPx 814 and anchor x
        // 600, xOffset is 133 - 600 = -467, putting the popup's left edge at 133.
        val xOffset = (screenWidth - popupWidthPx) / 2 - buttonLocation[0]
        // Compares a window-relative y with the full display height; with screenHeight 1920, gapPx
        // 21, popupHeightPx 92 and anchor y 1850, the sum 1963 exceeds 1920, so yOffset becomes
        // -113 and the popup moves up.
        val yOffset = if (screenHeight >= buttonLocation[1] + gapPx + popupHeightPx) {
            0  // fits below the anchor
        } else {
            -(gapPx + popupHeightPx)
        }

        showAsDropDown(anchor, xOffset, yOffset)
    }

    companion object {

        const val POPUP_MARGIN_DP = 8

        /**
         * Kept in the companion object because the superclass constructor call reads them, and
         * instance fields don't exist yet at that point.
         */
        private const val widthDp = 310
        private const val heightDp = 46

        private val nameTable = byteArrayOf()

        /**
         * XORed into every value decodeText produces; initCipherSeed in the companion initializer
         * sets it before any click handler can run.
         */
        private var cipherSeed = 0L

        init {
            initCipherSeed()
        }

        private fun initCipherSeed() {
            cipherSeed = -8007017470629020558L
        }

        /** Routes the call to [handleDismiss] or [handleClick] depending on the arguments. */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            h: Int,
            i: Int,
            j: Int
        ): Any? {
            // The sum mixes h, i and j through bitwise terms; only a result of exactly 1 selects
            // handleDismiss, and every other value selects handleClick. Callers pass the clock's
            // low 32 bits as j, so j enters the computation too.
            val notI = i.inv()
            val notJ = j.inv()
            val a =
                h * 46 + i * 46 +
                        ((notI or notJ).inv() or h) * -90 +
                        ((i or h).inv() or (notI or j).inv()) * -45 +
                        ((h or notJ).inv() or ((h.inv() or j).inv() or notI)) * 45

            // Both targets cast args[0] to ActionPopupWindow without a check, so any other first
            // element throws ClassCastException.
            return if (a != 1) handleClick(args) else handleDismiss(args)
        }

        /** Reports a result without a target and dismisses. */
        private fun handleClick(args: Array<Any?>): Any? {
            // Unlike dismissWithCallback, this reports a null target with the PRIMARY type.
            val popup = args[0] as ActionPopupWindow
            Analytics.getInstance().logEvent(AnalyticsScreen.ACTION_POPUP, AnalyticsAction.CLICK, AnalyticsLabel.EMPTY_RESULT)
            val callback = popup.callback
            if (callback != null) {
                val type = ResultType.PRIMARY
                val complexToFloat = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0f, so the sign term is 0 and key evaluates to 4201.
                val key = 4201 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decodeText(key, charArrayOf(), out)
                // intern makes equal labels share a single String instance.
                val label = (out[0] as String).intern()
                callback.onResult(ActionResult(null, type, label))
            }
            // Dismisses whether or not a listener was present.
            popup.dismiss()
            return null
        }

        /** Reports the current target with the primary type and dismisses. */
        private fun dismissWithCallback(popup: ActionPopupWindow) {
            Analytics.getInstance().logEvent(AnalyticsScreen.ACTION_POPUP, AnalyticsAction.CLICK, AnalyticsLabel.PRIMARY_RESULT)
            val callback = popup.callback
            if (callback != null) {
                val target = popup.drawable
                val type = ResultType.PRIMARY
                // Any pressed-state duration under 65536 ms shifts to 0, so key is normally 29851,
                // the same key dismissWithDrawable uses; given the same input characters both
                // labels match and only the result type differs.
                val key = (ViewConfiguration.getPressedStateDuration() shr 16) + 29851
                val out = arrayOfNulls<Any>(1)
                decodeText(key, charArrayOf(), out)
                val label = (out[0] as String).intern()
                callback.onResult(ActionResult(target, type, label))
            }
            popup.dismiss()
        }

        /** Reports the current target with the secondary type and dismisses. */
        private fun dismissWithDrawable(popup: ActionPopupWindow) {
            Analytics.getInstance().logEvent(AnalyticsScreen.ACTION_POPUP, AnalyticsAction.CLICK, AnalyticsLabel.SECONDARY_RESULT)
            val callback = popup.callback
            if (callback != null) {
                val target = popup.drawable
                val type = ResultType.SECONDARY
                // normalizeMetaState(0) returns 0, so key is 29851.
                val key = 29851 - KeyEvent.normalizeMetaState(0)
                val out = arrayOfNulls<Any>(1)
                decodeText(key, charArrayOf(), out)
                val label = (out[0] as String).intern()
                callback.onResult(ActionResult(target, type, label))
            }
            popup.dismiss()
        }

        /** Only dismisses the popup. */
        private fun dismissPlain(popup: ActionPopupWindow) {
            popup.dismiss()
        }

        /**
         * The branch dispatch takes when its sum is 1; it reports the target with the SECONDARY
         * type.
         */
        private fun handleDismiss(args: Array<Any?>): Any? {
            val popup = args[0] as ActionPopupWindow

            dismissWithDrawable(popup)

            return null
        }

        private fun dispatchA(popup: ActionPopupWindow) {
            dispatch(
                arrayOf<Any?>(popup),
                -660134373,
                660134373,
                System.currentTimeMillis().toInt()
            )
        }

        @JvmStatic
        fun onClickCancel(popup: ActionPopupWindow) {
            dismissPlain(popup)
        }

        @JvmStatic
        fun onClickOk(popup: ActionPopupWindow) {
            dismissWithCallback(popup)
        }

        @JvmStatic
        fun onClickB(popup: ActionPopupWindow) {
            dispatch(
                args = arrayOf<Any?>(popup),
                h = -660134373,
                i = 660134373,
                j = System.currentTimeMillis().toInt()
            )
        }

        @JvmStatic
        fun onClickC(popup: ActionPopupWindow) {
            dispatch(
                args = arrayOf<Any?>(popup),
                h = -724799095,
                i = 724799096,
                j = System.currentTimeMillis().toInt()
            )
        }

        /** Decodes the given characters with the key and stores the string in out[0]. */
        private fun decodeText(key: Int, chars: CharArray, out: Array<Any?>) {
            // Two passes over chars share one CipherState. The first turns each char code into a
            // long through a reflected method and stores it; the second converts the stored values
            // to chars. In both passes decodeText never increments state.index itself; the loops
            // end only because the reflected advance method moves it.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Index saved before the calls, because the advance method changes state.index
                // before the value is stored.
                val i = state.index
                val c = chars[state.index]
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Methods are cached by integer key, so class loading and name building happen
                    // only on the first lookup; both passes share the key 801759352 for the
                    // advance method.
                    var method: Any? = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 998,
                            51 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (64611 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b, b, nameOut)
                        // Looked up with an (int, Object, Object) signature and invoked with a
                        // null receiver, so the method must be static.
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the invoked method's own
                    // exception; a failure without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // values has one slot per input char; each decoded long is XORed with cipherSeed
                // and a fixed mask before storing.
                values[i] = decoded xor (cipherSeed xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1293,
                            4 - TextUtils.getOffsetAfter("", 0),
                            (View.resolveSize(0, 0) + 22757).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1, (b1 - 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(length)
            // The second pass starts again from 0 and fills result at whatever positions the
            // advance method steps state.index through.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 1293,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
                            (22756 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1, (b1 - 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        /** Builds a reflective method name from the name table and stores it in out[0]. */
        private fun methodName(seed: Short, start: Byte, count: Byte, out: Array<Any?>) {
            // The first byte is start * 4 + 105, each later byte adds table[position] to the
            // previous one, and the loop stops once index reaches count * 2, so the name has count
            // * 2 + 1 bytes. With count 0 it returns after one byte without reading the table.
            var value = start * 4 + 105
            var position = seed * 3 + 4
            val table = nameTable
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                value = last + value
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table[position]
                position++
            }
        }
    }
}
