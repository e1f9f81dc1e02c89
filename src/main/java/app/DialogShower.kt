/*
 * Shows a message dialog after it releases and clears the view model's pending selection. The
 * dialog title comes from decodeString, which turns each entry of encodedChars into a character
 * through three static methods found by reflection. Each method is resolved once and cached in
 * ReflectionCache.methods under a fixed integer key. decodeName supplies the method names from
 * nameBytes. A DecodeCursor carries the position that these calls share.
 */
package app

import o.MessageDialog

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor

/**
 * Used as a callback that takes the message text; task supplies both the view model and the
 * Activity context.
 */
class DialogShower(private val task: HostFragment) : Function1<String, Unit> {
    /**
     * Delegates to showMessage after it advances the companion counters.
     */
    override fun invoke(message: String) {
        val unusedMod = 2 % 2
        val step = invokeTicks + 33
        // For a non-negative step, % 128 keeps the stored counter in 0..127.
        invokeTicksMod = step % 128
        val parity = step % 2
        showMessage(message)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    fun showMessage(message: String) {
        val unusedMod = 2 % 2
        val step = invokeTicks + 5
        invokeTicksMod = step % 128
        val parity = step % 2
        // Any pending selection is released before the field is cleared, so a replaced selection
        // is not left unreleased. When the field is already null, only the clear happens.
        val pending = HostFragment.getViewModel(task).pendingSelection.value
        if (pending != null) {
            val pendingStep = invokeTicks + 53
            invokeTicksMod = pendingStep % 128
            val pendingParity = pendingStep % 2
            pending.release()
        }
        HostFragment.getViewModel(task).pendingSelection.value = null
        // requireActivity() throws IllegalStateException if the fragment is not attached, so this
        // must run while task is attached.
        val context: Context = task.requireActivity()
        // length and offset choose the slice of encodedChars that is decoded, and key is passed to
        // the second per-character step. offset + length must stay within encodedChars.size, or
        // the read throws ArrayIndexOutOfBoundsException.
        val length = 2 - ExpandableListView.getPackedPositionType(0L)
        val offset = TextUtils.getOffsetBefore("", 0)
        val key = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(length, offset, key, decoded)
        // decodeString returns its result only through out[0]; intern() gives the canonical String
        // instance for that text.
        val title = (decoded[0] as String).intern()
        MessageDialog(context, title, message).show()
    }

    companion object {
        /**
         * Source bytes for decodeName. Each byte read is subtracted from a running value to
         * produce the next name byte.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int = 144
        /**
         * These counters live in the companion object, so every DialogShower instance shares them;
         * they are plain vars with no synchronization.
         */
        private var decodeTicks = 0
        private var decodeTicksMod = 1
        private var invokeTicks = 0
        private var invokeTicksMod = 1
        /**
         * Input characters for decodeString, read at offset + position.
         */
        private val encodedChars = charArrayOf('\u4506', '\uae74')
        /**
         * Passed as the third argument of the second per-character method.
         */
        private val decodeKey = -7194181033305106488L

        // Rebuilds a string from encodedChars through reflectively resolved helper methods.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val unusedMod = 2 % 2
            // The cursor's position drives both loops. The first loop fills values[0 until
            // length], and the second loop converts those values.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            // The only thing in this loop body that can change cursor.position is the third
            // reflective call, so the loop ends only because that call moves the position forward.
            while (cursor.position < length) {
                val step = decodeTicks + 57
                decodeTicksMod = step % 128
                val stepParity = step % 2
                // index is taken before any call, so values is written at the position the
                // character was read from, even after the cursor moves.
                val index = cursor.position
                val encoded = encodedChars[offset + cursor.position]
                // First step: a static method takes the character's code as an int and returns a
                // Long. The method is looked up in ReflectionCache.methods first. On a miss,
                // ReflectionCache.loadClass supplies the class, using arguments computed from
                // platform values, and decodeName supplies the name. The Method is then cached, so
                // later characters and calls skip the lookup.
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methods.get(2033456071)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 453
                        val maxVolume = AudioTrack.getMaxVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val target = ReflectionCache.loadClass(
                            classIndex,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 32,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val nameLength = 0.toByte()
                        val nameOffset = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toShort(), nameOffset, nameOffset, name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.position.toLong()
                val seed = decodeKey
                // Second step: the first result, the character's position, decodeKey and key are
                // passed in that order, which matches the long, long, long, int signature looked
                // up below.
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(498817154)
                    if (method == null) {
                        val classIndex = 1342 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val classLength = Color.rgb(0, 0, 0) + 16777220
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val target = ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toShort(), nameOffset, nameOffset, name)
                        method = target.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = decoded
                // Third step: the cursor is passed as both arguments. The method is resolved under
                // key -2093452903, the same key the second loop uses.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 1053,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                            (63876 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val nameLength = 3.toByte()
                        val nameOffset = (nameLength - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toShort(), nameOffset, nameOffset, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Second pass: toInt().toChar() keeps only the low 16 bits of each long. For example,
            // 0x10041L becomes 65601 and then the char 0x0041.
            val chars = CharArray(length)
            // The cursor is reset to 0 because the first loop leaves it at length or beyond.
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // When length is positive, the first loop has normally cached this method
                    // already, so this resolution block runs only when the cache lacks the entry.
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val elapsedCpuTime1 = Process.getElapsedCpuTime()
                        val target = ReflectionCache.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1052,
                            (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1) + 26,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 63876).toChar()
                        ) as Class<*>
                        val nameLength = 3.toByte()
                        val nameOffset = (nameLength - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toShort(), nameOffset, nameOffset, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeTicksMod + 59
                decodeTicks = step % 128
                val stepParity = step % 2
            }
            // String(chars) copies the array, and out[0] is how the caller receives the result.
            out[0] = String(chars)
        }

        // Builds a method name from nameBytes.
        private fun decodeName(seed: Short, start: Byte, count: Byte, out: Array<Any?>) {
            // Source bytes are read starting at start * 2 + 4.
            var index = start * 2 + 4
            val source = nameBytes
            // The first output byte is seed + 112 truncated to a byte. Each later byte subtracts
            // the next source byte from the running value.
            var value = seed + 112
            // Output length is 1 - count * 2, so count 0 yields a single byte and count -1 yields
            // three.
            val size = 1 - count * 2
            val result = ByteArray(size)
            run block@{
                var delta: Int
                var written: Int
                if (source == null) {
                    delta = index
                    value = size
                    written = 0
                } else {
                    written = 1
                    result[0] = value.toByte()
                    // When size is 1 the block ends here, and source is never read.
                    if (written == size) {
                        return@block
                    }
                    delta = source[index].toInt()
                }
                // The loop reads size - 1 source bytes in order and stops before reading past the
                // last one it needs. Source must therefore hold at least start * 2 + 4 + size - 1
                // bytes.
                while (true) {
                    index++
                    value += -delta
                    // toByte keeps the low eight bits, so a running value of 300 is stored as 44.
                    result[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    delta = source[index].toInt()
                }
            }
            // Each byte becomes one character with a zero high byte.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
