/*
 * CellBase reads six strings out of a Bundle under names it rebuilds at run time with
 * decodeString, from the char table and key set in the companion's init block. It keeps five of
 * them in fields: keyA and keyD are public, and keyB, keyC and keyE are read through same-named
 * accessor methods. The sixth value, or a fallback read under a second name when it is empty, is
 * passed to the object from FrameMonitoring.currentHandler() through a reflectively found method.
 * The shared counters sequenceState and lastSeed stay in 0..127 because every update takes % 128,
 * and each of the four methods moves at least one of them. Because of this, the order of calls
 * decides which parity branch a later call takes, and loadKeys must run before the fields or
 * accessors hold anything but null.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Instances carry only the five key fields. The counters and decoding tables live in the companion
 * object, so they are shared by every instance and every thread.
 */
class CellBase {
    /**
     * The three private keys stay null until loadKeys runs. They also stay null when the bundle
     * has no entry under the decoded name.
     */
    private var keyC: String? = null
    private var keyE: String? = null
    private var keyB: String? = null
    @JvmField
    var keyA: String? = null
    @JvmField
    var keyD: String? = null

    /**
     * Returns the private keyB field and advances both counters. Example: with sequenceState at 0,
     * step is 101, so lastSeed becomes 101 and sequenceState becomes (101 + 89) % 128 = 62.
     */
    fun keyB(): String? {
        // The branch is chosen from sequenceState alone, so the result of earlier calls decides
        // which path runs here.
        val step = sequenceState + 101
        var next = step % 128
        lastSeed = next
        val value: String?
        if (step % 2 == 0) {
            value = keyB
            val trap = 44 / 0
        } else {
            value = keyB
        }
        next += 89
        sequenceState = next % 128
        return value
    }

    /**
     * Reads keyC before updating the counters, so the value returned never depends on them.
     * Example: with lastSeed at 23, step is 78, sequenceState becomes 78, and lastSeed becomes (78
     * + 117) % 128 = 67.
     */
    fun keyC(): String? {
        val step = lastSeed + 55
        val next = step % 128
        sequenceState = next
        val value = keyC
        val after = next + 117
        lastSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Only sequenceState changes here, set to (lastSeed + 39) % 128. With lastSeed at 23 that
     * gives 62; lastSeed is left as it was.
     */
    fun keyE(): String? {
        val step = lastSeed + 39
        sequenceState = step % 128
        val parity = step % 2
        val value = keyE
        if (parity != 0) {
            val trap = 79 / 0
        }
        return value
    }

    /**
     * For each key, three values built from platform calls become the length, the table offset and
     * the salt for one decodeString call. The decoded name is then looked up in the bundle, and
     * the six lookups run in a fixed order A to F.
     */
    fun loadKeys(bundle: Bundle) {
        // TextUtils.lastIndexOf returns -1 when the char is absent, so for the empty string this
        // length works out to 10.
        val lengthA = TextUtils.lastIndexOf("", '0', 0) + 11
        val offsetA = Color.argb(0, 0, 0, 0)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val saltA = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
        val nameA = arrayOfNulls<Any>(1)
        decodeString(lengthA, offsetA, saltA, nameA)
        // decodeString always fills slot 0 before returning, so the cast to String holds.
        // getString yields null for an absent name, and that null is stored as is.
        keyA = bundle.getString((nameA[0] as String).intern())

        val lengthB = 6 - View.MeasureSpec.getSize(0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val offsetB = zoomControlsTimeout.compareTo(0L) + 9
        val saltB = View.resolveSizeAndState(0, 0, 0).toChar()
        val nameB = arrayOfNulls<Any>(1)
        decodeString(lengthB, offsetB, saltB, nameB)
        keyB = bundle.getString((nameB[0] as String).intern())

        val lengthC = 10 - Color.alpha(0)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val offsetC = packedPositionForGroup.compareTo(0L) + 16
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val saltC = (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
        val nameC = arrayOfNulls<Any>(1)
        decodeString(lengthC, offsetC, saltC, nameC)
        keyC = bundle.getString((nameC[0] as String).intern())

        val lengthD = 4 - View.MeasureSpec.getMode(0)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offsetD = 26 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val saltD = (packedPositionForChild.compareTo(0L) + 1).toChar()
        val nameD = arrayOfNulls<Any>(1)
        decodeString(lengthD, offsetD, saltD, nameD)
        keyD = bundle.getString((nameD[0] as String).intern())

        val lengthE = 8 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val offsetE = Color.green(0) + 30
        val saltE = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 32899).toChar()
        val nameE = arrayOfNulls<Any>(1)
        decodeString(lengthE, offsetE, saltE, nameE)
        keyE = bundle.getString((nameE[0] as String).intern())

        val lengthF = 9 - ExpandableListView.getPackedPositionChild(0L)
        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        val offsetF = 38 - packedPositionForGroup1.compareTo(0L)
        val saltF = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        val nameF = arrayOfNulls<Any>(1)
        decodeString(lengthF, offsetF, saltF, nameF)
        // Kept as a var because the fallback lookup below may replace it. It may still be null
        // when handed to the handler.
        var string: String? = bundle.getString((nameF[0] as String).intern())
        // Falls back to a second key when the first one is missing
        if (TextUtils.isEmpty(string)) {
            // The parity of lastSeed + 23 picks which of two decode parameter sets builds the
            // fallback name, and the same sum becomes the new sequenceState.
            val step = lastSeed + 23
            sequenceState = step % 128
            val fallbackName: Any?
            if (step % 2 != 0) {
                val length = 101 - (ViewConfiguration.getMaximumFlingVelocity() + 28)
                val offset = 11 % (ViewConfiguration.getDoubleTapTimeout() shr 81)
                val salt = (21035 shl TextUtils.indexOf("", "", 0)).toChar()
                val name = arrayOfNulls<Any>(1)
                decodeString(length, offset, salt, name)
                fallbackName = name[0]
            } else {
                val length = 13 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val offset = 48 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val salt = (TextUtils.indexOf("", "", 0) + 3700).toChar()
                val name = arrayOfNulls<Any>(1)
                decodeString(length, offset, salt, name)
                fallbackName = name[0]
            }
            // The fallback result replaces string even if it is itself null or empty; no third
            // name is tried.
            string = bundle.getString((fallbackName as String).intern())
        }
        // Hands the value to the current handler through a cached reflective method
        val handler = FrameMonitoring.currentHandler()
        // Every failure in the lookup or the call is rethrown by the catch below, so loadKeys ends
        // with an exception and skips the closing counter update.
        try {
            // The cache is keyed by a fixed integer. Only the first call pays for loadClass and
            // getMethod with a single String parameter; later calls reuse the stored Method.
            var method = HandlerReflection.methodCache.get(1724234183)
            if (method == null) {
                method = (HandlerReflection.loadClass(View.resolveSize(0, 0).toChar(),
                        37 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getTapTimeout() shr 16) + 150) as Class<*>)
                        .getMethod("ProtoBufTypeBuilder", String::class.java)
                HandlerReflection.methodCache.put(1724234183, method)
            }
            (method as Method).invoke(handler, string)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's own exception in InvocationTargetException, so
            // rethrowing the cause surfaces that original exception. A throwable without a cause,
            // for example from getMethod, is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // This closing update moves lastSeed from the current sequenceState, so the next accessor
        // call starts from a state that depends on which fallback branch ran.
        val step = sequenceState + 41
        lastSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The companion state is initialised once, when the class is first used, before any instance
     * method can reach decodeString.
     */
    companion object {
        /**
         * Nullable until initCharData runs. decodeString reads it with !!, so using it before
         * initialisation throws NullPointerException.
         */
        private var encodedChars: CharArray? = null
        /**
         * Passed unchanged to the per-character combining method for every character of every
         * decoded name.
         */
        private var decodeKey: Long = 0
        /**
         * This is the source table for decodeMethodName. Its size also serves as the length
         * argument for one of the method-name decodes.
         */
        private val methodNameBytes = byteArrayOf()
        private const val nameSeed = 233
        /**
         * Nothing in this class assigns decodeStep, so it stays 0 and the parity sums built from
         * it are constant.
         */
        private var decodeStep = 0
        private var decodeParity = 1
        /**
         * Starts at 0. Together with lastSeed it drives the parity branches in the instance
         * methods.
         */
        private var sequenceState = 0
        /**
         * Starts at 1 but is overwritten to 23 by the init block before any other code can read
         * it.
         */
        private var lastSeed = 1
        const val CODE = 8

        /**
         * Runs once per class load. The char table and key must be in place before the first
         * decodeString call from loadKeys.
         */
        init {
            initCharData()
            // With sequenceState still at 0, step is 23, so lastSeed starts at 23 for the first
            // instance call.
            val step = sequenceState + 23
            lastSeed = step % 128
        }

        @JvmStatic
        internal fun initCharData() {
            // Both values are replaced together, so decodeString never sees a table from one call
            // paired with a key from another.
            encodedChars = charArrayOf()
            decodeKey = -3251282222231434150L
        }

        // Decodes charCount characters starting at charOffset of the encoded table
        private fun decodeString(charCount: Int, charOffset: Int, saltChar: Char, out: Array<Any?>) {
            // state.index is the loop counter for both passes. It is advanced only by the
            // reflected method called with state at the end of each iteration, not by the loops
            // themselves.
            val state = DecodeUtf8State()
            // Holds one long per output character between the two passes. A negative charCount
            // makes this allocation throw NegativeArraySizeException.
            val buffer = LongArray(charCount)
            state.index = 0
            // With charCount 0, neither loop runs, and out[0] still receives a string built from
            // an empty array.
            while (state.index < charCount) {
                // Because decodeStep stays 0, step here is 75, which is odd, so the else branch
                // below is the path taken.
                val step = decodeStep + 75
                decodeParity = step % 128
                if (step % 2 == 0) {
                    val slot = state.index
                    val encoded = encodedChars!![charOffset shl state.index]
                    val mixed = try {
                        var method = DecoderReflection.methodCache.get(2033456071)
                        if (method == null) {
                            val decoderClass = DecoderReflection.loadClass(453 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 33,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderReflection.methodCache.put(2033456071, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = state.index.toLong()
                    val key = decodeKey
                    val combined = try {
                        var method = DecoderReflection.methodCache.get(498817154)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val decoderClass = DecoderReflection.loadClass(1343 - zoomControlsTimeout.compareTo(0L),
                                    packedPositionForChild.compareTo(0L) + 5,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()) as Class<*>
                            val first: Byte = -1
                            val length = methodNameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), (first + 1).toByte().toShort(), length.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderReflection.methodCache.put(498817154, method)
                        }
                        (method as Method).invoke(null, mixed, position, key, saltChar.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[slot] = combined
                    try {
                        var method = DecoderReflection.methodCache.get(-2093452903)
                        if (method == null) {
                            val decoderClass = DecoderReflection.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1053,
                                    AndroidCharacter.getMirror('0').code - 21,
                                    (63876 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toShort(), (second + 3).toByte().toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderReflection.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    val slot = state.index
                    // Reads consecutive table entries starting at charOffset. An offset plus count
                    // beyond the table's end throws ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars!![charOffset + state.index]
                    // The first reflected step turns the char code into a long. Its Method is
                    // cached under the same key as in the other branch, so whichever branch
                    // resolves it first serves both.
                    val mixed = try {
                        var method = DecoderReflection.methodCache.get(2033456071)
                        if (method == null) {
                            val decoderClass = DecoderReflection.loadClass(453 - Color.red(0),
                                    TextUtils.getTrimmedLength("") + 33,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderReflection.methodCache.put(2033456071, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = state.index.toLong()
                    val key = decodeKey
                    // The second reflected step combines the long with the character's index,
                    // decodeKey and the salt. As a result, the same table entry can give different
                    // characters at different positions or with a different salt.
                    val combined = try {
                        var method = DecoderReflection.methodCache.get(498817154)
                        if (method == null) {
                            val decoderClass = DecoderReflection.loadClass(1342 - TextUtils.getCapsMode("", 0, 0),
                                    View.getDefaultSize(0, 0) + 4,
                                    TextUtils.indexOf("", "", 0).toChar()) as Class<*>
                            val first: Byte = -1
                            val length = methodNameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), (first + 1).toByte().toShort(), length.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderReflection.methodCache.put(498817154, method)
                        }
                        (method as Method).invoke(null, mixed, position, key, saltChar.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[slot] = combined
                    // This call receives state twice and must move state.index forward. Otherwise
                    // the loop condition never changes and the loop does not end.
                    try {
                        var method = DecoderReflection.methodCache.get(-2093452903)
                        if (method == null) {
                            val decoderClass = DecoderReflection.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1053,
                                    26 - ImageFormat.getBitsPerPixel(0),
                                    (63876 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toShort(), (second + 3).toByte().toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderReflection.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }

            // The second pass narrows each stored long to a char, keeping only its low 16 bits
            // through toInt().toChar().
            val result = CharArray(charCount)
            state.index = 0
            while (state.index < charCount) {
                // With decodeStep at 0, step is 21, which is odd, so the if block is skipped and
                // every index runs the statements after it.
                val step = decodeStep + 21
                decodeParity = step % 128
                if (step % 2 == 0) {
                    result[state.index] = buffer[state.index].toInt().toChar()
                    try {
                        var method = DecoderReflection.methodCache.get(-2093452903)
                        if (method == null) {
                            val decoderClass = DecoderReflection.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 1053,
                                    Color.green(0) + 27,
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 63876).toChar()) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toShort(), (second + 3).toByte().toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderReflection.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
                // Each slot is written exactly once, at the index the previous advance left in
                // state.
                result[state.index] = buffer[state.index].toInt().toChar()
                // The same cached advancing method is used as in the first pass, so both passes
                // move through indices in the same order.
                try {
                    var method = DecoderReflection.methodCache.get(-2093452903)
                    if (method == null) {
                        val threadPriorityPart = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1053
                        val measuredPart = View.combineMeasuredStates(0, 0) + 27
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val decoderClass = DecoderReflection.loadClass(threadPriorityPart,
                                measuredPart,
                                (63877 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toShort(), (second + 3).toByte().toShort(), name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderReflection.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is written through the one-slot out array. Callers read slot 0 and cast
            // it to String.
            out[0] = String(result)
        }

        // Builds a method name from the byte table
        private fun decodeMethodName(offset: Int, length: Short, seed: Short, out: Array<Any?>) {
            // The first output byte is seed + 112. Each later byte subtracts one table byte from
            // the running value.
            var value = seed + 112
            // Position starts at offset + 4 and is incremented before each read. With offset -1,
            // the first table byte read is at index 4.
            var position = offset + 4
            // A length of n produces 2n + 1 bytes. With length 0, only the first byte is written
            // and no table byte is read.
            val size = length * 2 + 1
            // methodNameBytes is a non-null val, so the else branch below is the one that runs.
            val source: ByteArray? = methodNameBytes
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value = -position + value
            } else {
                index = 0
            }
            // The loop ends only through the size check, so size bytes are written and exactly
            // size - 1 table bytes are read.
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits of the running int, so the value can drift past the
                // byte range without causing errors.
                bytes[index] = value.toByte()
                // ISO_8859_1 maps each byte to one char, so the returned name has exactly size
                // characters.
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reading past the table's end throws ArrayIndexOutOfBoundsException, which bounds
                // the usable length for a given offset.
                position++
                val b = source!![position]
                index = next
                // The running value is kept as an int, so the subtraction accumulates across
                // iterations and is narrowed only when stored.
                value = -b + value
            }
        }
    }
}
