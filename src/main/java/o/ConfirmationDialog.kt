/*
 * Shows a confirmation dialog that cannot be cancelled and whose body is a Compose view. The body
 * is either a plain message or an amount summary, depending on the mode stored in the fragment's
 * arguments. The companion's create writes the mode and a string into the argument bundle and sets
 * callback. onCreateView reads them back through getMode and getChain and passes the built texts,
 * plus this fragment, to ConfirmationDialogComposeLambda. Every bundle key and fixed text is
 * produced at run time by decodeKeyed, decodeStream or decodeBlocks, each of which steps a
 * per-call state object through reflected helper methods cached by invokeCached.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import java.math.BigDecimal
import com.torlavia.stockplus.R

public final class ConfirmationDialog : BaseDialogFragment() {
    /**
     * Reads the mode from the arguments. API 33 and above use the typed getSerializable overload;
     * older releases use the untyped one with a safe cast, so a value of another type becomes
     * null.
     */
    private fun getMode(): ConfirmationType {
        val arguments: Bundle? = arguments
        val serializable : ConfirmationType?
        serializable =
            if (arguments != null) {
                if (Build.VERSION.SDK_INT >= 33)
                    // The key is decoded here, so it must produce the same text create used when
                    // it wrote the bundle; a different key finds nothing and the mode falls back
                    // to MESSAGE.
                    arguments.getSerializable(decodeKeyed(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern(),
                        ConfirmationType::class.java)
                else
                    @Suppress("DEPRECATION") arguments.getSerializable(decodeKeyed(-1 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern()) as? ConfirmationType
            } else null
        // A missing bundle, a missing entry or a value of the wrong type all default to MESSAGE.
        return serializable ?: ConfirmationType.MESSAGE
    }

    /**
     * Returns null when no arguments are set. MESSAGE mode inserts this value into its text, and
     * AMOUNT mode parses it as a whole number.
     */
    private fun getChain(): String? {
        val arguments: Bundle? = arguments
        return arguments?.getString(decodeKeyed(TextUtils.indexOf("", '0') + 1, charArrayOf()).intern())
    }

    // Read by the dialog content
    internal var callback: () -> Unit = { }

    override fun onCreateView(p0: LayoutInflater, p1: ViewGroup?, p2: Bundle?): View? {
        // Back presses and outside taps do not dismiss the dialog, so only the Compose content can
        // close it.
        isCancelable = false

        // These four values go to the Compose lambda; in MESSAGE mode a11yLabel and titleString
        // stay null.
        var str: String = ""
        var a11yLabel: String? = null
        var titleString: String? = null
        var annotatedString: AnnotatedString? = null

        val requireContext: Context = requireContext()
        val composeView = ComposeView(requireContext, null, 0)
        when (getMode()) {
            ConfirmationType.MESSAGE -> {
                // Kotlin's nullable plus turns a null chain into the text "null" here rather than
                // throwing.
                str = getChain() +
                    decodeStream(24943 - signOf(TypedValue.complexToFloat(0)), charArrayOf()).intern()
                annotatedString = AnnotatedString.Builder().apply {
                    var append = composeView.getContext().getString(R.string.confirmation_message)
                    // The resource string is used as a format pattern with the chain as its only
                    // argument.
                    var format = String.format(append, getChain())
                    this.append(format)
                }.toAnnotatedString()
            }
            ConfirmationType.AMOUNT -> {
                var append = composeView.getContext().getString(R.string.confirmation_amount_title)
                str = append
                a11yLabel = decodeStream(239 - TextUtils.getTrimmedLength(""), charArrayOf()).intern()
                // The amount body comes from addressesSummary, which reads the same chain and the
                // selected asset.
                annotatedString = addressesSummary()
                titleString = decodeStream(TextUtils.lastIndexOf("", '0', 0, 0) + 32870, charArrayOf('\ue40a', '\u680b')).intern()
            }
        }
        // composableLambdaInstance takes a fixed key and tracking set to true; the cast gives
        // setContent the @Composable function type it expects.
        composeView.setContent(
            composableLambdaInstance(
                -331489009,
                true,
                ConfirmationDialogComposeLambda(
                    str,
                    titleString,
                    a11yLabel,
                    this,
                    annotatedString
                )
            ) as @Composable () -> Unit
        )
        return composeView
    }

    /**
     * Builds the amount text from a lead-in, then the formatted amount in bold with a suffix, a
     * connector, one of four limit sentences and a closing piece. The limit sentence depends on
     * the asset symbol and on whether the amount exceeds that asset's limit.
     */
    private fun addressesSummary(): AnnotatedString {
        // With no selected asset the symbol falls back to a decoded default, built from the same
        // data char as the comparison text in the symbol check further down.
        val round = getAccountState().getSelectedAsset()?.symbol
            ?: decodeStream(TextUtils.indexOf("", "") + 9029, charArrayOf('\u29b2')).intern()
        // Anything that is not a whole number becomes 0: "1500" gives 1500, while "12.5", "" or
        // null give 0.
        val parsedAmount: Long = getChain()?.toLongOrNull() ?: 0L
        val formattedAmount: String = AmountFormatter.format(BigDecimal(parsedAmount))
        val annotatedString = AnnotatedString.Builder()
        annotatedString.apply {
            append(decodeStream(KeyEvent.getModifierMetaStateMask().toByte() + 43608, charArrayOf()).intern())
            // pushStyle returns the index of the bold span, and pop(pushIndex) in finally closes
            // it even if the append throws, so later text is never bold.
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold)).let { pushIndex ->
                try {
                    append(formattedAmount + decodeStream(15936 - Process.getGidForName(""), charArrayOf('\uef32')).intern())
                } finally {
                    pop(pushIndex)
                }
            }
            append(decodeStream(TextUtils.lastIndexOf("", '0', 0) + 30938, charArrayOf('\uee96', '\u511b')).intern())
            // A symbol equal to the decoded default is checked against the PRIMARY limit; any
            // other symbol is checked against the SECONDARY limit.
            if (decodeStream(9028 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf('\u29b2')).intern() == round) {
                val limit = AmountLimit.PRIMARY.getLimit()
                // The comparison is strict: with a limit of 1000, an amount of 1000 takes the else
                // branch and 1001 takes this one.
                if (parsedAmount > limit) {
                    append(decodeStream(signOf(ViewConfiguration.getScrollFriction()) + 61210, charArrayOf()).intern())
                } else {
                    append(decodeKeyed(-1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
                }
            } else {
                val btcLimit: Long = AmountLimit.SECONDARY.getLimit()
                if (parsedAmount > btcLimit) {
                    append(decodeKeyed(1 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()), charArrayOf()).intern())
                } else {
                    append(decodeKeyed(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf()).intern())
                }
            }
            // The closing piece is appended in every branch.
            append(decodeKeyed(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
        }
        return annotatedString.toAnnotatedString()
    }

    /**
     * super.show commits the transaction without running it at once, so this style is already set
     * when the dialog is built later.
     */
    override fun show(p0: FragmentManager, p1: String?) {
        super.show(p0, p1)
        setStyle(0, R.style.confirmation_dialog)
    }

    public companion object {
        /**
         * Neither long key is used as is; decodeKeyed and decodeStream each XOR theirs with a
         * constant first.
         */
        private val keyedCipherKey: Long = 1306252029763027468L
        private val streamCipherKey: Long = 9073786638596390642L
        /**
         * These are read only by methodName and blockMethodName; when their count argument is 0,
         * neither function reads its table.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val blockNameTable: ByteArray = byteArrayOf()
        /**
         * The four char keys feed the two half-rounds of decodeBlocks.
         */
        private val secondMixKey: Char = '\u6b12'
        private val secondShiftKey: Char = '\ude0c'
        private val firstShiftKey: Char = '\u09f8'
        private val firstMixKey: Char = '\u3e92'

        /**
         * The mode and string travel in the arguments bundle under decoded keys, but the callback
         * is held only in the field, so a fragment recreated from saved state gets the empty
         * default lambda.
         */
        public fun create(result: ConfirmationType, shareChannelId: String?, unshareConsent: () -> Unit): ConfirmationDialog {
            return ConfirmationDialog().apply {
                arguments = bundleOf(
                    decodeBlocks(5 - signOf(ViewConfiguration.getScrollFriction()), charArrayOf()).intern() to result,
                    decodeBlocks(KeyEvent.getDeadChar(0, 0) + 16, charArrayOf()).intern() to shareChannelId
                )
                callback = unshareConsent
            }
        }

        /**
         * Returns 1, 0 or -1. For example 0.015f gives 1 and -0.0f gives 0 because it equals 0.0f,
         * while NaN gives -1 because both comparisons fail.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Looks up a helper method once, caches it and calls it, rethrowing the underlying cause
        private fun invokeCached(cacheKey: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
            // The lookup runs only on a cache miss, and the method is invoked as static with a
            // null receiver. A failure inside it arrives wrapped by reflection, so its cause is
            // rethrown; an exception with no cause is rethrown as is.
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string from bytes, each byte becoming the low half of a char
        private fun asciiString(bytes: ByteArray): String {
            // Masking with 0xff keeps bytes unsigned, so -1 becomes char 255 rather than a
            // sign-extended value.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Decodes the name of a cipher helper method
        private fun methodName(count: Int, start: Int, base: Int): String {
            // Writes count*2+1 bytes starting from base+65, and each later byte subtracts the next
            // table entry. Because index is incremented before use, the first table read is at
            // 4-start*4. With count 0 the loop writes one byte and returns before touching the
            // table.
            var value = base + 65
            var index = 3 - start * 4
            val last = count * 2
            val table = nameTable
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    return asciiString(bytes)
                }
                position++
                value += -table[index]
            }
        }

        // Decodes the name of a block cipher helper method
        private fun blockMethodName(start: Int, count: Int, base: Int): String {
            val table = blockNameTable
            // Writes count*4+1 bytes starting from base*2+98 and adds table entries rather than
            // subtracting them; the first read is at 4-start*3.
            var value = base * 2 + 98
            var index = 3 - start * 3
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return asciiString(bytes)
                }
                val delta = table[index]
                position = next
                value = delta + value
            }
        }

        // Decodes an embedded string with the keyed cipher; the first four chars are the key block
        private fun decodeKeyed(seed: Int, data: CharArray): String {
            // prepare yields a working array whose first four chars key the rest. Each later char
            // is XORed with key char index%4, then sent to a helper together with its offset. For
            // example, a 9-char array gives offsets 0 to 4, key indices 0, 1, 2, 3, 0 and a 5-char
            // result.
            val state = KeyedCipherState()
            val chars = KeyedCipherState.prepare(keyedCipherKey xor 0xaffb532e2249ab5eUL.toLong(), data, seed)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                // The helper receives the mixed value, the offset past the key block and the raw
                // key, and returns the decoded char.
                chars[index] = invokeCached(886304751, arrayOf(mixed, state.offset.toLong(), keyedCipherKey)) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    (ReflectionCache.loadClass(1444 - java.lang.Long.signum(elapsedRealtime),
                        java.lang.Long.signum(uptimeMillis) + 3,
                        (View.resolveSize(0, 0) + 46078).toChar()) as Class<*>)
                        .getMethod(methodName(0, 0, 1), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType)
                } as Char
                // Advances the state to the next char
                invokeCached(-789587392, arrayOf(state, state)) {
                    (ReflectionCache.loadClass(java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1079,
                        9 - TextUtils.indexOf("", '0'),
                        Color.red(0).toChar()) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // The key block is dropped, so the result is four chars shorter than the prepared
            // array.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an embedded string with the seeded stream cipher
        private fun decodeStream(seed: Int, data: CharArray): String {
            // Runs two passes over data, both driven by state.position, which the advance helper
            // moves forward. The first pass turns each char into a long through a helper, and the
            // second narrows each long to a char. Empty data returns an empty string.
            val state = StreamCipherState()
            state.seed = seed
            val length = data.size
            val values = LongArray(length)
            state.position = 0
            while (state.position < data.size) {
                val index = state.position
                val c = data[state.position]
                val value = invokeCached(570271308, arrayOf(c.code, state, state)) {
                    val pidBits = 998 - (Process.myPid() shr 22)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    (ReflectionCache.loadClass(pidBits, signOf(scrollFriction) + 50,
                        (java.lang.Long.signum(packedPosition) + 64612).toChar()) as Class<*>)
                        .getMethod(methodName(0, 0, 0x28), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Long
                // The stored key is mixed with a constant before each XOR, so the raw key never
                // reaches the result directly.
                values[index] = value xor (streamCipherKey xor 0x77e78d67f0f91710L)
                // Advances the state to the next char
                invokeCached(801759352, arrayOf(state, state)) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val minVolume = AudioTrack.getMinVolume()
                    (ReflectionCache.loadClass(1294 - java.lang.Long.signum(zoomControlsTimeout),
                        4 - KeyEvent.getDeadChar(0, 0),
                        (22757 - signOf(minVolume)).toChar()) as Class<*>)
                        .getMethod(methodName(0, 0, 0x2c), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            // The position must be reset because the first loop left it at data.size.
            state.position = 0
            while (state.position < data.size) {
                // Only the low 16 bits survive: for example 0x10041 becomes char 0x0041.
                chars[state.position] = values[state.position].toInt().toChar()
                invokeCached(801759352, arrayOf(state, state)) {
                    (ReflectionCache.loadClass(1293 - (Process.myTid() shr 22),
                        Drawable.resolveOpacity(0, 0) + 4,
                        (22757 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>)
                        .getMethod(methodName(0, 0, 0x2c), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Decodes an embedded string two chars at a time over 16 rounds
        private fun decodeBlocks(length: Int, data: CharArray): String {
            val state = BlockCipherState()
            val out = CharArray(data.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < data.size) {
                block[0] = data[state.position]
                block[1] = data[state.position + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The right half is mixed from the left half's code plus sum, XORed with the
                    // left half shifted left by 4 plus an unmasked key char.
                    val firstMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    // ushr shifts in zeros, so the value stays non-negative for any char code.
                    val firstShift = left.code ushr 5
                    val firstKey = firstMixKey
                    val first = invokeCached(1414262073, arrayOf(right.code, firstMix, firstShift, firstKey.code)) {
                        (ReflectionCache.loadClass(287 - ExpandableListView.getPackedPositionType(0L),
                            21 - Gravity.getAbsoluteGravity(0, 0),
                            (17865 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
                            .getMethod(blockMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    // The new right half is stored before the second half-round, which reads it as
                    // first.
                    block[1] = first
                    val nextLeft = block[0]
                    val secondMix = (first.code + sum) xor
                        ((first.code shl 4) + (secondShiftKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val secondShift = first.code ushr 5
                    val secondKey = secondMixKey
                    val second = invokeCached(1414262073, arrayOf(nextLeft.code, secondMix, secondShift, secondKey.code)) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        (ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 287,
                            -16777195 - Color.rgb(0, 0, 0),
                            (17866 - signOf(maxVolume)).toChar()) as Class<*>)
                            .getMethod(blockMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    block[0] = second
                    // sum starts at 58224 and drops by 40503 each round, ending at -589824 after
                    // 16 rounds without overflowing Int.
                    sum -= 40503
                    round++
                }
                // Both halves are written back at the pair's own position before the state
                // advances to the next pair.
                out[state.position] = block[0]
                out[state.position + 1] = block[1]
                // Advances the state to the next block
                invokeCached(-1543416063, arrayOf(state, state)) {
                    val keyCode = KeyEvent.keyCodeFromString("")
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    (ReflectionCache.loadClass(keyCode,
                        28 - java.lang.Long.signum(elapsedRealtime),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, so 6 decoded chars with a length of 5 drop the
            // last one.
            return String(out, 0, length)
        }
    }
}
