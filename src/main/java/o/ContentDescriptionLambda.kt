/*
 * Sets a Compose accessibility content description made of the owning ActionDialog's title plus a
 * suffix string rebuilt at run time. invoke delegates to setContentDescription, which calls
 * decodeChars. decodeChars copies a slice of the shared encodedChars table and maps each char
 * through helper methods that are loaded by reflection and cached in ReflectionCache.methodCache.
 * It can then mask, rotate, reverse and shift the slice. decodeString builds some helper method
 * names from ENCODED_BYTES, and the four counters in the companion object are shared by every
 * instance and kept modulo 128.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import java.lang.reflect.Method
import common.IndexHolder

/**
 * Holds only the dialog whose title starts the label; all decoding state lives in the companion
 * object, so every instance shares it.
 */
internal class ContentDescriptionLambda(
    private val owner: ActionDialog
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets stateC from stateD before delegating and stateD from stateC afterwards, each kept below
     * 128 by % 128; for example stateD 1 gives before 4, so stateC becomes 4, and after is 47
     * because decodeChars never touches stateC.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val before = stateD + 3
        stateC = before % 128
        setContentDescription(receiver)
        val after = stateC + 43
        stateD = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    // The label is the dialog title followed by a decoded suffix.
    fun setContentDescription(semantics: SemanticsPropertyReceiver) {
        val title = ActionDialog.getTitle(owner)
        val builder = StringBuilder().append(title)
        // One-slot array used as an out parameter; decodeChars writes its result into index 0.
        val suffix = arrayOfNulls<String>(1)
        // Passing reversed as false turns off the reversal step inside decodeChars.
        decodeChars(false, intArrayOf(), byteArrayOf(), suffix)
        // The !! relies on decodeChars filling slot 0, which it does on every normal return;
        // intern() returns the pooled instance of the suffix before it is appended.
        semantics.contentDescription = builder.append(suffix[0]!!.intern()).toString()
        // This writes stateD, but invoke recomputes stateD from stateC right after this method
        // returns, so the value stored here does not outlast the call.
        val counter = stateC + 55
        stateD = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte table whose entries decodeString adds one by one as running deltas, starting at
         * offset 4 - keyIndex * 3.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private const val KEY_LENGTH: Int = 15
        /**
         * Char table that decodeChars slices; when it is non-null, every char is first passed
         * through a reflected one-argument helper.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * stateA to stateD are shared step counters: each update adds a constant to another
         * counter and keeps the remainder mod 128, and some branches test the parity of that sum.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(t); it never
         * returns and rethrows the original Throwable unchanged, checked or not.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        // Builds a short name from the encoded bytes, one char per byte.
        private fun decodeString(
            keyIndex: Short,
            textIndex: Byte,
            charIndex: Short,
            out: Array<String?>
        ) {
            val bytes = ENCODED_BYTES
            // The start value is 117 plus three times charIndex, and the output length depends
            // only on textIndex.
            var value = charIndex * 3 + 117
            val last = textIndex * 3
            var position = 4 - keyIndex * 3
            // The buffer holds textIndex * 3 + 1 bytes, and the loop writes indexes 0 through last
            // inclusive.
            val decoded = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                value = last + value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each byte is the low 8 bits of the running sum; ISO_8859_1 maps every byte 0 to
                // 255 to the char with the same code, so the truncation decides the result.
                decoded[index] = value.toByte()
                val next = index + 1
                // The check comes after the write and before the next table read, so a name of n
                // characters uses n - 1 table entries; with textIndex 0 the table is never read.
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![position]
                position++
                index = next
            }
        }

        // Decodes a slice of the encoded chars through reflectively resolved helper methods.
        private fun decodeChars(
            reversed: Boolean,
            params: IntArray,
            mask: ByteArray?,
            out: Array<String?>
        ) {
            try {
                // Shared index object: the masking loop hands it to a reflected helper, and the
                // reversal and shift loops reuse it as their counter.
                val cursor = IndexHolder()
                // params layout: [0] start offset into the table, [1] slice length, [2] the shift
                // subtracted per char, [3] rotation, and [5] an amount added on the other shift
                // branch.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encodedChars
                // When the table exists, it is replaced by a fully mapped copy before slicing, so
                // the slice reads mapped chars.
                if (source != null) {
                    val entry = stateA + 57
                    stateB = entry % 128
                    val size: Int
                    val decoded: CharArray
                    var index: Int
                    // The parity of entry chooses the first index to map; for example stateA 0
                    // gives entry 57, which is odd, so mapping starts at index 0.
                    if (entry % 2 == 0) {
                        size = source.size
                        decoded = CharArray(size)
                        index = 1
                    } else {
                        size = source.size
                        decoded = CharArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val encoded = source[index]
                        val value = try {
                            // The helper is resolved once: its class comes from
                            // ReflectionCache.loadClass and its name from decodeString, and it is
                            // then cached under this numeric key so later chars reuse the same
                            // Method.
                            var method = ReflectionCache.methodCache.get(239555709)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 1443,
                                    3 - TextUtils.indexOf("", '0', 0),
                                    (46078 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<String>(1)
                                decodeString(first.toShort(), second, second.toShort(), name)
                                method = type.getMethod(name[0], Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(239555709, method)
                            }
                            (method as Method).invoke(null, encoded.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the helper in
                            // InvocationTargetException; throwing the cause surfaces the helper's
                            // own exception, and the outer catch passes it on.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    val exit = stateB + 19
                    stateA = exit % 128
                    source = decoded
                }
                var chars = CharArray(length)
                // Copies length chars from start; a start or length outside the table makes
                // arraycopy throw IndexOutOfBoundsException, which rethrow passes up.
                System.arraycopy(source, start, chars, 0, length)
                // Each position is rebuilt by a two-argument helper that receives the current char
                // and the previous output char, so every output depends on the one before it; the
                // mask byte selects which cached helper is used.
                if (mask != null) {
                    val masked = CharArray(length)
                    cursor.index = 0
                    // previous starts at code 0, so the first position is chained to code 0.
                    var previous = '\u0000'
                    // The cursor is advanced by the resolved helper method.
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1.toByte()) {
                            val branch = stateA + 83
                            stateB = branch % 128
                            if (branch % 2 == 0) {
                                val position = cursor.index
                                val current = chars[cursor.index]
                                val value = try {
                                    var method = ReflectionCache.methodCache.get(-1437533432)
                                    if (method == null) {
                                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        val maxVolume = AudioTrack.getMaxVolume()
                                        val type = ReflectionCache.loadClass(
                                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 997,
                                            52 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                            (TextUtils.getOffsetAfter("", 0) + 64611).toChar()
                                        ) as Class<*>
                                        val first: Byte = 0
                                        val second: Byte = first
                                        val name = arrayOfNulls<String>(1)
                                        decodeString(first.toShort(), second, (second + 1).toByte().toShort(), name)
                                        method = type.getMethod(name[0], Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(-1437533432, method)
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                masked[position] = value
                                throw NullPointerException()
                            }
                            // Both parity paths resolve their helper under the same key,
                            // -1437533432, so whichever path runs first fills the cache for the
                            // other.
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val value = try {
                                var method = ReflectionCache.methodCache.get(-1437533432)
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val type = ReflectionCache.loadClass(
                                        999 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 50,
                                        (64611 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<String>(1)
                                    decodeString(first.toShort(), second, (second + 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0], Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1437533432, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                        } else {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val value = try {
                                // Mask bytes other than 1 use the helper cached under 1470903126.
                                var method = ReflectionCache.methodCache.get(1470903126)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        1504 - TextUtils.getTrimmedLength(""),
                                        18 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        View.combineMeasuredStates(0, 0).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1470903126, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                        }
                        // previous takes the output char, not the input char, and this is what
                        // chains each position to the result before it.
                        previous = masked[cursor.index]
                        try {
                            // Runs only after previous has been saved, so the cursor moves on only
                            // once the current position is finished.
                            var method = ReflectionCache.methodCache.get(1614150256)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0') + 100,
                                    54 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1614150256, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = masked
                }
                // Rotates left by rotation places: with length 5 and rotation 2, split is 3,
                // copy[0..1] goes to chars[3..4] and copy[2..4] goes to chars[0..2], so abcde
                // becomes cdeab.
                if (rotation > 0) {
                    val branch = stateB + 39
                    stateA = branch % 128
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Writes the chars in reverse order; when the branch sum is odd the whole slice is
                // flipped, so for length 3 index 0 takes char 2, index 1 takes char 1 and index 2
                // takes char 0.
                if (reversed) {
                    val branch = stateA + 111
                    stateB = branch % 128
                    val flipped: CharArray
                    if (branch % 2 == 0) {
                        flipped = CharArray(length)
                        cursor.index = 1
                    } else {
                        flipped = CharArray(length)
                        cursor.index = 0
                    }
                    while (cursor.index < length) {
                        flipped[cursor.index] = chars[length - cursor.index - 1]
                        cursor.index++
                    }
                    chars = flipped
                }
                // Runs only when params[2] is positive; on a step where the counter sum is even,
                // the char code drops by params[2] and the index moves on by one, so code 100 with
                // shift 3 becomes 97.
                if (shift > 0) {
                    var next = 0
                    while (true) {
                        cursor.index = next
                        if (cursor.index >= length) {
                            break
                        }
                        val branch = stateB + 3
                        stateA = branch % 128
                        if (branch % 2 != 0) {
                            chars[cursor.index] = chars[cursor.index] + params[5]
                            next = cursor.index ushr 1
                            continue
                        }
                        chars[cursor.index] = chars[cursor.index] - params[2]
                        next = cursor.index + 1
                    }
                }
                // The result is published through out[0] only after every pass succeeds; if
                // anything throws, out[0] keeps its previous value.
                val result = String(chars)
                val exit = stateA + 93
                stateB = exit % 128
                out[0] = result
            } catch (thrown: Throwable) {
                throw rethrow(thrown)
            }
        }
    }
}
