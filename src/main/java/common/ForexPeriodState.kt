/*
 * Holds the chart period settings for one forex view: a numeric period type, a start and end
 * Calendar, a label, a title, optional ForexData for the base price, and a ChartExtra. applyRange
 * moves both calendars to now and then pulls the start back by a week or by a month. The two
 * formatted getters turn year, 1-based month and day into text, using a pattern produced by
 * decode. isTypeThreeOrFour, setPeriodType, startDate and reset do not touch fields directly; each
 * goes through dispatch, which picks a private handler from the sum of two constants. reset clears
 * the extra, the flag and the label, but keeps the type, the calendars, the title and the forex
 * data.
 */
package common

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.realtime.ForexData
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Calendar
import o.DecodeState
import o.ReflectionCache

class ForexPeriodState {
    /**
     * Starts false, is set only by markFlagged, and is cleared only by resetState.
     */
    private var flagged: Boolean = false

    private var labelText: String? = null

    private var forexData: ForexData? = null

    private var extraInfo: ChartExtra? = null

    /**
     * The getters test the period type against 0, 2, 3 and 4, but setPeriodType stores any Int
     * without checking it.
     */
    private var type: Int = 0

    /**
     * Both calendars are created at construction. startDate and endDate return these same
     * instances, so a caller that changes a returned Calendar changes this state.
     */
    private var rangeStart: Calendar = Calendar.getInstance()

    private var rangeEnd: Calendar = Calendar.getInstance()

    /**
     * Assigned in init from decode, so it is set before any getter runs; setTitle replaces it.
     */
    private var titleText: String

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()

        private const val NAME_BASE: Int = 234

        private const val CHAR_KEY: Char = '\ucba5'

        private const val INT_KEY: Int = 1028135413

        private const val LONG_KEY: Long = 5915167692817963509L

        private const val XOR_MASK: Long = 0x5216e5ad3d4819f5L

        // Picks a handler by a selector that works out to base + delta.
        @JvmStatic
        fun dispatch(os: Array<Any?>, base: Int, delta: Int, mix: Int): Any? {
            // The bitwise terms add up so that selector equals base + delta whatever mix is. For
            // example, isTypeThreeOrFour passes -1222067435 and 1222067437, which gives 2. The
            // identity hashes and period values passed as mix therefore never change the choice.
            val notBase = base.inv()
            val notDelta = delta.inv()
            val both = (notBase or notDelta).inv()
            val selector = base * -575 + delta * -575 + ((notDelta or mix).inv() or both) * 576 +
                    ((base or (mix.inv() or notDelta)).inv() or (delta or notBase).inv()) * 576 + both * 576
            // Selector 1 returns rangeStart, 2 runs the type check and 3 stores a type. Any other
            // value, including the 0 from reset, clears state.
            return if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) resetState(os) else storePeriodType(os)
                } else {
                    checkTypeThreeOrFour(os)
                }
            } else {
                startDateOf(os)
            }
        }

        private fun storePeriodType(os: Array<Any?>): Any? {
            // os[0] must be a ForexPeriodState and os[1] a Number; an array of the wrong shape
            // throws a ClassCastException or an index error.
            val state = os[0] as ForexPeriodState
            // toInt truncates a fractional Number before storing it.
            state.type = (os[1] as Number).toInt()
            return null
        }

        private fun checkTypeThreeOrFour(os: Array<Any?>): Any {
            val state = os[0] as ForexPeriodState
            val current = state.type
            // Returned as a boxed Boolean, which isTypeThreeOrFour casts back.
            return current == 3 || current == 4
        }

        private fun startDateOf(os: Array<Any?>): Any = (os[0] as ForexPeriodState).rangeStart

        /**
         * Leaves the type, both calendars, titleText and forexData untouched.
         */
        private fun resetState(os: Array<Any?>): Any? {
            val state = os[0] as ForexPeriodState
            state.extraInfo = null
            state.flagged = false
            state.labelText = null
            return null
        }

        // Decodes an encoded char sequence and stores the result in out[0].
        private fun decode(seed: CharArray, shift: Int, table: CharArray, mask: Char, input: CharArray, out: Array<Any?>) {
            // Works on copies of seed and table, so the mask and shift tweaks never alter the
            // caller's arrays.
            val state = DecodeState()
            val seedLength = seed.size
            val keys = CharArray(seedLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            System.arraycopy(seed, 0, keys, 0, seedLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] = values[2] + shift.toChar().code
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            // Each pass produces one output char. Two reflective calls read two indices from
            // state, a third call is given a scaled key and a table char, and a fourth returns the
            // new table entry.
            while (state.index < inputLength) {
                val first: Int
                val second: Int
                try {
                    // Each Method is looked up under a fixed int key. Only on a miss is the owner
                    // class resolved and the method found by a name from decodeName; it is then
                    // stored so later calls reuse it.
                    var method = ReflectionCache.methods.get(-1783196429)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            -16776908 - Color.rgb(0, 0, 0),
                            11 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var otherMethod = ReflectionCache.methods.get(-17302075)
                    if (otherMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            354 - (Process.myTid() shr 22),
                            33 - (Process.myPid() shr 22),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 36161).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero + 3).toByte(), name)
                        otherMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, otherMethod)
                    }
                    second = (otherMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the real error.
                    throw e.cause ?: e
                }
                // The key index wraps with % 4, so only the first four key slots feed this step.
                val scaled = keys[state.index % 4].code * 32718
                val picked = values[first]
                try {
                    var method = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            Color.blue(0) + 1053,
                            (Process.myPid() shr 22) + 27,
                            (63876 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero + 2).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, scaled, picked.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledAgain = keys[second].code * 32718
                val pickedAgain = values[first]
                val charValue: Char
                try {
                    var method = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val classId = (ViewConfiguration.getJumpTapTimeout() shr 16) + 604
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.resolveClass(
                            classId,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 51,
                            (39573 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero.toInt() or 9).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    charValue = (method as Method).invoke(null, scaledAgain, pickedAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[second] = charValue
                // keys[second] is refreshed from state after the calls, so later positions see the
                // updated key.
                keys[second] = state.current
                val position = state.index
                val source = input[state.index]
                // The three constants are each xored with XOR_MASK, so together they fold into one
                // fixed value that is xored with the key and the input char.
                output[position] = ((keys[second].code xor source.code).toLong() xor
                        (LONG_KEY xor XOR_MASK) xor
                        (INT_KEY.toLong() xor XOR_MASK).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Every caller here interns the resulting string.
            out[0] = String(output)
        }

        // Builds a short method name from NAME_BYTES and stores it in out[0].
        private fun decodeName(count: Byte, offset: Byte, start: Byte, out: Array<Any?>) {
            // count * 4 + 1 bytes are written. Every caller here passes a count of 0, so the loop
            // writes one byte and returns before it reads NAME_BYTES.
            val length = count * 4 + 1
            val source = NAME_BYTES
            // The first byte is start + 97, so callers pick different names through start; any
            // later bytes add steps from NAME_BYTES.
            var value = start + 97
            var position = 4 - offset * 3
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                val previous = position
                position++
                value = length + previous
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // Bytes are masked with 0xff so that negative bytes map to chars 128..255
                    // rather than to negative codes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[position]
                position++
                value += step
                written = next
            }
        }
    }

    init {
        val out = arrayOfNulls<Any>(1)
        // The decoded text becomes the default title.
        decode(charArrayOf(), -1786270286 + Drawable.resolveOpacity(0, 0), charArrayOf(), (2818 - TextUtils.indexOf("", '0', 0, 0)).toChar(), charArrayOf('\u108e'), out)
        titleText = (out[0] as String).intern()
    }

    fun periodType(): Int = type

    fun isTypeZero(): Boolean = type == 0

    fun isTypeTwo(): Boolean = type == 2

    fun label(): String? = labelText

    fun setLabel(s: String?) {
        labelText = s
    }

    fun isTypeFour(): Boolean = type == 4

    /**
     * Same test as isTypeFour.
     */
    fun matchesTypeFour(): Boolean = type == 4

    fun endDate(): Calendar = rangeEnd

    fun setForexData(forexData: ForexData?) {
        this.forexData = forexData
    }

    /**
     * Null when no ForexData has been set.
     */
    fun basePrice(): Double? = forexData?.basePrice

    /**
     * Modes other than 0 and 1 leave both calendars unchanged.
     */
    fun applyRange(mode: Int) {
        when (mode) {
            0 -> {
                // Mode 0: if now is the 10th, the start becomes the 3rd at the same time of day,
                // giving a 7-day span.
                rangeEnd.apply { timeInMillis = System.currentTimeMillis()  }
                (rangeStart.apply { timeInMillis = System.currentTimeMillis() }).run {
                    add(Calendar.DAY_OF_MONTH, -7)
                }
            }
            1 -> {
                rangeEnd.apply { timeInMillis = System.currentTimeMillis()  }
                (rangeStart.apply { timeInMillis = System.currentTimeMillis() }).run {
                    // Adding a day before stepping back a month makes the span start on the day
                    // after the same date last month: from the 10th, the start becomes the 11th of
                    // the previous month.
                    add(Calendar.DAY_OF_MONTH, 1)
                    add(Calendar.MONTH, -1)
                }
            }
        }
    }

    fun setTitle(setIconSize: String) {
        this.titleText = setIconSize
    }

    fun title(): String = titleText

    fun formattedStartDate(): String {
        val args = arrayOfNulls<Any>(3)
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so
        // January's 0 becomes 1 below.
        val year = rangeStart.get(1)
        val month = rangeStart.get(2)
        val day = rangeStart.get(5)
        args[0] = year
        args[1] = month + 1
        args[2] = day
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), TextUtils.indexOf("", ""), charArrayOf(), (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(), charArrayOf(), out)
        // The format pattern comes from decode, so that pattern sets the order in which year,
        // month and day appear.
        return String.format((out[0] as String).intern(), *Arrays.copyOf(args, 3))
    }

    fun formattedEndDate(): String {
        val args = arrayOfNulls<Any>(3)
        val year = rangeEnd.get(1)
        val month = rangeEnd.get(2)
        val day = rangeEnd.get(5)
        args[0] = year
        args[1] = month + 1
        args[2] = day
        val metaState = KeyEvent.normalizeMetaState(0)
        val uptimeMillis = SystemClock.uptimeMillis()
        val mask = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), metaState, charArrayOf(), mask, charArrayOf(), out)
        // Same field order and month shift as formattedStartDate, applied to rangeEnd.
        return String.format((out[0] as String).intern(), *Arrays.copyOf(args, 3))
    }

    fun setExtra(value: ChartExtra?) {
        extraInfo = value
    }

    fun extra(): ChartExtra? = extraInfo

    fun isFlagged(): Boolean = flagged

    fun markFlagged() {
        flagged = true
    }

    /**
     * Routes through dispatch with a selector of 2 and returns true only for types 3 and 4.
     */
    fun isTypeThreeOrFour(): Boolean =
        dispatch(arrayOf<Any?>(this), -1222067435, 1222067437, System.identityHashCode(this)) as Boolean

    fun setPeriodType(i: Int) {
        // 1560359511 + -1560359508 = 3, so dispatch stores i. i is also passed as mix, which does
        // not change the choice.
        dispatch(arrayOf<Any?>(this, Integer.valueOf(i)), 1560359511, -1560359508, i)
    }

    /**
     * Selector 1, which returns the live rangeStart instance.
     */
    fun startDate(): Calendar =
        dispatch(arrayOf<Any?>(this), -1028332841, 1028332842, System.identityHashCode(this)) as Calendar

    fun reset() {
        // The two constants cancel to 0, which falls through to resetState.
        dispatch(arrayOf<Any?>(this), 133231305, -133231305, System.identityHashCode(this))
    }
}
