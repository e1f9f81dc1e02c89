/*
 * Sends a follow request through session.plusFriendsService and returns its response, after
 * building the request's string argument from an encoded char table. invoke and start advance
 * counters shared in the companion before request runs, and similar counters pick branches inside
 * decodeString. decodeString works in a fixed order: it maps the whole table through a
 * reflectively found method and copies a slice. Then, each only when its parameter asks, it chains
 * chars with the previous output, rotates, reverses and subtracts an offset. Reflective lookups
 * are cached in MethodCache.methods by integer key and resolved only while their slot is empty.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse

import java.lang.reflect.Method
import common.IndexHolder

/**
 * Keeps only the session; all mutable state sits in the companion, so every instance and call
 * shares the same counters.
 */
internal class PlusFriendsFollowCall(private val session: SessionManager) {

    suspend operator fun invoke(): PlusFriendsFollowResponse {
        // Traced from resumeStateB = 1: step is 112, so resumeStateA becomes 112 and the even
        // branch returns start()'s response. start() leaves resumeStateA at 60, so tick is 107 and
        // resumeStateB ends at 107.
        val step = resumeStateB + 111
        resumeStateA = step % 128
        if (step % 2 != 0) {
            start()
            throw NullPointerException()
        }
        val response = start()
        val tick = resumeStateA + 47
        resumeStateB = tick % 128
        return response
    }

    private suspend fun start(): PlusFriendsFollowResponse {
        val step = resumeStateB + 59
        resumeStateA = step % 128
        // createStep is built from the resumeStateA just written, so with resumeStateB = 1 it is
        // 60 + 55 = 115, which is odd, and the call goes on to request().
        val createStep = resumeStateA + 55
        resumeStateB = createStep % 128
        if (createStep % 2 == 0) {
            4 / 0
        }
        val response = request()
        val tick = resumeStateA + 37
        resumeStateB = tick % 128
        return response
    }

    private suspend fun request(): PlusFriendsFollowResponse {
        val service = session.plusFriendsService
        val out = arrayOfNulls<Any>(1)
        // decodeString leaves its result in out[0]; intern() returns the pooled String instance,
        // which is what follow receives, and its response is returned unchanged.
        decodeString(true, intArrayOf(), byteArrayOf(), out)
        return service.follow((out[0] as String).intern())
    }

    companion object {
        /**
         * Byte table read by decodeLookupName; it is empty, and every call in this file passes
         * length 0, so no byte is ever read from it.
         */
        private val EMPTY_BYTES = ByteArray(0)
        /**
         * Only mask and 3 is used, which is 1 and becomes the seed for the first lookup name.
         */
        private const val mask: Int = 0x5d
        // Rolling counters mixed into the control flow below.
        private var cursor: Int = 0x0
        /**
         * cursor and nextCursor are rewritten as sums modulo 128, so after their first update they
         * stay within 0..127; their parity picks branches.
         */
        private var nextCursor: Int = 0x1
        private var resumeStateA: Int = 0x0
        private var resumeStateB: Int = 0x1
        /**
         * Char table that decodeString maps and slices; when it is null the mapping pass is
         * skipped.
         */
        private var encodedChars: CharArray? = CharArray(0)

        // Builds the name of a reflectively looked-up method from the byte table.
        private fun decodeLookupName(seed: Byte, offset: Int, length: Int, out: Array<Any?>) {
            // Every call here passes offset and length 0, so the buffer holds one byte, last is 0,
            // and the loop returns after its first write without touching the table.
            var index = 3 - offset * 4
            var value = 120 - seed * 3
            val scaled = length * 4
            val table = EMPTY_BYTES
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte 0..255 to the char with that code, one char per
                    // byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[index]
                position++
                value += -b
            }
        }

        // Rebuilds a string from the encoded char table and the given layout parameters.
        private fun decodeString(reversed: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // bound holds the loop index for the flags, reversal and subtraction passes; it is
            // also handed to a reflective call, which can see and change it.
            val bound = IndexHolder()
            // params needs at least four entries: slice start, slice length, subtraction offset
            // and rotation count; params[2] is read again directly in the subtraction pass.
            val start = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Each char of encodedChars goes through a one-argument reflective method into a new
            // array, leaving encodedChars unchanged, so the mapping repeats on every call.
            if (source != null) {
                val count = source.size
                val mapped = CharArray(count)
                var position = 0
                while (position < count) {
                    val step = nextCursor + 83
                    cursor = step % 128
                    if (step % 2 != 0) {
                        val current = source[position]
                        val charValue = try {
                            // The Method is fetched from MethodCache.methods and, when absent,
                            // resolved once and stored there, so later chars reuse it.
                            var method = MethodCache.methods[239555709]
                            if (method == null) {
                                val target = MethodCache.loadClass(
                                    1443 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                    (46078 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                ) as Class<*>
                                // mask and 3 gives 1, so seed is 1 and next is 0, which
                                // decodeLookupName receives as both offset and length.
                                val seed = (mask and 3).toByte()
                                val next = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(seed, next.toInt(), next.toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods[239555709] = method
                            }
                            (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exceptions in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception, or the original throwable when there is no
                            // cause.
                            throw e.cause ?: e
                        }
                        mapped[position] = charValue
                        position--
                        continue
                    }
                    val current = source[position]
                    val charValue = try {
                        var method = MethodCache.methods[239555709]
                        if (method == null) {
                            val target = MethodCache.loadClass(
                                1443 - Color.red(0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                                (46078 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>
                            val seed = (mask and 3).toByte()
                            val next = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(seed, next.toInt(), next.toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[239555709] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                    position++
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length chars from start; System.arraycopy throws IndexOutOfBoundsException
            // unless start + length fits the source.
            System.arraycopy(source, start, chars, 0, length)
            // With flags, each char is recomputed from itself and the previous output char, so
            // each result depends on all earlier ones; flags needs at least length entries.
            if (flags != null) {
                val step = nextCursor + 119
                cursor = step % 128
                val decoded = CharArray(length)
                bound.index = 0
                var previous = '\u0000'
                while (bound.index < length) {
                    // A flag of exactly 1 picks the method cached under -1437533432; any other
                    // byte picks the one under 1470903126, both called with the current and
                    // previous codes.
                    if (flags[bound.index] == 1.toByte()) {
                        val target = bound.index
                        val current = chars[bound.index]
                        val charValue = try {
                            var method = MethodCache.methods[-1437533432]
                            if (method == null) {
                                val loaded = MethodCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0) + 998,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 51,
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 64611).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(seed, seed.toInt(), seed.toInt(), name)
                                method = loaded.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[-1437533432] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = charValue
                        val tick = cursor + 111
                        nextCursor = tick % 128
                    } else {
                        val target = bound.index
                        val current = chars[bound.index]
                        val charValue = try {
                            var method = MethodCache.methods[1470903126]
                            if (method == null) {
                                val classId = 1503 - MotionEvent.axisFromString("")
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (MethodCache.loadClass(
                                    classId,
                                    19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    KeyEvent.keyCodeFromString("").toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[1470903126] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = charValue
                    }
                    // previous comes from the decoded output, not the input, which links each
                    // position to the one before.
                    previous = decoded[bound.index]
                    // Nothing else in this loop changes bound.index, so moving to the next
                    // position rests on this call, which receives bound twice.
                    try {
                        var method = MethodCache.methods[1614150256]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 100,
                                54 - Color.argb(0, 0, 0, 0),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[1614150256] = method
                        }
                        (method as Method).invoke(null, bound, bound)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tick = nextCursor + 107
                    cursor = tick % 128
                }
                chars = decoded
            }
            // Rotation moves chars left by rotation places and needs rotation no larger than
            // length; the parity of cursor + 57 picks one of two copy layouts.
            if (rotation > 0) {
                val step = cursor + 57
                nextCursor = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 1, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length % rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Example with length 5 and rotation 2: split is 3, so for abcde chars[3..4]
                    // become ab, chars[0..2] become cde, and the result is cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            if (reversed) {
                val step = cursor + 9
                nextCursor = step % 128
                val reversedChars: CharArray
                var index: Int
                if (step % 2 == 0) {
                    reversedChars = CharArray(length)
                    index = 0
                } else {
                    index = 0
                    reversedChars = CharArray(length)
                }
                while (true) {
                    bound.index = index
                    if (bound.index >= length) {
                        break
                    }
                    // Position i takes the char at length - i - 1, so abc becomes cba.
                    reversedChars[bound.index] = chars[length - bound.index - 1]
                    index = bound.index + 1
                }
                chars = reversedChars
            }
            // Runs only for a positive delta; the parity of cursor + 75 is checked again at every
            // position.
            if (delta > 0) {
                var index = 0
                while (true) {
                    bound.index = index
                    if (bound.index >= length) {
                        break
                    }
                    val step = cursor + 75
                    nextCursor = step % 128
                    if (step % 2 == 0) {
                        chars[bound.index] = (chars[bound.index].code * params[2]).toChar()
                        index = bound.index
                        continue
                    }
                    // For example, code 100 with delta 3 becomes 97; toChar keeps only the low 16
                    // bits if the difference is negative.
                    chars[bound.index] = (chars[bound.index].code - params[2]).toChar()
                    index = bound.index + 1
                }
            }
            // The result leaves only through out[0], which request reads back.
            out[0] = String(chars)
        }
    }
}
