/*
 * Updates the input state held by a screen fragment's view model, then reports the resulting value
 * to the fragment's result listener if one is set. The string written into that state comes from
 * the private decode routine, which turns a character array and an integer key into a string by
 * calling two helper methods. Those helpers are found by reflection through ReflectionCache and
 * cached there under fixed ids. Every invocation and every decode step rewrites the companion
 * object's counters, which are shared static state with no synchronization. decodeName builds each
 * helper's method name from the byte table before the first lookup.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal class ReflectiveStateUpdater(
    private val owner: ScreenFragment
) : () -> Unit {

    /**
     * The invoke counters are only written, and each is kept in 0..127 by the modulo, so they do
     * not change what updateValue stores or reports.
     */
    override fun invoke() {
        // With invokeStepB at its initial 1, step is 20 and invokeStepA becomes 20.
        val step = invokeStepB + 19
        invokeStepA = step % 128
        updateValue()
        val nextStep = invokeStepA + 123
        invokeStepB = nextStep % 128
    }

    /**
     * The listener is notified after the run block whichever way it ends, always with the value
     * inputState holds at that point.
     */
    fun updateValue() {
        // The stored value is replaced when it is empty or equals the first decoded string
        run {
            if (!TextUtils.isEmpty(ScreenFragment.getViewModel(owner).inputState.value)) {
                val step = invokeStepA + 123
                invokeStepB = step % 128
                // resolveSizeAndState with a zero size, an unspecified spec and no child state
                // returns 0, so the platform term adds nothing to the key.
                val key = 64403 - View.resolveSizeAndState(0, 0, 0)
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(key, chars, out)
                if ((out[0] as String).intern() != ScreenFragment.getViewModel(owner).inputState.value) {
                    // return@run leaves only the run block, so the current value is kept and the
                    // listener below is still notified with it.
                    return@run
                }
            }
            val viewModel = ScreenFragment.getViewModel(owner)
            // Thread priorities lie in -20..19, so adding 20 gives 0..39, shifting right by 6
            // gives 0, and the key is always 62969.
            val key = ((Process.getThreadPriority(0) + 20) shr 6) + 62969
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, chars, out)
            val value = (out[0] as String).intern()
            viewModel.inputState.value = value
        }
        // A null listener means the update happens silently and nothing is reported.
        val listener = owner.getResultListener()
        if (listener != null) {
            val step = invokeStepA + 97
            invokeStepB = step % 128
            // The owner must implement ResultSource, or the cast throws ClassCastException before
            // the listener is called.
            listener.onResult(owner as ResultSource, ScreenFragment.getViewModel(owner).inputState.value)
        }
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private const val tableSeed = 224

        // Counters that drive the branch selection
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var invokeStepA = 0
        private var invokeStepB = 1
        /**
         * decode combines this mask with one fixed constant in each branch: by AND before a
         * remainder in the odd branch, and by XOR in the even branch.
         */
        private var cipherMask = -2576756329323286235L

        // Decodes the characters with the key through reflectively resolved helpers; the result goes to out[0]
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // CipherState carries the key and the running index, and both helpers receive it as
            // their two state arguments. decode only resets the index to 0 and never increments
            // it, so each pass ends only when the helper cached under 801759352 advances it.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val start = decodeStepA + 43
            decodeStepB = start % 128
            // Every path that breaks out of the loops without returning has first stored the
            // caught throwable here, so the read after the loop always finds it set.
            lateinit var failure: Throwable
            // In the first pass each character goes through the mixing helper into values. Once
            // the index reaches the array length, the second pass turns values into characters,
            // calls the advancing helper after each one and stores the string in out[0].
            while (true) {
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    // The index is reset so the second pass walks values from the start.
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        val step = decodeStepA + 25
                        decodeStepB = step % 128
                        // toInt().toChar() keeps only the low 16 bits of each mixed long.
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // Lookups are cached by fixed id, so loading the class and building
                            // the name happen only on the first miss, and later calls reuse the
                            // Method.
                            var method = ReflectionCache.methodCache[801759352]
                            if (method == null) {
                                // With the usual platform values, each platform-derived term here
                                // comes to 0 or to a sign that cancels, so the class arguments are
                                // 1293, 4 and 22757, matching the other two lookups of this same
                                // method id.
                                val minVolume = AudioTrack.getMinVolume()
                                val cls = ReflectionCache.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1293,
                                    4 - TextUtils.indexOf("", ""),
                                    (22757 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                                ) as Class<*>
                                // startByte -1 gives countByte 0, so decodeName gets count 0 and
                                // seed 1 and returns a one-character name built from the seed
                                // without reading the table.
                                val startByte: Byte = -1
                                val countByte = (startByte + 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(startByte, countByte.toInt(), (countByte + 1).toByte().toShort(), names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[801759352] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                    break
                }
                // The branch depends on the parity of counters carried over from earlier calls and
                // steps, not on the input characters.
                val turn = decodeStepB + 55
                decodeStepA = turn % 128
                if (turn % 2 != 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val mixed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methodCache[570271308]
                        if (method == null) {
                            // resolveSizeAndState(0, 0, 0) and indexOf on empty strings are 0, and
                            // group 0 packs to position 0, so the arguments are 998, 51 and 64611,
                            // the same as in the even branch.
                            val classId = 998 - View.resolveSizeAndState(0, 0, 0)
                            val classSpan = TextUtils.indexOf("", "", 0) + 51
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                classId,
                                classSpan,
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                        + 64611).toChar()
                            ) as Class<*>
                            val startByte: Byte = -1
                            val countByte = (startByte + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            // Seed 0 here and seed 1 for the advancing helper give the two helpers
                            // different names from the same table.
                            decodeName(startByte, countByte.toInt(), countByte.toShort(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[570271308] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    // In the odd branch the helper's long is reduced by a remainder against the
                    // masked constant.
                    values[position] = mixed % (cipherMask and 0x77e78d67f0f91710L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[801759352]
                        if (method == null) {
                            val classId = View.MeasureSpec.getMode(0) + 1293
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(
                                classId,
                                4 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (22757 - TextUtils.getOffsetAfter("", 0)).toChar()
                            ) as Class<*>
                            val startByte: Byte = -1
                            val countByte = (startByte + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(startByte, countByte.toInt(), (countByte + 1).toByte().toShort(), names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[801759352] = method
                        }
                        (method as Method).invoke(null, *args)
                        // The loop continues only after both helpers succeed; if either one
                        // throws, control falls through to the break and the throwable is rethrown
                        // below.
                        continue
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val mixed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methodCache[570271308]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                998 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                View.resolveSize(0, 0) + 51,
                                (((Process.getThreadPriority(0) + 20) shr 6) + 64611).toChar()
                            ) as Class<*>
                            val startByte: Byte = -1
                            val countByte = (startByte + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(startByte, countByte.toInt(), countByte.toShort(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[570271308] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    // In the even branch the helper's long is XORed with the mask XOR the constant
                    // instead.
                    values[position] = mixed xor (cipherMask xor 0x77e78d67f0f91710L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[801759352]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(
                                1294 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                4 - TextUtils.getTrimmedLength(""),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22757).toChar()
                            ) as Class<*>
                            val startByte: Byte = -1
                            val countByte = (startByte + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(startByte, countByte.toInt(), (countByte + 1).toByte().toShort(), names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[801759352] = method
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                break
            }
            // Method.invoke wraps exceptions from the helper in InvocationTargetException, so its
            // cause is rethrown when there is one; otherwise the throwable itself is rethrown, for
            // example a lookup failure.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a method name from the byte table
        private fun decodeName(start: Byte, count: Int, seed: Short, out: Array<Any?>) {
            val table = decodeTable
            // The buffer holds 1 - 4*count bytes, so count must be zero or negative. With count
            // -1, bytes has 5 slots and last is 4, so five bytes are written.
            val scaled = count * 4
            var pos = start + 4
            // value starts from the seed and is the first byte written. Each later byte adds the
            // next table byte, read from start + 5 onward, to the running value.
            var value = seed * 4 + 105
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                index = 0
                value = pos + last
            } else {
                index = 0
            }
            while (true) {
                pos++
                bytes[index] = value.toByte()
                // The loop stops right after writing the byte at index last, which fills the
                // buffer exactly.
                if (index == last) {
                    // ISO-8859-1 maps each byte to one character, so the name has exactly as many
                    // characters as the buffer has bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = table[pos] + value
            }
        }
    }
}
