/*
 * Forwards an EventLog entry to a static method found by reflection, passing along a String that
 * is built first. Each of the two public entry points calls decodeString and then looks up a
 * Method in DynamicClasses.methodCache by an integer key. Only on a cache miss does it load the
 * class and resolve the method, and it then stores the result back before invoking it with the
 * string and the entry. decodeString builds its text from encodedChars through helpers resolved
 * from CodecClasses and cached the same way, then applies slicing, rotation, reversal and a
 * subtraction. The counter fields are mutable state shared by every call, and the shown code takes
 * no lock around them.
 */
package app
import o.EventLog

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import o.CodecClasses
import o.DecodeCursor

object EventLogBridge {

    /**
     * Source text for decodeString, assigned by initEncodedChars from init. When it is non-null,
     * each char is mapped through a reflective helper before the slice is taken.
     */
    private var encodedChars: CharArray? = null
    /**
     * Table that decodeBytes walks in order, subtracting each byte it reads from a running value.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedMask: Int = 0xf8

    /**
     * decodeStepA and decodeStepB update each other as (other + constant) % 128, so each stays in
     * 0..127.
     */
    private var decodeStepA = 0
    private var decodeStepB = 1
    /**
     * opCounter and opCounterB are paired the same way by the two public methods and by init.
     */
    private var opCounterB = 0
    private var opCounter = 1

    /**
     * Runs when the object is first accessed, so encodedChars is set before any call can reach
     * decodeString.
     */
    init {
        initEncodedChars()
        // For example, with opCounterB still 0 the step is 73, so opCounter becomes 73.
        val step = opCounterB + 73
        opCounter = step % 128
        val parity = step % 2
    }

    /**
     * Passes the decoded string and p0 to a public static method named
     * BuiltInFictitiousFunctionClassFactory, cached under key -195625103, and returns nothing of
     * its own.
     */
    @JvmStatic
    fun isValidPerfMetric(p0: EventLog.Entry) {
        val zero = 2 % 2
        val step = opCounter + 65
        opCounterB = step % 128
        val parity = step % 2
        // One-slot holder, because decodeString hands back its result by writing out[0] rather
        // than by returning it.
        val decodedHolder = arrayOfNulls<Any>(1)
        decodeString(
            false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1),
            decodedHolder,
        )
        // intern returns the string pool's canonical instance, so equal decoded strings share one
        // object.
        val decodedString = (decodedHolder[0] as String).intern()
        try {
            // The target method is resolved once and cached by its key
            var method = DynamicClasses.methodCache[-195625103]
            if (method == null) {
                // On a miss the class comes from DynamicClasses.loadClass, whose three arguments
                // are constants minus ViewConfiguration values shifted right. getMethod throws
                // NoSuchMethodException unless a public (String, EventLog.Entry) method exists.
                method = (DynamicClasses.loadClass(
                    (35712 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    943 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                ) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java, EventLog.Entry::class.java)
                // Caching means later calls skip both loadClass and getMethod for this key.
                DynamicClasses.methodCache[-195625103] = method
            }
            (method as Method).invoke(null, decodedString, p0)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so
            // rethrowing the cause surfaces the target's own exception. Errors raised by invoke
            // itself have no cause and are rethrown as they are.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Advances the paired counter once the call succeeds; an exception skips this step.
        val endStep = opCounterB + 81
        opCounter = endStep % 128
        if (endStep % 2 == 0) {
            val unused = 84 / 0
        }
    }

    /**
     * Mirrors isValidPerfMetric with the method names crossed. This one targets a public static
     * method named isValidPerfMetric taking (String, EventLog.Entry), cached under key
     * -1814652916.
     */
    @JvmStatic
    fun BuiltInFictitiousFunctionClassFactory(p0: EventLog.Entry) {
        val zero = 2 % 2
        val step = opCounterB + 33
        opCounter = step % 128
        val parity = step % 2
        val decodedHolder = arrayOfNulls<Any>(1)
        decodeString(
            false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1),
            decodedHolder,
        )
        val decodedString = (decodedHolder[0] as String).intern()
        try {
            var method = DynamicClasses.methodCache[-1814652916]
            if (method == null) {
                method = (DynamicClasses.loadClass(
                    (35712 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    KeyEvent.keyCodeFromString("") + 19,
                    943 - (ViewConfiguration.getLongPressTimeout() shr 16),
                ) as Class<*>)
                    .getMethod("isValidPerfMetric", String::class.java, EventLog.Entry::class.java)
                DynamicClasses.methodCache[-1814652916] = method
            }
            (method as Method).invoke(null, decodedString, p0)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The same modulo-128 bookkeeping, this time writing opCounterB from opCounter.
        val endStep = opCounter + 119
        opCounterB = endStep % 128
        val endParity = endStep % 2
    }

    /**
     * Builds a string from encodedChars and stores it in out[0]. It maps every char, slices
     * params[1] chars from params[0], and optionally chains each char with the previous output via
     * the mask. It then rotates left by params[3], reverses if reverse is set, and subtracts
     * params[2] from every char. params must hold at least four entries, and mask needs at least
     * params[1] entries.
     */
    private fun decodeString(
        reverse: Boolean,
        params: IntArray,
        mask: ByteArray?,
        out: Array<Any?>,
    ) {
        val zero = 2 % 2
        // Cursor whose decodeCounter indexes the mask, reverse and shift loops. In the mask loop
        // only the helper at key 1614150256 moves it, so that loop ends only if the helper
        // advances decodeCounter.
        val bound = DecodeCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        if (source != null) {
            val step = decodeStepA + 27
            decodeStepB = step % 128
            val parity = step % 2
            val size = source.size
            // The mapped chars go into a new array, so encodedChars itself is never changed and
            // each call maps from the same source.
            val decoded = CharArray(size)
            for (index in 0 until size) {
                val c = source[index]
                val value = try {
                    var method = CodecClasses.methodCache[239555709]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val codecClass = CodecClasses.loadClass(
                            1443 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            4 - Color.red(0),
                            (TextUtils.indexOf("", '0', 0) + 46079).toChar(),
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Fills nameHolder with the helper's method name, which getMethod then
                        // looks up with a single Int parameter.
                        decodeBytes(b, b1.toShort(), (b1 + 1).toByte(), nameHolder)
                        method = codecClass.getMethod(nameHolder[0] as String, Int::class.java)
                        CodecClasses.methodCache[239555709] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = value
            }
            source = decoded
        }
        var chars = CharArray(length)
        // offset plus length must fit within source, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, offset, chars, 0, length)

        if (mask != null) {
            val step = decodeStepA + 101
            decodeStepB = step % 128
            val parity = step % 2
            val mixed = CharArray(length)
            bound.decodeCounter = 0
            var previous = '\u0000'
            while (bound.decodeCounter < length) {
                // A mask byte of 1 selects the helper at key -1437533432; any other value selects
                // the one at 1470903126. Both receive (current, previous) as Int codes.
                if (mask[bound.decodeCounter].toInt() == 1) {
                    val index = bound.decodeCounter
                    val current = chars[bound.decodeCounter]
                    val value = try {
                        var method = CodecClasses.methodCache[-1437533432]
                        if (method == null) {
                            val first = 997 - TextUtils.indexOf("", '0')
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val codecClass = CodecClasses.loadClass(
                                first,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 50,
                                (64611 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toShort(), b1, nameHolder)
                            method = codecClass.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                            CodecClasses.methodCache[-1437533432] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mixed[index] = value
                } else {
                    val index = bound.decodeCounter
                    val current = chars[bound.decodeCounter]
                    val value = try {
                        var method = CodecClasses.methodCache[1470903126]
                        if (method == null) {
                            method = (CodecClasses.loadClass(
                                View.combineMeasuredStates(0, 0) + 1504,
                                19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            ) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java)
                            CodecClasses.methodCache[1470903126] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mixed[index] = value
                }
                // The chain is fed from the output array, not from the input chars.
                previous = mixed[bound.decodeCounter]
                // Advances the cursor through the resolved helper
                try {
                    var method = CodecClasses.methodCache[1614150256]
                    if (method == null) {
                        val first = 99 - Color.blue(0)
                        val second = (ViewConfiguration.getEdgeSlop() shr 16) + 54
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (CodecClasses.loadClass(
                            first,
                            second,
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CodecClasses.methodCache[1614150256] = method
                    }
                    (method as Method).invoke(null, bound, bound)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            chars = mixed
        }
        // Left rotation; with length 5 and rotation 2, split is 3, copy[0..1] lands at 3..4 and
        // copy[2..4] at 0..2, so "abcde" becomes "cdeab". rotation must not exceed length, or
        // split goes negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Writes chars back to front into a new array, so "abc" becomes "cba".
        if (reverse) {
            val step = decodeStepB + 59
            decodeStepA = step % 128
            val parity = step % 2
            val reversed = CharArray(length)
            var next = 0
            while (true) {
                bound.decodeCounter = next
                if (bound.decodeCounter >= length) {
                    break
                }
                reversed[bound.decodeCounter] = chars[length - bound.decodeCounter - 1]
                next = bound.decodeCounter + 1
            }
            chars = reversed
        }
        // Char minus Int yields a Char whose code wraps within 16 bits; with shift 3, 'd' becomes
        // 'a'.
        if (shift > 0) {
            val step = decodeStepA + 27
            decodeStepB = step % 128
            val parity = step % 2
            bound.decodeCounter = 0
            while (bound.decodeCounter < length) {
                chars[bound.decodeCounter] =
                    chars[bound.decodeCounter] - params[2]
                bound.decodeCounter++
            }
        }
        val str = String(chars)
        val step = decodeStepB + 33
        decodeStepA = step % 128
        val parity = step % 2
        out[0] = str
    }

    /**
     * Sets the decode source; called only from init.
     */
    private fun initEncodedChars() {
        encodedChars =
            "".toCharArray()
    }

    /**
     * Builds a String of length 1 - lengthSeed * 4, so lengthSeed 0 gives 1 and -1 gives 5. The
     * first byte is 120 - valueSeed * 3, and each later byte is the previous one minus the next
     * table byte, read from position 4 - offsetSeed * 2 onward.
     */
    private fun decodeBytes(offsetSeed: Byte, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
        var value = 120 - valueSeed * 3
        val length = 1 - lengthSeed * 4
        var position = 4 - offsetSeed * 2
        val bytes = encodedBytes
        val result = ByteArray(length)
        var index: Int
        if (bytes == null) {
            var nextPosition = position
            nextPosition++
            index = 0
            value = -position + value
            position = nextPosition
        } else {
            index = 0
        }
        while (true) {
            val nextIndex = index + 1
            result[index] = value.toByte()
            // Stops once length bytes are written, so a length of 1 never reads the table.
            if (nextIndex == length) {
                // Each byte becomes one char with a zero high byte
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            // Table bytes are consumed one per output byte after the first, so position plus
            // length minus 1 must stay within encodedBytes.
            val delta = bytes[position]
            position++
            index = nextIndex
            value = -delta + value
        }
    }
}
