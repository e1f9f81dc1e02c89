/*
 * Shows a keypad inside a Material bottom sheet, and separately launches a TransKeyCtrlUtil keypad
 * bound to a secure input field. newInstance and newInstanceWithPair build the sheet: they put a
 * string pair and four optional values into the fragment arguments under keys from decodeArgKey,
 * and attach a KeypadEvent callback. onCreateView reads the pair back and passes it, with the
 * fragment, to a Compose content function. Both show overloads attach the sheet under a tag from
 * decodeText. The decoders look up helper Methods by reflection and cache them in
 * ReflectCache.methods under fixed integer keys, so each lookup happens at most once per key.
 */
package app
import o.ContextUtils

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarira.transkey.TransKeyCtrlUtil
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectCache

/**
 * Dialog fragment whose view is a ComposeView. Its only extra state is the callback, which is kept
 * outside the arguments bundle.
 */
class TransKeyBottomSheet : BottomSheetDialogFragment() {

    /**
     * Starts as a no-op, so a sheet built without setCallback drops every event. The fragment is
     * not in the arguments, and Android recreates fragments through the no-arg constructor, so a
     * restored sheet falls back to this no-op.
     */
    private var callback: (KeypadEvent) -> Unit = {}

    /**
     * Gives the dialog the sheet-specific style instead of the activity's default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.TransKeyBottomSheetTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = arguments
        // When there are no arguments, pair is null and the content is still composed with null.
        val pair = arguments?.let { bundle: Bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(
                    decodeText(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 154,
                        9 - (KeyEvent.getMaxKeyCode() shr 16),
                        true,
                        9 - Drawable.resolveOpacity(0, 0),
                        charArrayOf()
                    ).intern(),
                    Pair::class.java
                )
            } else {
                bundle.getSerializable(
                    decodeText(
                        Drawable.resolveOpacity(0, 0) + 154,
                        View.MeasureSpec.getSize(0) + 9,
                        true,
                        ExpandableListView.getPackedPositionChild(0L) + 10,
                        charArrayOf()
                    ).intern()
                ) as? Pair<*, *>
            }
        }

        // Throws if the fragment is not attached, so the view is only built while the sheet is
        // hosted.
        val context = requireContext()
        val compose = ComposeView(context)
        // The fragment itself goes to the content along with the possibly null pair.
        compose.setContent {
            TransKeySheetContent(pair, this)
        }
        return compose
    }

    /**
     * Finds the FragmentManager for a plain Context through ContextUtils. A null or
     * non-FragmentManager result makes the cast throw before anything is shown.
     */
    fun show(context: Context) {
        val manager = ContextUtils.findFragmentManager(
            arrayOf(context), 1477412290, -1477412290, System.currentTimeMillis().toInt()
        ) as FragmentManager
        // These tag expressions reduce to offset 152, shift 16, not reversed, length 19, as long
        // as the long-press timeout stays below 65536 ms. TextUtils.lastIndexOf on an empty string
        // returns -1, so 18 - (-1) = 19.
        super.show(
            manager,
            decodeText(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 152,
                View.MeasureSpec.getMode(0) + 16,
                false,
                18 - TextUtils.lastIndexOf("", '0', 0, 0),
                charArrayOf()
            ).intern()
        )
    }

    fun show(fragmentManager: FragmentManager) {
        // With short timeouts, the shifted terms are 0 and indexOf("", "") is 0. That gives 152,
        // 16, false, 19, so this overload uses the same tag as show(context).
        super.show(
            fragmentManager,
            decodeText(
                152 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                16 - TextUtils.indexOf("", ""),
                false,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                charArrayOf()
            ).intern()
        )
    }

    companion object {
        /**
         * Table read by decodeMethodName. Each byte after the first is subtracted from a running
         * value.
         */
        private val methodNameBytes = byteArrayOf()
        private val keyMethodNameBytes = byteArrayOf()
        /**
         * Passed as the second int argument to the per-character helper in decodeText.
         */
        private const val DECODE_KEY = 1398395483
        /**
         * Used twice in decodeArgKey: XORed with a constant to seed XorDecodeState.prepare, and
         * passed as-is to each per-character call.
         */
        private const val KEY_SEED = 8895532797670862459L

        @JvmStatic
        fun showKeypad(
            keypadView: KeypadView,
            inputField: SecureInputField,
            value: String?,
            keypadType: Int,
            maxLength: Int,
            label: String,
            inputOptions: Int,
            listener: KeypadActionListener
        ) {
            // Public entry point. It only forwards its arguments, so callers never touch the
            // private builder.
            buildKeyPlaceholder(keypadView, inputField, value, keypadType, maxLength, label, inputOptions, listener)
        }

        /**
         * Launches the secure keypad in the keypad view's own frame rather than in this bottom
         * sheet.
         */
        private fun buildKeyPlaceholder(
            keypadView: KeypadView,
            inputField: SecureInputField,
            value: String?,
            keypadType: Int,
            maxLength: Int,
            label: String,
            inputOptions: Int,
            listener: KeypadActionListener
        ) {
            // The activity comes from the keypad view's context, so the view must be attached to
            // an activity-backed context.
            val findActivity = ContextUtils.findActivity(keypadView.context)
            // A null starting value becomes an empty string before it reaches TransKeyCtrlUtil.
            val text = value ?: ""
            // Gets the EditText through a static helper that takes the field in a one-element
            // array. The cast throws if anything other than an EditText comes back.
            val editText = SecureInputField.editText(
                arrayOf(inputField), 825619336, -825619336, System.identityHashCode(inputField)
            ) as EditText
            val scrollView = inputField.scrollView()
            val container = inputField.container()

            val frameLayout = keypadView.keypadFrame
            val layout = keypadView.keypadLayout
            // Besides the caller's values, this passes the fixed arguments "", null, false and 24
            // in their set positions.
            val trans = TransKeyCtrlUtil(findActivity, keypadType, "", text, maxLength, label, inputOptions, frameLayout, editText, scrollView, container, null, layout, false, 24, listener)
            // Nothing is returned; results reach the caller through the listener given to the
            // constructor.
            trans.showTransKeyPad()
        }

        @JvmStatic
        fun callbackOf(ops: TransKeyBottomSheet): (KeypadEvent) -> Unit {
            // Returns the same function instance stored by setCallback. The cast to the function
            // type is unchecked.
            return resolveCallback(arrayOf<Any?>(ops), 1302842752, -1302842752, System.currentTimeMillis().toInt()) as (KeypadEvent) -> Unit
        }

        @JvmStatic
        fun setCallback(ops: TransKeyBottomSheet, callback: (KeypadEvent) -> Unit) {
            // Replaces any earlier callback; only the latest one receives events.
            ops.callback = callback
        }

        // The integer arguments are not read; only the sheet in args[0] matters.
        @JvmStatic
        fun resolveCallback(args: Array<Any?>, code: Int, check: Int, seed: Int): Any? {
            return callbackFromArgs(args)
        }

        private fun callbackFromArgs(args: Array<Any?>): Any? {
            // args must hold at least one element, and the first must be a TransKeyBottomSheet. An
            // empty array or another type throws.
            val ops = args[0] as TransKeyBottomSheet
            return ops.callback
        }

        /**
         * The defaults (accessToken 0, delay 32, prelogin 5, errorMsg null) are written into the
         * bundle even when the caller omits them. A null Int or String is stored as null.
         */
        @JvmStatic
        fun newInstance(
            creator: KeypadRequest,
            accessToken: Int? = 0,
            userDataFeaturesCollectionDelayMillis: Int? = 32,
            isProvidePrelogin: Int? = 5,
            errorMsg: String? = null,
            function: (KeypadEvent) -> Unit
        ): TransKeyBottomSheet {
            // Despite its name, this value is the new sheet; the arguments bundle is built
            // separately below.
            val bundle = TransKeyBottomSheet()
            // The primary and secondary strings from the request are nested as a Pair inside the
            // entry. That is the Pair onCreateView later reads back.
            val pair = decodeArgKey(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern() to
                (creator.primary() to creator.secondary())
            // complexToFloat(0) is 0.0, so the sign expression yields 0 and the key length is 1.
            val complexToFloat = TypedValue.complexToFloat(0)
            val pair1 = decodeArgKey(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1, charArrayOf()
            ).intern() to isProvidePrelogin
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val pair2 = decodeArgKey(
                1 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf()
            ).intern() to errorMsg
            val pair3 = decodeArgKey((ViewConfiguration.getPressedStateDuration() shr 16) + 1, charArrayOf()).intern() to accessToken
            // Arguments must be set before the fragment is added, because onCreateView reads them.
            bundle.setArguments(
                bundleOf(
                    pair, pair1, pair2, pair3,
                    decodeArgKey((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, charArrayOf()).intern() to
                        userDataFeaturesCollectionDelayMillis
                )
            )
            // The callback is attached directly to the instance, so it does not survive fragment
            // recreation.
            setCallback(bundle, function)
            return bundle
        }

        @JvmStatic
        fun newInstanceWithPair(
            s: String,
            s1: String,
            i: Int?,
            accessToken: Int?,
            userDataFeaturesCollectionDelayMillis: Int?,
            errorMsg: String?,
            function: (KeypadEvent) -> Unit
        ): TransKeyBottomSheet {
            val ops = TransKeyBottomSheet()
            // Builds the same nested-Pair shape as newInstance, but from two raw strings instead
            // of a KeypadRequest.
            val pair = decodeArgKey(-ImageFormat.getBitsPerPixel(0), charArrayOf()).intern() to (s to s1)
            val pair1 = decodeArgKey(Color.argb(0, 0, 0, 0) + 1, charArrayOf()).intern() to userDataFeaturesCollectionDelayMillis
            val pair2 = decodeArgKey(KeyEvent.normalizeMetaState(0) + 1, charArrayOf()).intern() to errorMsg
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val pair3 = decodeArgKey(globalActionKeyTimeout.compareTo(0L), charArrayOf()).intern() to i
            ops.setArguments(
                bundleOf(
                    pair, pair1, pair2, pair3,
                    decodeArgKey((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf()).intern() to accessToken
                )
            )
            // Same rule as in newInstance: the function is kept only on this instance.
            setCallback(ops, function)
            return ops
        }

        // Decodes an obfuscated string literal through reflectively loaded helpers.
        private fun decodeText(offset: Int, shift: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // DecodeState holds the loop index, the current input char and the shift amount shared
            // with the reflective advance helper.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // The body never increments state.index itself; the loop ends only because the advance
            // helper called below moves it.
            while (state.index < length) {
                state.current = chars[state.index]
                // First stage: each input char is offset by a fixed amount before the helper
                // transforms it further.
                result[state.index] = (state.current + offset).toChar()
                val position = state.index
                val c = result[position]
                val decoded = try {
                    // Cache lookup by a fixed key. On a miss, the class is loaded and the two-int
                    // method is stored, so later characters reuse it.
                    var charMethod: Any? = ReflectCache.methods.get(-126473159)
                    if (charMethod == null) {
                        val owner = ReflectCache.loadClass(
                            655 - Color.green(0),
                            59 - Color.argb(0, 0, 0, 0),
                            (TextUtils.getCapsMode("", 0, 0) + 11422).toChar()
                        ) as Class<*>
                        charMethod = owner.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methods.put(-126473159, charMethod)
                    }
                    (charMethod as Method).invoke(null, c.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Invoke wraps helper exceptions in InvocationTargetException; rethrowing the
                    // cause shows callers the helper's own exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // Second reflective call, with the state as both arguments. It is cached under its
                // own key and advances the loop.
                try {
                    var advance: Any? = ReflectCache.methods.get(-582734498)
                    if (advance == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advance = (ReflectCache.loadClass(
                            1467 - currentThreadTimeMillis.compareTo(-1L),
                            elapsedRealtime.compareTo(0L) + 37,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-582734498, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which must not exceed length or arraycopy throws. For
            // example, "abcde" with shift 2 becomes "cdeab": the tail c,d,e moves to the front and
            // a,b goes to the end.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so with both set the rotated text is read backwards.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Again relies on the cached advance helper to step state.index.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var advance: Any? = ReflectCache.methods.get(-582734498)
                        if (advance == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            advance = (ReflectCache.loadClass(
                                uptimeMillis.compareTo(0L) + 1465,
                                38 - Color.blue(0),
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-582734498, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed buffer replaces the rotated one as the final result.
                result = reversed
            }
            return String(result)
        }

        /**
         * Builds a byte string of length s*2+1. The first byte is 107 + 2*i, and each later byte
         * subtracts the next table entry from the previous value, starting at index 4 - 2*s1.
         */
        private fun decodeMethodName(i: Int, s: Short, s1: Short): String {
            val bs = methodNameBytes
            var value = i * 2 + 107
            var position = 4 - s1 * 2
            val length = s * 2 + 1
            val out = ByteArray(length)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (++index == length) {
                    // The deprecated String(bytes, hibyte) constructor maps each byte to a char
                    // whose high byte is 0.
                    return java.lang.String(out, 0).toString()
                }
                val b = bs[position]
                position++
                value = -b + value
            }
        }

        // Decodes an obfuscated argument key.
        private fun decodeArgKey(length: Int, chars: CharArray): String {
            // Besides the index, the state tracks position, which is the output index, four less
            // than the input index.
            val state = XorDecodeState()
            // prepare returns a char array whose first four chars act as a repeating key; the rest
            // are the encoded text.
            val decoded = XorDecodeState.prepare(KEY_SEED xor 0xaffb532e2249ab5euL.toLong(), chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val index = state.index
                // Each char from index 4 on is XORed with key char index % 4. For example, index 9
                // uses decoded[1].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val seed = KEY_SEED
                // The mixed value, its output position and KEY_SEED go to a cached three-long
                // helper that returns the final char.
                val value = try {
                    var charMethod: Any? = ReflectCache.methods.get(886304751)
                    if (charMethod == null) {
                        val owner = ReflectCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1443,
                            3 - MotionEvent.axisFromString(""),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 46078).toChar()
                        ) as Class<*>
                        charMethod = owner.getMethod(
                            decodeKeyMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectCache.methods.put(886304751, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char overwrites its input in place, so the same array holds the
                // result.
                decoded[index] = value
                try {
                    var advance: Any? = ReflectCache.methods.get(-789587392)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectCache.loadClass(
                            1080 - KeyEvent.keyCodeFromString(""),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9,
                            View.getDefaultSize(0, 0).toChar()
                        ) as Class<*>
                        // Its method name differs from the char helper's name only through the
                        // last argument, which lowers the starting value by one.
                        advance = owner.getMethod(decodeKeyMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-789587392, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars. For example, a 7-char array yields a 3-char string.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Follows the same pattern as decodeMethodName, with the length from b, the starting value
         * 66 - b1, and the table start 4 - 3*i.
         */
        private fun decodeKeyMethodName(b: Byte, i: Int, b1: Byte): String {
            val bs = keyMethodNameBytes
            // With b = 0 the name is a single byte, and the table is never read.
            val length = b * 2 + 1
            var value = 66 - b1
            var position = 4 - i * 3
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return java.lang.String(out, 0).toString()
                }
                value = -bs[position] + value
                position++
                index = next
            }
        }
    }
}
