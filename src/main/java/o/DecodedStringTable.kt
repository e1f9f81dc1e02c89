/*
 * Builds text values by reading a run of characters from a shared character table and passing each
 * one through reflectively looked-up methods with a key. Each public decoder picks a length,
 * offset and key, sometimes by the current server or quotation mode. It then calls decodeInto,
 * which fills a one-slot array, and interns the result. decodeInto resolves its helper methods
 * once and keeps them in ReflectionCache.methods by integer id, so later calls skip the class and
 * name lookup. The two cursor fields are rewritten by modular arithmetic on each call and carry
 * state from one call to the next.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode

import java.lang.reflect.Method

object DecodedStringTable {
    /**
     * Source of every decoded character; each call reads the slots offset through offset + length
     * - 1, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var charTable: CharArray
    /**
     * Read once per character in decodeInto and passed as the third long argument to the second
     * reflective method, so changing it changes every decoded character.
     */
    private var decodeKey: Long = 0
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * loopCounterLow and loopCounterHigh feed each other in decodeInto: the second pass sets high
     * from low + 35 for each character, and a successful finish sets low from high + 85, each
     * taken modulo 128.
     */
    private var loopCounterLow: Int = 0
    private var loopCounterHigh: Int = 0

    // These counters only steer the opaque branches below.
    private var decodeCursorSeed: Int = 0
    /**
     * Always kept in 0..127 because every write takes a value modulo 128; decodeCursorSeed is
     * updated the same way from this field and vice versa.
     */
    private var decodeCursor: Int = 0

    private val decodedText: String
    @JvmField
    val decodedWipeDevice: String
    @JvmField
    val decodedUpdateHead: String
    @JvmField
    val decodedM6: String
    @JvmField
    val decodedSendPushRegistrationRequest: String
    @JvmField
    val decodedDelete: String
    @JvmField
    val decodedUniquePredicate: String
    @JvmField
    val decodedIndexOfKeyframe: String
    @JvmField
    val decodedScheduleImpl: String
    @JvmField
    val decodedOverwritingInputMerger: String
    @JvmField
    val decodedUnshareCollision: String
    @JvmField
    val decodedIsValidPerfMetric: String
    @JvmField
    val decodedFunctionClassFactory: String

    @JvmStatic
    fun decodeWipeDevice(): String {
        2 % 2
        // The new cursor carries over between calls, for example a seed of 100 gives 163 and a
        // cursor of 35.
        val step = decodeCursorSeed + 63
        decodeCursor = step % 128
        val mode: ServerMode = ServerModeProvider.serverMode
        // Each mode is translated through the ordinal lookup table, not by its ordinal directly: 1
        // takes the path at the end of the method, 2 the path just below, 3 the parity split, and
        // any other value throws.
        val mapped = SwitchMaps.serverModeMapping[mode.ordinal]
        if (mapped != 1) {
            if (mapped == 2) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // compareTo gives only -1, 0 or 1, so the length is 40, 41 or 42 depending on the
                // sign of the zoom timeout.
                val length = zoomControlsTimeout.compareTo(0L) + 41
                val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val key = KeyEvent.keyCodeFromString("").toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                // Interning makes equal decoded strings share one instance, which the other
                // decoders do as well.
                return (out[0] as String).intern()
            }
            var cursor = decodeCursor
            val next = cursor + 69
            decodeCursorSeed = next % 128
            // decodeCursorSeed is updated before this check, so the cursor changes even when the
            // mapping is rejected.
            if (mapped != 3) {
                throw NoWhenBranchMatchedException()
            }
            cursor += 89
            decodeCursorSeed = cursor % 128
            val out = arrayOfNulls<Any>(1)
            // The parity of the updated cursor picks which of two table slices is decoded. With
            // packed position 0 mapping to group 0, the even branch reads 41 characters from
            // offset 76, while the odd branch starts at offset 22.
            if (cursor % 2 != 0) {
                val length = 37 - ExpandableListView.getPackedPositionGroup(1L)
                val offset = 22 shl ExpandableListView.getPackedPositionGroup(0L)
                val key = Color.green(0).toChar()
                decodeInto(length, offset, key, out)
            } else {
                val length = 41 - ExpandableListView.getPackedPositionGroup(0L)
                val offset = 76 - ExpandableListView.getPackedPositionGroup(0L)
                val key = Color.green(0).toChar()
                decodeInto(length, offset, key, out)
            }
            return (out[0] as String).intern()
        }
        // Path for a mapped value of 1; the cursor update comes after decoding, so a failing
        // decode leaves decodeCursorSeed untouched.
        val length = 33 - MotionEvent.axisFromString("")
        val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 42
        val key = Color.green(0).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeInto(length, offset, key, out)
        val text = (out[0] as String).intern()
        val next = decodeCursor + 117
        decodeCursorSeed = next % 128
        next % 2
        return text
    }

    @JvmStatic
    fun decodeUnshareCollision(): String {
        2 % 2
        val quotationMode: QuotationServerMode = ServerModeProvider.quotationServerMode()
        // Uses the quotation server mode, not the general server mode, so this value follows a
        // different setting from decodeWipeDevice.
        val mapped = SwitchMaps.quotationServerModeMapping[quotationMode.ordinal]
        val text: String
        when (mapped) {
            1, 2 -> {
                // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and
                // shifting it right by 6 gives 0. The length is therefore 35 whatever the
                // priority.
                val length = 35 - ((Process.getThreadPriority(0) + 20) shr 6)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val offset = elapsedCpuTime.compareTo(0L) + 4640
                val elapsedCpuTimeAgain = Process.getElapsedCpuTime()
                // The CPU time is read a second time, and its comparison sign moves the key by at
                // most one from 29743.
                val key = (29743 - elapsedCpuTimeAgain.compareTo(0L)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                text = (out[0] as String).intern()
                val next = decodeCursorSeed + 123
                decodeCursor = next % 128
                if (next % 2 == 0) {
                    5 / 3
                }
            }
            else -> {
                val step = decodeCursor + 37
                decodeCursorSeed = step % 128
                // The parity of the step decides which value counts as a match. An odd step
                // accepts 5, an even step accepts 3, and 4 passes in either case, so mapped 1 and
                // 2 never reach this branch.
                val matched = if (step % 2 != 0) mapped == 5 else mapped == 3
                if (!matched && mapped != 4) {
                    throw NoWhenBranchMatchedException()
                }
                // Color.alpha(0), Gravity.getAbsoluteGravity(0, 0) and Color.red(0) are each 0, so
                // this slice is 76 characters from offset 4565 with key 28521.
                val length = Color.alpha(0) + 76
                val offset = Gravity.getAbsoluteGravity(0, 0) + 4565
                val key = (28521 - Color.red(0)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                text = (out[0] as String).intern()
            }
        }
        return text
    }

    /**
     * Decodes [length] characters of the table starting at [offset] with [key] and stores the text in out[0].
     */
    @JvmStatic
    private fun decodeInto(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        try {
            2 % 2
            // The shared state object holds the position for both passes, and the third reflective
            // method must move it forward. Nothing else in the first loop advances position, so
            // the loop ends only if that call does.
            val state = DecodeState()
            val values = LongArray(length)
            state.position = 0
            var failure: Throwable? = null
            while (state.position < length) {
                val index = state.position
                val tableChar = charTable[offset + state.position]
                // First step per character: the table character's code is mapped to a long by a
                // static method taking one int. The method is found by loading a class and
                // decoding a name the first time, then served from the cache under id 2033456071.
                val mapped = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    var method = ReflectionCache.methods.get(2033456071)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 453,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 33,
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>
                        val first = encodedBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toInt(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (thrown: Throwable) {
                    failure = thrown
                    break
                }
                // position is taken before the advance call below, so the value stored at index
                // and the position argument refer to the same slot.
                val position = state.position.toLong()
                val currentKey = decodeKey
                val result = try {
                    // Arguments are filled in the order of the looked-up signature (long, long,
                    // long, int): the mapped value, the position, decodeKey, then the key's char
                    // code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = position
                    args[0] = mapped
                    var method = ReflectionCache.methods.get(498817154)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 1342,
                            Color.green(0) + 4,
                            KeyEvent.keyCodeFromString("").toChar()
                        ) as Class<*>
                        val first = (encodedBytes[2] + 1).toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toInt(), second, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (thrown: Throwable) {
                    failure = thrown
                    break
                }
                // Every slot of values is written before the second pass reads it, as long as no
                // step fails.
                values[index] = result
                // Advances state through the method cached under -2093452903, with the same object
                // given for both parameters. The second loop resolves the same id, so whichever
                // loop runs first fills the cache.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val classLength = elapsedCpuTime.compareTo(0L) + 1052
                        val classOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            classLength,
                            classOffset,
                            (63876 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val first = (-encodedBytes[2]).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toInt(), second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    failure = thrown
                    break
                }
            }
            // A failure breaks out of the first loop with failure set, so the second pass is
            // skipped entirely.
            if (failure == null) {
                val chars = CharArray(length)
                // The position is reset to 0 so the same state object, and the same advancing
                // method, walk the result array from the start.
                state.position = 0
                while (state.position < length) {
                    val tick = loopCounterLow + 35
                    loopCounterHigh = tick % 128
                    tick % 2
                    // toInt().toChar() keeps only the low 16 bits, so a computed value of 0x10041
                    // becomes the character 0x0041.
                    chars[state.position] = values[state.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1053,
                                27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (Color.rgb(0, 0, 0) + 16841092).toChar()
                            ) as Class<*>
                            val first = (-encodedBytes[2]).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), second.toInt(), second, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (thrown: Throwable) {
                        failure = thrown
                        break
                    }
                }
                if (failure == null) {
                    // The string is built only after both passes finish, so out[0] never holds a
                    // partly decoded value.
                    val text = String(chars)
                    val tick = loopCounterHigh + 85
                    loopCounterLow = tick % 128
                    tick % 2
                    out[0] = text
                    return
                }
            }
            val error = failure as Throwable
            // An exception carrying a cause, such as a reflective wrapper, is replaced by that
            // cause, so callers see the target method's own exception. One with no cause is thrown
            // as it is.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        } catch (thrown: Throwable) {
            // Anything thrown inside the try, including the cause thrown above, is passed to
            // rethrow, and its result is what propagates.
            throw rethrow(thrown)
        }
    }

    @JvmStatic
    fun decodeDelete(): String {
        2 % 2
        val step = decodeCursorSeed + 37
        decodeCursor = step % 128
        step % 2
        // View.resolveSize(0, 0) is 0 and getTrimmedLength("") is 0, so this reads 48 characters
        // from offset 5094. decodeUpdateHead uses the same length and offset with a key that
        // differs only by the indexOf term.
        val length = 48 - View.resolveSize(0, 0)
        val offset = 5094 - TextUtils.getTrimmedLength("")
        val key = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 33670).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeInto(length, offset, key, out)
        val text = (out[0] as String).intern()
        val next = decodeCursorSeed + 43
        decodeCursor = next % 128
        if (next % 2 == 0) {
            10 / 0
        }
        return text
    }

    @JvmStatic
    fun decodeUniquePredicate(): String {
        2 % 2
        val step = decodeCursor + 9
        decodeCursorSeed = step % 128
        val out = arrayOfNulls<Any>(1)
        // The parity of the step picks between a 68-character and a 46-character slice. The keys
        // are 40781 minus or plus the thread-time comparison, which is 1 for any non-negative
        // thread time, giving 40780 and 40782.
        if (step % 2 != 0) {
            val length = 68 ushr TextUtils.lastIndexOf("", 'K', 1)
            val offset = 29238 shr KeyEvent.normalizeMetaState(0)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val key = (40781 - currentThreadTimeMillis.compareTo(-1L)).toChar()
            decodeInto(length, offset, key, out)
        } else {
            val length = 46 - TextUtils.lastIndexOf("", '0', 0)
            val offset = 5142 - KeyEvent.normalizeMetaState(0)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val key = (currentThreadTimeMillis.compareTo(-1L) + 40781).toChar()
            decodeInto(length, offset, key, out)
        }
        return (out[0] as String).intern()
    }

    @JvmStatic
    fun decodeScheduleImpl(): String {
        2 % 2
        val step = decodeCursor + 79
        decodeCursorSeed = step % 128
        step % 2
        // Shifting the touch slop right by 8 and the tap timeout right by 16 keeps only their high
        // bits, so small settings leave the length at 46 and the offset at 5048.
        val length = (ViewConfiguration.getTouchSlop() shr 8) + 46
        val offset = 5048 - (ViewConfiguration.getTapTimeout() shr 16)
        val key = (TextUtils.indexOf("", "") + 1593).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeInto(length, offset, key, out)
        val text = (out[0] as String).intern()
        val next = decodeCursorSeed + 35
        decodeCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    @JvmStatic
    fun decodeUpdateHead(): String {
        2 % 2
        val step = decodeCursor + 97
        decodeCursorSeed = step % 128
        step % 2
        val length = 48 - (Process.myTid() shr 22)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum track volume, -1, 0 or 1, moves the start offset around 5094.
        val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5094
        val key = (33669 - TextUtils.indexOf("", '0')).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeInto(length, offset, key, out)
        val text = (out[0] as String).intern()
        val next = decodeCursor + 49
        decodeCursorSeed = next % 128
        if (next % 2 != 0) {
            94 / 0
        }
        return text
    }

    @JvmStatic
    fun decodeM6(): String {
        2 % 2
        val step = decodeCursorSeed + 65
        decodeCursor = step % 128
        step % 2
        // Color.red(0) and View.resolveSizeAndState(0, 0, 0) are both 0, so this reads 47
        // characters from offset 5142. That is the same start used by the even branch of
        // decodeUniquePredicate.
        val length = 47 - Color.red(0)
        val offset = View.resolveSizeAndState(0, 0, 0) + 5142
        val key = (40782 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeInto(length, offset, key, out)
        val text = (out[0] as String).intern()
        val next = decodeCursorSeed + 59
        decodeCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    @JvmStatic
    fun decodeSendPushRegistrationRequest(): String {
        2 % 2
        val step = decodeCursorSeed + 113
        decodeCursor = step % 128
        step % 2
        val length = 50 - TextUtils.getCapsMode("", 0, 0)
        val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 5189
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The key is 1 minus the sign of the scroll friction, so a positive friction gives key 0,
        // a zero friction gives 1 and a negative one gives 2.
        val key = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeInto(length, offset, key, out)
        val text = (out[0] as String).intern()
        val next = decodeCursor + 39
        decodeCursorSeed = next % 128
        if (next % 2 != 0) {
            6 / 0
        }
        return text
    }

    @JvmStatic
    fun decodeOverwritingInputMerger(): String {
        2 % 2
        val step = decodeCursor + 1
        decodeCursorSeed = step % 128
        step % 2
        val mode: ServerMode = ServerModeProvider.serverMode
        val ordinal = mode.ordinal
        val text: String
        // Branches on the raw ordinal of the server mode rather than the SwitchMaps table, so
        // reordering the ServerMode constants changes which slice each mode gets.
        when (ordinal) {
            0 -> {
                val length = 17 - KeyEvent.normalizeMetaState(0)
                val offset = 3364 - (ViewConfiguration.getScrollBarSize() shr 8)
                val key = TextUtils.indexOf("", "").toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                text = (out[0] as String).intern()
            }
            1 -> {
                val length = 25 - (ViewConfiguration.getTouchSlop() shr 8)
                val uptimeMillis = SystemClock.uptimeMillis()
                val offset = uptimeMillis.compareTo(0L) + 3338
                val key = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 11423).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                text = (out[0] as String).intern()
            }
            else -> {
                // decodeCursorSeed is updated before the ordinal check, so an unknown mode still
                // moves the cursor before the exception.
                val next = decodeCursor + 73
                var cursor = next % 128
                decodeCursorSeed = cursor
                next % 2
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                // Builds on the cursor value just computed, so the two updates chain: a
                // decodeCursor of 60 gives 133 % 128 = 5, then 5 + 25 = 30.
                cursor += 25
                decodeCursor = cursor % 128
                cursor % 2
                val length = 21 - View.resolveSizeAndState(0, 0, 0)
                val offset = View.MeasureSpec.getSize(0) + 3381
                val key = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 57568).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                val result = (out[0] as String).intern()
                val last = decodeCursorSeed + 73
                decodeCursor = last % 128
                last % 2
                // This branch returns directly and does its own cursor update, so it skips the
                // shared return below.
                return result
            }
        }
        return text
    }

    @JvmStatic
    private fun decodeByMode(args: Array<Any?>): Any {
        2 % 2
        val mode: ServerMode = ServerModeProvider.serverMode
        val text: String
        when (mode) {
            ServerMode.PRODUCTION_MODE -> {
                val length = 17 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 3427
                val key = (Process.myPid() shr 22).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                text = (out[0] as String).intern()
            }
            ServerMode.STAGING_MODE -> {
                val length = 25 - TextUtils.getOffsetBefore("", 0)
                val offset = 3402 - (ViewConfiguration.getScrollBarSize() shr 8)
                val key = Color.red(0).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                text = (out[0] as String).intern()
            }
            ServerMode.DEV_MODE -> {
                val step = decodeCursor + 41
                decodeCursorSeed = step % 128
                step % 2
                val length = 21 - TextUtils.getOffsetAfter("", 0)
                // Unlike the other two branches, the development path moves the cursor before
                // decoding. The shared update after the when then runs for all three modes.
                val offset = Process.getGidForName("") + 3445
                val key = (10382 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeInto(length, offset, key, out)
                text = (out[0] as String).intern()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The final cursor write reads decodeCursor, which only the development branch may have
        // just changed through decodeCursorSeed, so it depends on earlier calls.
        val next = decodeCursor + 97
        decodeCursorSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}
