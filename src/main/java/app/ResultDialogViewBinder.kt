/*
 * Reads the dialog's arguments and hands them, with a ResultDialogListener, to
 * ResultDialogFragment.configure for each InputView it is invoked on. Each value falls back to a
 * default when the fragment has no bundle. Each bundle key is built at run time by decode, which
 * finds helper methods by reflection, caches them in ReflectionCache and assembles characters in
 * two passes. decodeName supplies the helper method names from nameData. The companion counters
 * are shared by all binders, and their parity picks the key for the secondary argument.
 */
package app

import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import common.ResultListener

/**
 * Holds the target fragment and an optional pair whose second value is passed on as the text, and
 * binds one InputView per invocation.
 */
internal class ResultDialogViewBinder(
    private val ops: ResultDialogFragment,
    private val pair: Pair<String?, String?>?
) : (InputView) -> Unit {

    override fun invoke(frame: InputView) {
        // bindSeed and bindCounter stay in 0..127 through % 128, and their only effect is the
        // parity test in handleArguments.
        val step = bindSeed + 9
        bindCounter = step % 128
        handleArguments(frame)
        val next = bindSeed + 113
        bindCounter = next % 128
    }

    fun handleArguments(frame: InputView) {
        val canvas = frame.controller
        val str: String
        if (pair != null) {
            val step = bindSeed + 81
            bindCounter = step % 128
            // A null pair and a null second value are treated alike, so configure never receives a
            // null string in this position.
            str = pair.second ?: ""
        } else {
            str = ""
        }

        // ops.arguments is read again before each value, so a missing bundle selects the default
        // for that value alone.
        val arguments = ops.arguments
        val primaryArg: Int
        if (arguments != null) {
            val step = bindCounter + 105
            bindSeed = step % 128
            val key = AndroidCharacter.getMirror('0').code + 55333
            val decoded = arrayOfNulls<Any>(1)
            decode(key, charArrayOf(), decoded)
            // Bundle.getInt yields 0 for an absent key, unlike the default of 5, which applies
            // only when there is no bundle at all.
            primaryArg = arguments.getInt((decoded[0] as String).intern())
            val next = bindCounter + 49
            bindSeed = next % 128
        } else {
            primaryArg = 5
        }

        val secondArguments = ops.arguments
        val secondaryArg: Int
        if (secondArguments != null) {
            val step = bindSeed + 93
            bindCounter = step % 128
            // The parity of step picks the key. For example, bindSeed 3 gives step 96, which is
            // even, so the else branch's key is used. Both branches read an Int.
            if (step % 2 != 0) {
                val key = 28057 shr TextUtils.lastIndexOf("", 'Y')
                val decoded = arrayOfNulls<Any>(1)
                decode(key, charArrayOf(), decoded)
                secondaryArg = secondArguments.getInt((decoded[0] as String).intern())
            } else {
                val key = 9900 - TextUtils.lastIndexOf("", '0')
                val decoded = arrayOfNulls<Any>(1)
                decode(key, charArrayOf(), decoded)
                secondaryArg = secondArguments.getInt((decoded[0] as String).intern())
            }
        } else {
            secondaryArg = 0
        }

        val textArguments = ops.arguments
        val textArg: String?
        if (textArguments != null) {
            val step = bindCounter + 13
            bindSeed = step % 128
            val key = 50441 - TextUtils.getOffsetAfter("", 0)
            val decoded = arrayOfNulls<Any>(1)
            decode(key, charArrayOf(), decoded)
            // getString returns null for an absent key, so textArg can be null even when a bundle
            // exists.
            textArg = textArguments.getString((decoded[0] as String).intern())
        } else {
            textArg = null
        }

        val sizeArguments = ops.arguments
        val sizeArg: Int
        if (sizeArguments != null) {
            val key = 57269 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val decoded = arrayOfNulls<Any>(1)
            decode(key, charArrayOf(), decoded)
            sizeArg = sizeArguments.getInt((decoded[0] as String).intern())
        } else {
            sizeArg = 32
        }

        val listener: ResultListener = ResultDialogListener(ops)
        ResultDialogFragment.configure(frame, canvas, str, primaryArg, secondaryArg, textArg, sizeArg, listener)
    }

    companion object {
        private val nameData = byteArrayOf()
        /**
         * decodeCounter and decodeSeed are stepped in decode's first loop, stay in 0..127, and
         * nothing else reads them.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var bindCounter = 0
        private var bindSeed = 1
        /**
         * cipherKey is combined with a fixed constant to form the XOR mask that decode applies to
         * each value.
         */
        private var cipherKey = -104902517057412560L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // state is passed to both reflected helpers, and its index drives both loops, so the
            // helpers must advance it or the loops never end.
            val state = CipherState()
            state.key = key
            // values holds one long per input char. An empty chars array skips both loops and
            // yields a zero-length string.
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeSeed + 103
                decodeCounter = step % 128
                // The position is captured before the helper calls because those calls can move
                // state.index.
                val position = state.index
                val current = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // The method lookup runs only when the cache id is empty, and later calls
                    // reuse ReflectionCache.methodCache.
                    var method = ReflectionCache.methodCache[570271308]
                    if (method == null) {
                        // With these zero inputs the platform calls give 0 or a zero sign, so the
                        // loadClass arguments reduce to fixed values.
                        val classKey = 998 - View.combineMeasuredStates(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            classKey,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 51,
                            (64610 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        // The helper takes an int and two objects and is invoked with a null
                        // receiver, so it has to be static.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[570271308] = method
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, and
                    // unwrapping the cause rethrows the helper's own exception.
                    throw e.cause ?: e
                }
                // The mask is the same for every position, so each stored value differs from the
                // helper's result only by this fixed XOR.
                values[position] = value xor (cipherKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val classKey = 1293 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val nameLength = 4 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            classKey,
                            nameLength,
                            (22757 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    // Advances state.index to the next character.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounter + 71
                decodeSeed = next % 128
            }
            // The second pass keeps the low 16 bits of each long as a char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache id as the first loop's advancing helper, so if the
                    // first loop ran, the method is already cached.
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val classKey = Drawable.resolveOpacity(0, 0) + 1293
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            classKey,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 3,
                            (22756 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    // Advances state.index to the next character.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out is a one-slot holder, and callers read the string from out[0] and intern it.
            out[0] = String(result)
        }

        // Builds a reflected method name from the packed name data.
        private fun decodeName(seed: Byte, count: Short, offset: Int, out: Array<Any?>) {
            // acc is the running byte value. Each output byte takes acc, and then acc drops by the
            // next nameData entry, read from index offset*4+4 onward.
            var acc = 109 - seed * 4
            val data = nameData
            // The name has count*3+1 bytes. For example, count 0 writes a single byte and returns
            // before reading nameData.
            val last = count * 3
            var pos = offset * 4 + 4
            val bytes = ByteArray(last + 1)
            var idx: Int
            if (data == null) {
                var nextPos = pos
                nextPos++
                acc += -pos
                pos = nextPos
                idx = 0
            } else {
                idx = 0
            }
            while (true) {
                bytes[idx] = acc.toByte()
                val nextIdx = idx + 1
                if (idx == last) {
                    // Under ISO_8859_1 each byte maps to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[pos]
                pos++
                acc += -delta
                idx = nextIdx
            }
        }
    }
}
