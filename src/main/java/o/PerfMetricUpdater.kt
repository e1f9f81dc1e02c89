/*
 * Publishes a text value into a MediatorLiveData each time it is invoked with a ChangeSignal. It
 * reads the current amount from an AmountViewModel and formats it with AmountFormatter in one of
 * two styles, chosen by the display mode. When there is no amount, or the formatter returns null,
 * it produces a placeholder string instead through decodeString. decodeString turns entries of a
 * companion char table into characters by calling three methods found by reflection and cached in
 * ReflectionCache.methodCache. decodeName builds the names of those methods from NAME_BYTES. The
 * counters in the companion object are shared by every instance and are rewritten on each call.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import java.lang.reflect.Method
import java.math.BigDecimal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Implements a one-argument Kotlin function, so an instance can be passed wherever a
 * (ChangeSignal) -> Unit callback is expected; it keeps the LiveData it writes to and the view
 * model it reads from.
 */
internal class PerfMetricUpdater internal constructor(
    @JvmField val liveData: MediatorLiveData<String>,
    @JvmField val play: AmountViewModel
) : Lambda<Unit>(1), Function1<ChangeSignal, Unit> {

    /**
     * The argument is only passed through to updateValue; the counter arithmetic around that call
     * throws NullPointerException only when the computed sum is odd.
     */
    override fun invoke(module: ChangeSignal) {
        // Starting from the initial updateCountHigh of 1, step is 64, so updateCountLow becomes 64
        // and parity is 0.
        val step = updateCountHigh + 63
        updateCountLow = step % 128
        val parity = step % 2
        updateValue(module)
        if (parity != 0) {
            throw NullPointerException()
        }
        val unit = Unit
        // updateValue may have moved updateCountHigh to 1, 81 or 125 when starting from the
        // initial counters; those give sums of 108, 188 and 232, all even, so this check passes in
        // those traces.
        val next = updateCountHigh + 107
        updateCountLow = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Assigns data.value exactly once per call: either the formatted amount followed by an early
     * return, or a placeholder at the end; because the assignment is LiveData.setValue, it must
     * run on the main thread.
     */
    fun updateValue(module: ChangeSignal) {
        val data: MutableLiveData<String> = liveData
        // A null amount skips formatting entirely and goes straight to the placeholder.
        val amount: BigDecimal? = play.currentAmount()
        var text: String?
        if (amount != null) {
            val step = updateCountLow + 65
            updateCountHigh = step % 128
            // Identity comparison is enough here because enum constants are singletons; any mode
            // other than ALTERNATE, including a null value, uses the default format.
            if (play.displayMode.value === DisplayMode.ALTERNATE) {
                val next = updateCountLow + 17
                updateCountHigh = next % 128
                text = AmountFormatter.formatAlternate(amount)
            } else {
                text = AmountFormatter.formatDefault(amount)
            }
            // A null result from either formatter falls through to the placeholder path rather
            // than clearing the LiveData.
            if (text != null) {
                data.value = text
                return
            }
        }
        // No formatted amount: fall back to an encoded placeholder text
        if (play.displayMode.value === DisplayMode.ALTERNATE) {
            val step = updateCountLow + 61
            updateCountHigh = step % 128
            // The parity of step picks one of two argument sets; with updateCountLow at 64, step
            // is 125, which is odd, so the second set is used.
            if (step % 2 == 0) {
                val length = 1 ushr Drawable.resolveOpacity(0, 1)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1)
                val offset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val key = Color.argb(1, 1, 0, 1).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(length, offset, key, out)
                // decodeString always stores a String in out[0]; intern returns the canonical
                // shared instance of that text.
                text = (out[0] as String).intern()
            } else {
                val length = Drawable.resolveOpacity(0, 0) + 1
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val offset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val key = Color.argb(0, 0, 0, 0).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(length, offset, key, out)
                text = (out[0] as String).intern()
            }
        } else {
            // A process id below 4,194,304 shifts right to 0, which gives a length of 4.
            val length = (android.os.Process.myPid() shr 22) + 4
            val offset = -TextUtils.lastIndexOf("", '0', 0, 0)
            val key = TextUtils.getOffsetBefore("", 0).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, key, out)
            text = (out[0] as String).intern()
        }
        data.value = text
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 108
        /**
         * Each of these four counters is only ever assigned a value taken modulo 128, so it stays
         * within 0..127; each low/high pair updates the other, and both are shared across all
         * instances.
         */
        private var decodeCountLow = 0
        private var decodeCountHigh = 1
        private var updateCountLow = 0
        private var updateCountHigh = 1
        /**
         * Source table for decodeString; an offset that points outside it makes the read throw
         * ArrayIndexOutOfBoundsException.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed as the third argument to the second reflective method for every character.
         */
        private var decodeKey: Long = -7569461543489034640L

        // Decodes length chars of encodedChars from offset through reflectively resolved helpers
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The loop never increments cursor.index itself; it relies on the third reflective
            // call, which receives the cursor, to advance it so that the loop ends.
            val cursor = CharCursor()
            // Holds one Long per output character, filled in the first pass and turned into chars
            // in the second.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeCountLow + 57
                decodeCountHigh = step % 128
                // The parity decides how the table is indexed: the even branch reads offset shr
                // index, the odd branch offset + index, so for offset 2 and index 1 they read
                // entries 1 and 3.
                if (step % 2 == 0) {
                    val slot = cursor.index
                    val encoded = encodedChars[offset shr cursor.index]
                    // The first method takes the char code as an Int and returns a Long; it is
                    // resolved once through loadClass, decodeName and getMethod, and then read
                    // from the cache under its key.
                    val mixed = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(2033456071)
                        if (method == null) {
                            val position = TextUtils.indexOf("", "") + 453
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.loadClass(position,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 33,
                                    TextUtils.getTrimmedLength("").toChar()) as Class<*>
                            val start: Byte = 0
                            val shift: Byte = start
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toShort(), shift.toInt(), shift, names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception; a Throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val currentKey = decodeKey
                    // Arguments must follow the getMethod signature (Long, Long, Long, Int): the
                    // mixed value, the index, decodeKey and the key's char code.
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = currentKey
                        args[1] = index
                        args[0] = mixed
                        var method = ReflectionCache.methodCache.get(498817154)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(Color.red(0)
                                    + 1342, 3 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>
                            val start: Byte = 0
                            val size = NAME_BYTES.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toShort(), start.toInt(), size, names)
                            method = owner.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // slot was captured before the cursor-advancing call, so the result lands at
                    // the index this iteration began with.
                    values[slot] = result
                    // The cursor is passed as both arguments and the return value is ignored; only
                    // the call's effect on cursor.index matters.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(-2093452903)
                        if (method == null) {
                            val position = Color.green(0) + 1053
                            val size = 27 - ExpandableListView.getPackedPositionType(0L)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(position,
                                    size,
                                    (63877 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>
                            val start: Byte = 0
                            val shift: Byte = start
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toShort(), shift.toInt(), (shift + 3).toByte(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Repeats the same three calls with different loadClass arguments but the same
                    // cache keys, so whichever branch resolves a method first fixes the cached
                    // Method for both branches.
                    val slot = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    val mixed = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(2033456071)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                    shr 16) + 453, (android.os.Process.myTid() shr 22) + 33,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>
                            val start: Byte = 0
                            val shift: Byte = start
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toShort(), shift.toInt(), shift, names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val currentKey = decodeKey
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = currentKey
                        args[1] = index
                        args[0] = mixed
                        var method = ReflectionCache.methodCache.get(498817154)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass((if (packedPositionForGroup
                                    < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1342,
                                    KeyEvent.getDeadChar(0, 0) + 4, KeyEvent.keyCodeFromString("").toChar()) as Class<*>
                            val start: Byte = 0
                            val size = NAME_BYTES.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toShort(), start.toInt(), size, names)
                            method = owner.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[slot] = result
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(-2093452903)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val position = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1052
                            val size = 27 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(position,
                                    size, (63877 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>
                            val start: Byte = 0
                            val shift: Byte = start
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toShort(), shift.toInt(), (shift + 3).toByte(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: toInt then toChar keeps the low 16 bits, so a value of 65601 (0x10041)
            // becomes 'A' (0x41).
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeCountHigh + 85
                // decodeCountLow is updated only in this pass, while decodeCountHigh is updated
                // only in the first pass.
                decodeCountLow = step % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(1101
                                - AndroidCharacter.getMirror('0').code,
                                27 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (View.MeasureSpec.getSize(0) + 63876).toChar()) as Class<*>
                        val start: Byte = 0
                        val shift: Byte = start
                        val names = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), shift.toInt(), (shift + 3).toByte(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers cast out[0] to String, so this slot must hold the result.
            out[0] = String(chars)
        }

        // Builds a method name from NAME_BYTES, starting at the given seeds
        private fun decodeName(countSeed: Short, positionSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // Every call in this file passes a countSeed of 0, so result holds one byte, last is 0
            // and the loop stores value and returns before reading source.
            var value = valueSeed + 112
            val count = countSeed * 3
            var position = positionSeed * 3 + 4
            val source = NAME_BYTES
            // The array size 1 - count is at least 1 only when countSeed is zero or negative; a
            // positive seed gives a negative size and throws NegativeArraySizeException.
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            if (source == null) {
                val previous = position
                index = 0
                position++
                value += previous
            } else {
                index = 0
            }
            while (true) {
                // The byte conversion keeps the low 8 bits of the running value, so sums above 255
                // wrap around.
                result[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor with 0 maps each byte to the char with the same low 8
                    // bits, so the name consists only of chars 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val next = source[position]
                position++
                value += next
            }
        }
    }
}
